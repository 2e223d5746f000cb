/*
 * Base fragment that defers loadData until its page is first truly visible, and keeps a visibility
 * flag in step across nested fragments. The system callbacks onActivityCreated,
 * setUserVisibleHint, onPause and onResume each feed updateVisibility, which keeps a child hidden
 * while its lazy parent is hidden, ignores repeated states, runs loadData once per view lifetime
 * and then pushes the change to child fragments through propagateVisibility. onCreateView attaches
 * a new presenter to the subclass's page view, registers that view on the shared static bus and
 * binds views; onDestroyView unbinds, unregisters from the bus and re-arms the first load.
 */
package com.bravato.app.wifitool;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

/**
 * 懒加载的Fragment：首次对用户可见时调用{@link #loadData()}，并把可见性分发给内嵌的Fragment。
 */
public abstract class BaseLazyLoadFragment extends Fragment{

    /**
     * Set by each onCreateView and released in onDestroyView, so onDestroyView depends on
     * onCreateView having run for the same view.
     */
    public Unbinder unbinder;
    /**
     * Replaced on every onCreateView; onDestroyView reads presenter.view to remove it from the
     * bus, so it must still refer to the presenter that registered it.
     */
    public BasePresenter presenter;
    /**
     * Holds the page views of the fragments whose views exist.
     */
    public static final ViewBus bus = new ViewBus();

    /**
     * Inflated only while null, and onDestroyView does not clear it, so a later onCreateView on
     * the same instance reuses the earlier view tree.
     */
    public View rootView = null;

    /**
     * 第一次加载数据
     */
    public boolean pendingFirstLoad = true;
    /**
     * 标识是否已经调用{@link #onActivityCreated(Bundle)}
     */
    public boolean isResumed = false;
    /**
     * 标识是否在父Fragment内部可见
     */
    public boolean isVisibleToUser = false;

    // ---------------------------------------
    // 系统生命周期方法

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 更新状态
        isResumed = true;
        // 联动更新
        if (!isHidden() && getUserVisibleHint()) {
            updateVisibility(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // A new presenter is created and attached even when rootView is reused, and attachView
        // runs before ButterKnife binding and initViews, so getPageView is called before any bound
        // fields are set.
        presenter = createPresenter();
        presenter.attachView(getPageView());
        bus.register(presenter.view);
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);
        // Only ACTION_DOWN of KEYCODE_BACK is consumed and sent to handleBackPressed; its
        // ACTION_UP and every other key return false and keep normal dispatch.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        handleBackPressed();
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 更新状态
        isResumed = false;
        // Re-arming the flag lets the next view this fragment creates run loadData again once it
        // becomes visible.
        pendingFirstLoad = true;
        unbinder.unbind();
        bus.unregister(presenter.view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 用户可见
            updateVisibility(true);
        } else {
            // 用户不可见
            updateVisibility(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 执行用户不可见的逻辑
        if (isVisibleToUser && getUserVisibleHint()) {
            updateVisibility(false);
        }
        //hide soft keyboard
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // 非初次显示的时候：pendingFirstLoad为false，判断两个变量，按需更新状态即可
        if (!pendingFirstLoad && !isHidden() && !isVisibleToUser && getUserVisibleHint()) {
            updateVisibility(true);
        }
    }

    /**
     * 分发Visibility的改变
     */
    private void propagateVisibility(boolean userVisibilityChanged) {
        // Children that are hidden, lack the visible hint, have not reached onActivityCreated or
        // are not lazy fragments are skipped; each remaining child then applies its own parent
        // check and equality guard.
        List<Fragment> childs = getChildFragmentManager().getFragments();
        if (!childs.isEmpty()) {
            for (Fragment f : childs) {
                // 只分发给未隐藏、可见且已执行onActivityCreated的Fragment
                if (f instanceof BaseLazyLoadFragment
                        && !f.isHidden()
                        && f.getUserVisibleHint()
                        && ((BaseLazyLoadFragment) f).isResumed) {
                    ((BaseLazyLoadFragment) f).updateVisibility(userVisibilityChanged);
                }
            }
        }
    }

    /**
     * 更新Visibility
     *
     * @param isVisibleToUser 是否对用户可见(包括当前View的父View的显示)
     */
    private void updateVisibility(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Example: a pager page told it is visible while its lazy parent tab is hidden stays
            // not-visible, and is shown later when the parent propagates true.
            if (getParentFragment() instanceof BaseLazyLoadFragment
                    && !((BaseLazyLoadFragment) getParentFragment()).isVisibleToUser) {
                // 父Fragment不可见，直接返回
                return;
            }
        }
        // Repeated true or false calls stop here, which keeps loadData from running twice and
        // avoids propagating the same state again.
        if (this.isVisibleToUser == isVisibleToUser) {
            // Visibility已经一致，直接返回
            return;
        }
        // Stored before propagating, because each child's updateVisibility(true) checks this
        // parent's isVisibleToUser and would return early if it were still false.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // 用户可见
            if (pendingFirstLoad) {
                // 第一次在界面上可见
                pendingFirstLoad = false;
                // The flag is cleared just before, so loadData runs at most once between resets in
                // onDestroyView.
                loadData();
            }
            // 分发自己的Visibility改变给内嵌的Fragment
            propagateVisibility(true);
        } else {
            // 用户不可见。分发自己的Visibility改变给内嵌的Fragment
            propagateVisibility(false);
        }
    }

    // ---------------------------------------
    // 懒加载生命周期方法

    public abstract int getLayoutId();

    /**
     * Called on every onCreateView; attachView is invoked on the result at once.
     */
    public abstract BasePresenter createPresenter();

    /**
     * Its result is attached to the presenter and registered on the shared bus through
     * presenter.view.
     */
    public abstract BaseView getPageView();

    public abstract void initViews(View root);

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * Subclasses can override this to change what the root view's back-key listener does; the
     * default passes the press to the activity.
     */
    public void handleBackPressed() {
        getActivity().onBackPressed();
    }
}
