/*
 * Sets up the two-tab main screen. initView attaches a MainPagerAdapter to the ButterKnife-bound
 * ViewPager2. initData then creates the home and personal fragments, passes them to the adapter
 * through tabPages, and links the bottom bar to the pager. The views must be bound before initView
 * runs, and initView must run before initData, which dereferences pagerAdapter.
 */
package com.bravato.app.wifitool.activity;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.MainPagerAdapter;
import com.bravato.app.wifitool.MainPresenter;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.fragment.HomeFragment;
import com.bravato.app.wifitool.fragment.PersonalFragment;
import com.bravato.app.wifitool.widget.bottombar.BottomBarLayout;
import com.bravato.sdk.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BaseView {

    @BindView(R.id.vp_main)
    public ViewPager2 vpMain;
    @BindView(R.id.bbl_main_tab)
    public BottomBarLayout bblMainTab;
    /**
     * The pages are kept in tab order: index 0 is home and index 1 is personal. initData appends
     * to this list, so calling it a second time would add both pages again.
     */
    public List<BaseLazyLoadFragment> tabPages = new ArrayList<>();
    public MainPagerAdapter pagerAdapter;

    public HomeFragment homeFragment;
    public PersonalFragment personalFragment;

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initData() {
        HomeFragment home = new HomeFragment();
        home.setArguments(new Bundle());
        homeFragment = home;
        PersonalFragment personal = new PersonalFragment();
        personal.setArguments(new Bundle());
        personalFragment = personal;
        tabPages.add(homeFragment);
        tabPages.add(personalFragment);
        pagerAdapter.refreshData(tabPages);
        // The anonymous listener overrides nothing, so it adds no selection handling of its own.
        bblMainTab.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {});
        bblMainTab.setViewPager(vpMain);
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        pagerAdapter = new MainPagerAdapter(this);
        vpMain.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so the off-screen tab's fragment stays retained.
        vpMain.setOffscreenPageLimit(2);
    }

}
