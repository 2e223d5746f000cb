/*
 * Shows a personal page with a header and two rows that open the feedback and about screens. The
 * base class gets the layout id, presenter and page view from the overrides below. The @BindView
 * fields must be filled before initViews uses them. initViews sets the header title, hides the
 * header's left element and registers this fragment as the click listener of both rows. onClick
 * then picks the activity to start by view id, and loadData has nothing to load.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bravato.app.wifitool.ActivityUtils;
import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.PagePresenter;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.activity.AboutActivity;
import com.bravato.app.wifitool.activity.FeedbackActivity;
import com.bravato.app.wifitool.widget.HeaderView;

public class PersonalFragment extends BaseLazyLoadFragment implements BaseView, View.OnClickListener {
    @BindView(R.id.personal_header)
    public HeaderView headerView;
    @BindView(R.id.layout_feedback)
    public RelativeLayout layoutFeedback;
    @BindView(R.id.layout_about)
    public RelativeLayout layoutAbout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PagePresenter();
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public void initViews(View view) {
        // This fragment is also passed as the header's listener, so its clicks can reach onClick
        // as well.
        headerView.setTitleRes(R.string.header_personal, this);
        headerView.getHeaderLeft().setVisibility(View.GONE);

        layoutFeedback.setOnClickListener(this);
        layoutAbout.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View view) {
        // Any view id other than the two rows falls through both branches with no action, and that
        // includes anything the header forwards.
        int viewId = view.getId();
        if (R.id.layout_feedback == viewId) {
            ActivityUtils.startActivity(getContext(), FeedbackActivity.class);
        } else if (R.id.layout_about == viewId) {
            ActivityUtils.startActivity(getContext(), AboutActivity.class);
        }
    }
}
