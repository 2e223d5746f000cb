/*
 * Hosts the garbage-clean flow in a fragment container. initView builds a GarbageCleanFragment and
 * a ResultFragment, and initData shows the clean fragment inside the container that getContainerId
 * returns. GarbagePresenter is the presenter, and the activity returns itself as the page view.
 */
package com.bravato.app.wifitool.activity;

import android.os.Bundle;

import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.GarbagePresenter;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.fragment.GarbageCleanFragment;
import com.bravato.app.wifitool.fragment.ResultFragment;
import com.bravato.sdk.base.ui.BaseFragmentActivity;

public class GarbageActivity extends BaseFragmentActivity implements BaseView {

    public GarbageCleanFragment cleanFragment;
    public ResultFragment resultFragment;

    public static final int STATE_IDLE = 0;

    @Override
    public BasePresenter createPresenter() {
        return new GarbagePresenter();
    }

    @Override
    public void initData() {
        // This reads cleanFragment, which initView sets, so initView must run first; otherwise
        // null is handed to showFragment as the fragment to show.
        showFragment(null, cleanFragment, App.getInstance());
    }

    @Override
    public void initView() {
        GarbageCleanFragment fragment = new GarbageCleanFragment();
        fragment.setArguments(new Bundle());
        cleanFragment = fragment;
        // This is created at view setup with fixed arguments, and this class never switches to it
        // itself.
        resultFragment = ResultFragment.newInstance(20007, "", 6);
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_garbage;
    }

    @Override
    public int getContainerId() {
        return R.id.layout_garbage;
    }

}
