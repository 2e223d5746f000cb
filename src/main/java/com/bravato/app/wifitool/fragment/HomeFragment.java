/*
 * Builds the home screen from two child fragments, one for the current Wi-Fi state and one for
 * nearby networks, plus a grid of feature entries. initViews takes the typed presenter, finds both
 * children and creates the adapter, all of which loadData uses, so it must run first. loadData
 * pushes six entries through the presenter back into showFuns, then refreshes through the
 * presenter or requests the presenter's permissions. Permission results decide whether the Wi-Fi
 * views are refreshed or GarbageActivity is opened. onDestroyView drops the presenter's Wi-Fi
 * receiver.
 */
package com.bravato.app.wifitool.fragment;

import android.Manifest;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravato.app.wifitool.ActivityUtils;
import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.HomeFunAdapter;
import com.bravato.app.wifitool.HomeFunItem;
import com.bravato.app.wifitool.HomePresenter;
import com.bravato.app.wifitool.HomeView;
import com.bravato.app.wifitool.NoChangeItemAnimator;
import com.bravato.app.wifitool.PermissionCallback;
import com.bravato.app.wifitool.PermissionHelper;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.activity.GarbageActivity;
import com.bravato.app.wifitool.receiver.WifiChangeReceiver;
import com.bravato.app.wifitool.widget.HeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */
public class HomeFragment extends BaseLazyLoadFragment
    implements View.OnClickListener, HomeView {
  public static final int DEFAULT_TYPE = 0;

  @BindView(R.id.home_header)
  public HeaderView headerView;
  @BindView(R.id.rv_home_fun)
  public RecyclerView rvHomeFun;

  public HomePresenter presenter;

  @Override
  public BasePresenter createPresenter() {
    return new HomePresenter();
  }

  @Override
  public BaseView getPageView() {
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override
  public void initViews(View rootView) {
    presenter = (HomePresenter) super.presenter;
    headerView.headerContent.setVisibility(View.GONE);

    // Both child fragments are looked up by id in the child fragment manager. refreshWifi and both
    // permission callbacks rely on these two fields being set here.
    wifiStateFragment = (HomeWifiStateFragment) getChildFragmentManager()
        .findFragmentById(R.id.fragment_home_wifi_state);
    wifiListFragment = (HomeWifiListFragment) getChildFragmentManager()
        .findFragmentById(R.id.fragment_home_wifi_list);

    HomeFunAdapter.OnFunClickListener listener = new HomeFunAdapter.OnFunClickListener() {};
    funAdapter = new HomeFunAdapter(getContext());
    funAdapter.listener = listener;
  }

  @Override
  public void loadData() {
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    rvHomeFun.setLayoutManager(layoutManager);
    rvHomeFun.setItemAnimator(new NoChangeItemAnimator());
    rvHomeFun.setAdapter(funAdapter);

    BasePresenter basePresenter = presenter;
    ArrayList<HomeFunItem> homeFuns = new ArrayList<>();
    // Each entry pairs an id from 0 to 5 with an icon and a label. With 3 columns, the six entries
    // fill two rows.
    homeFuns.add(HomeFunItem.of(0, R.mipmap.icon_home_fun_signal, R.string.home_fun_signal));
    homeFuns.add(HomeFunItem.of(1, R.mipmap.icon_home_fun_security, R.string.home_fun_security));
    homeFuns.add(HomeFunItem.of(2, R.mipmap.icon_home_fun_network_speed, R.string.home_fun_network_speed));
    homeFuns.add(HomeFunItem.of(3, R.mipmap.icon_home_fun_garbage, R.string.home_fun_garbage));
    homeFuns.add(HomeFunItem.of(4, R.mipmap.icon_home_fun_memory, R.string.home_fun_memory));
    homeFuns.add(HomeFunItem.of(5, R.mipmap.icon_home_fun_battery, R.string.home_fun_battery));
    // getPageView returns this fragment, so when the presenter's view is attached, the cast view
    // is this fragment and showFuns runs here.
    if (basePresenter.isViewAttached()) {
      ((HomeView) basePresenter.view).showFuns(homeFuns);
    }

    // If PermissionHelper reports the presenter's permissions as held, the presenter refreshes at
    // once. Otherwise the request's outcome comes back through a PermissionCallback wrapping the
    // presenter.
    if (PermissionHelper.hasPermission(presenter.permissions)) {
      presenter.refresh(getContext());
    } else {
      PermissionHelper permissionHelper = new PermissionHelper(presenter.permissions);
      permissionHelper.callback = new PermissionCallback(presenter);
      permissionHelper.request();
    }
  }

  @Override
  public void showFuns(List<HomeFunItem> homeFuns) {
    funAdapter.data.clear();
    if (!homeFuns.isEmpty()) {
      funAdapter.data.addAll(homeFuns);
      funAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onClick(View v) {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Context context = getContext();
    // The receiver is nulled after unregistering, so a later call skips the unregister.
    WifiChangeReceiver receiver = presenter.wifiChangeReceiver;
    if (receiver != null) {
      context.unregisterReceiver(receiver);
      presenter.wifiChangeReceiver = null;
    }
  }

  @Override
  public void onPermissionGranted() {
    // Only fine location leads to a refresh here, and this path refreshes just the two child
    // fragments, not the presenter.
    if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
      wifiStateFragment.refreshWifiState();
      wifiListFragment.refreshWifiList();
    }
  }

  @Override
  public void onPermissionsResult(List<String> grantedPermissions) {
    // The branches are exclusive. A result granting location and both storage permissions together
    // refreshes the Wi-Fi views and does not open GarbageActivity.
    if (grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
      /*
       * 刷新wifi state, 因为此时用户可能没有连接上任何wifi或者已经连接上wifi而定位权限不
       * 可用, 获得定位权限后则可以获得WifiInfo, 那么也需要刷新Wi-Fi state.
       */
      wifiStateFragment.refreshWifiState();
      wifiListFragment.refreshWifiList();
      presenter.refresh(getContext());
    } else if (grantedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
        && grantedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      // Reached only when both storage permissions appear in the same result without location.
      ActivityUtils.startActivity(getContext(), GarbageActivity.class);
    }
  }

  @Override
  public void refreshWifi() {
    wifiStateFragment.refreshWifiState();
    wifiListFragment.refreshWifiList();
  }

  // Sub Fragments
  public HomeWifiStateFragment wifiStateFragment;
  public HomeWifiListFragment wifiListFragment;
  public HomeFunAdapter funAdapter;
}
