package com.bravato.sdk.base.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;

/**
 * Sets the layout, binds its views, creates the presenter and attaches the page view, then calls
 * initView and initData.
 */
public abstract class BaseActivity extends FragmentActivity {

    public BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        presenter.attachView(getPageView());
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract BaseView getPageView();

    public abstract void initView();

    public abstract void initData();
}
