/*
 * Hosts the network-speed flow in a fragment container. initView creates a NetworkSpeedFragment
 * and a ResultFragment, and initData shows the speed fragment in the layout_network_speed
 * container. NetworkPresenter is the presenter, and the activity acts as its own view.
 */
package com.bravato.app.wifitool.activity;

import android.os.Bundle;

import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.NetworkPresenter;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.fragment.NetworkSpeedFragment;
import com.bravato.app.wifitool.fragment.ResultFragment;
import com.bravato.sdk.base.ui.BaseFragmentActivity;

public class NetworkActivity extends BaseFragmentActivity implements BaseView {

    public NetworkSpeedFragment networkFragment;
    public ResultFragment resultFragment;

    public static final int STATE_IDLE = 0;

    @Override
    public BasePresenter createPresenter() {
        return new NetworkPresenter();
    }

    @Override
    public void initData() {
        // This needs networkFragment from initView, so initView must be called before this method,
        // or null is passed to showFragment.
        showFragment(null, networkFragment, App.getInstance());
    }

    @Override
    public void initView() {
        NetworkSpeedFragment fragment = new NetworkSpeedFragment();
        fragment.setArguments(new Bundle());
        networkFragment = fragment;
        // This is created at view setup with fixed arguments, and this class never shows it
        // itself.
        resultFragment = ResultFragment.newInstance(20010, "", 6);
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_network_speed;
    }

    @Override
    public int getContainerId() {
        return R.id.layout_network_speed;
    }
}
