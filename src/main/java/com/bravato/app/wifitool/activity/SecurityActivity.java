/*
 * Hosts the security-test flow in a fragment container. initView creates a SecurityTestFragment
 * and a ResultFragment, and initData shows the test fragment in the layout_security container.
 * SecurityPresenter is the presenter, and the activity returns itself as the view.
 */
package com.bravato.app.wifitool.activity;

import android.os.Bundle;

import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.SecurityPresenter;
import com.bravato.app.wifitool.fragment.ResultFragment;
import com.bravato.app.wifitool.fragment.SecurityTestFragment;
import com.bravato.sdk.base.ui.BaseFragmentActivity;

public class SecurityActivity extends BaseFragmentActivity implements BaseView {

    public SecurityTestFragment securityFragment;
    public ResultFragment resultFragment;

    public static final int STATE_IDLE = 0;

    @Override
    public BasePresenter createPresenter() {
        return new SecurityPresenter();
    }

    @Override
    public void initData() {
        // This uses securityFragment, which initView assigns, so initView must run first;
        // otherwise showFragment receives null.
        showFragment(null, securityFragment, App.getInstance());
    }

    @Override
    public void initView() {
        SecurityTestFragment fragment = new SecurityTestFragment();
        fragment.setArguments(new Bundle());
        securityFragment = fragment;
        // This is created at view setup with fixed arguments, and this class never switches to it
        // itself.
        resultFragment = ResultFragment.newInstance(20006, "", 6);
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    public int getContainerId() {
        return R.id.layout_security;
    }
}
