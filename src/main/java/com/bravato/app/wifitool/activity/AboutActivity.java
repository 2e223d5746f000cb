/*
 * Shows the About screen: a titled header, a fixed version label, and two rows that each open a
 * web page whose title and address come from string resources. The activity is its own page view
 * and click listener, and its presenter is an AboutPresenter.
 */
package com.bravato.app.wifitool.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravato.app.wifitool.AboutPresenter;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;
import com.bravato.sdk.base.ui.BaseActivity;

public class AboutActivity extends BaseActivity implements BaseView,View.OnClickListener{
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.about_header)
    public HeaderView headerView;

    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;

    @BindView(R.id.layout_privacy_protocol)
    public RelativeLayout layoutPrivacyProtocol;

    @BindView(R.id.layout_user_manual)
    public RelativeLayout layoutUserManual;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AboutPresenter();
    }

    @Override
    public void initView() {
        // Passing this as the listener routes the header's left button to onClick, where it is
        // matched by header_left.
        headerView.setTitleRes(R.string.header_about,this);
        // The version text is a literal and is not read from the package.
        tvVersionName.setText("V1.0.0");
        layoutPrivacyProtocol.setOnClickListener(this);
        layoutUserManual.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; any other id is ignored.
        if (R.id.layout_privacy_protocol == v.getId()){
            WebActivity.start(this,getString(R.string.privacy_protocol),getString(R.string.privacy_protocol_url));
        }else if (R.id.layout_user_manual == v.getId()){
            WebActivity.start(this,getString(R.string.user_manual),getString(R.string.user_manual_url));
        }else if (R.id.header_left == v.getId()){
            onBackPressed();
        }
    }
}
