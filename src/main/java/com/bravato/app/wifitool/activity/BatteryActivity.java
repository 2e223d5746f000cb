/*
 * Hosts the battery flow in the layout_battery container, with a BatteryPresenter behind it.
 * initView builds an optimize fragment and a result fragment, and initData shows the optimize one.
 */
package com.bravato.app.wifitool.activity;

import android.os.Bundle;

import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BatteryPresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.fragment.BatteryOptimizeFragment;
import com.bravato.app.wifitool.fragment.ResultFragment;
import com.bravato.sdk.base.ui.BaseFragmentActivity;

public class BatteryActivity extends BaseFragmentActivity implements BaseView{
    public static final int DEFAULT_VALUE = 0;

    public BatteryOptimizeFragment optimizeFragment;

    public ResultFragment resultFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery;
    }

    @Override
    public int getContainerId() {
        return R.id.layout_battery;
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BatteryPresenter();
    }

    @Override
    public void initView() {
        // The optimize fragment is given an empty arguments bundle.
        optimizeFragment = new BatteryOptimizeFragment();
        Bundle args = new Bundle();
        optimizeFragment.setArguments(args);

        // The result fragment is built up front but is not shown by anything here.
        resultFragment = ResultFragment.newInstance(20009,"",6);
    }

    @Override
    public void initData() {
        // Relies on initView having already created optimizeFragment.
        showFragment(null,optimizeFragment,App.getInstance());
    }
}
