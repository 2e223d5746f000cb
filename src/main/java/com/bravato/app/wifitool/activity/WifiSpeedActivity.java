/*
 * Hosts the Wi-Fi speed optimization flow. initView copies the TITLE_NAME and WIFI_NAME Intent
 * extras into the optimize fragment's arguments and passes the title to a ResultFragment. initData
 * then shows the optimize fragment in the layout_wifi_speed container. WifiSpeedPresenter is the
 * presenter, and the activity is its own view.
 */
package com.bravato.app.wifitool.activity;

import android.os.Bundle;

import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.WifiSpeedPresenter;
import com.bravato.app.wifitool.fragment.ResultFragment;
import com.bravato.app.wifitool.fragment.WifiSpeedOptimizeFragment;
import com.bravato.sdk.base.ui.BaseFragmentActivity;

public class WifiSpeedActivity extends BaseFragmentActivity implements BaseView {

    public WifiSpeedOptimizeFragment optimizeFragment;
    public ResultFragment resultFragment;

    public static final int STATE_IDLE = 0;

    @Override
    public BasePresenter createPresenter() {
        return new WifiSpeedPresenter();
    }

    @Override
    public void initData() {
        // This needs optimizeFragment from initView, so initView must be called first.
        showFragment(null, optimizeFragment, App.getInstance());
    }

    @Override
    public void initView() {
        // getStringExtra returns null when an extra is absent, and that null is passed on
        // unchanged to both fragments.
        String title = getIntent().getStringExtra("TITLE_NAME");
        String wifiName = getIntent().getStringExtra("WIFI_NAME");
        WifiSpeedOptimizeFragment fragment = new WifiSpeedOptimizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE_NAME", title);
        // The fragment receives the same keys the Intent used, so both the Intent and the fragment
        // arguments share one naming.
        bundle.putString("WIFI_NAME", wifiName);
        fragment.setArguments(bundle);
        optimizeFragment = fragment;
        resultFragment = ResultFragment.newInstance(20005, title, 4);
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_speed;
    }

    @Override
    public int getContainerId() {
        return R.id.layout_wifi_speed;
    }
}
