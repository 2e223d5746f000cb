/*
 * Hosts the memory-speed flow in a fragment container. initView creates a MemorySpeedFragment and
 * a ResultFragment, and initData shows the speed fragment in the layout_memory container.
 * MemoryPresenter is the presenter, and the activity serves as its own view.
 */
package com.bravato.app.wifitool.activity;

import android.os.Bundle;

import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.MemoryPresenter;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.fragment.MemorySpeedFragment;
import com.bravato.app.wifitool.fragment.ResultFragment;
import com.bravato.sdk.base.ui.BaseFragmentActivity;

public class MemoryActivity extends BaseFragmentActivity implements BaseView {

    public MemorySpeedFragment memoryFragment;
    public ResultFragment resultFragment;

    public static final int STATE_IDLE = 0;
    

    @Override
    public BasePresenter createPresenter() {
        return new MemoryPresenter();
    }

    @Override
    public void initData() {
        // This depends on memoryFragment, which initView sets. If initData ran first, null would
        // be passed to showFragment.
        showFragment(null, memoryFragment, App.getInstance());
    }

    @Override
    public void initView() {
        MemorySpeedFragment fragment = new MemorySpeedFragment();
        fragment.setArguments(new Bundle());
        memoryFragment = fragment;
        // This is built at view setup with fixed arguments, and this class never switches to it
        // itself.
        resultFragment = ResultFragment.newInstance(20008, "", 6);
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_memory;
    }

    @Override
    public int getContainerId() {
        return R.id.layout_memory;
    }

}
