/*
 * Shows nearby Wi-Fi networks on the home screen in one of five display states. The presenter
 * drives it through the WifiListView callbacks, each mapped to a Case value. showState turns that
 * value into the visibility of three top-level panels and, inside the nearby panel, of the list,
 * loading and no-data views. loadData attaches the adapter built in initViews and then asks the
 * presenter for a scan, so initViews must run first. The buttons open permission settings, rescan
 * or switch Wi-Fi on. connectWifi joins a chosen network through a saved configuration or with a
 * password.
 */
package com.bravato.app.wifitool.fragment;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.NoChangeItemAnimator;
import com.bravato.app.wifitool.PermissionHelper;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.WifiHelper;
import com.bravato.app.wifitool.WifiInfo;
import com.bravato.app.wifitool.WifiListAdapter;
import com.bravato.app.wifitool.WifiListCallback;
import com.bravato.app.wifitool.WifiListPresenter;
import com.bravato.app.wifitool.WifiListView;
import com.bravato.app.wifitool.WifiStateView;

import java.util.List;

/**
 * 主页Wi-Fi列表
 */
public class HomeWifiListFragment extends BaseLazyLoadFragment
    implements WifiListView, View.OnClickListener {
  public static final int DEFAULT_TYPE = 0;

  /**
   * State codes accepted by showState; any other value is shown the same way as LIST_EMPTY.
   */
  public static class Case {
    public static final int NOT_PERMISSION = 0;
    public static final int SCANNING = 1;
    public static final int LIST_NOT_EMPTY = 2;
    public static final int LIST_EMPTY = 3;
    public static final int NOT_ON = 4;
  }

  @BindView(R.id.btn_refresh)
  public Button btnWifiListRefresh;
  @BindView(R.id.btn_wifi_list_open_wifi)
  public Button btnWifiListConnect;
  @BindView(R.id.btn_wifi_list_open_permission)
  public Button btnWifiListOpenPermission;

  @BindView(R.id.layout_not_permission)
  public LinearLayout layoutNotPermission;
  @BindView(R.id.layout_not_network)
  public LinearLayout layoutNotNetwork;
  @BindView(R.id.layout_nearby_wifi)
  public LinearLayout layoutWifiListNearBy;
  @BindView(R.id.rv_wifi_list)
  public RecyclerView rvWifiList;
  @BindView(R.id.layout_loading)
  public LinearLayout layoutScanLoading;
  @BindView(R.id.layout_not_data)
  public LinearLayout layoutListNotData;

  public WifiListPresenter presenter;

  @Override
  public BasePresenter createPresenter() {
    return new WifiListPresenter();
  }

  @Override
  public BaseView getPageView() {
    return this;
  }

  @Override
  public void loadData() {
    rvWifiList.setLayoutManager(new LinearLayoutManager(getContext()));
    rvWifiList.setItemAnimator(new NoChangeItemAnimator());
    rvWifiList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
    rvWifiList.setAdapter(wifiListAdapter);

    // The first scan starts only after the adapter is attached, so results reaching showWifiList
    // have a list to fill.
    refreshWifiList();
  }

  @Override
  public void refreshWifiList() {
    presenter.refreshWifiList(getContext());
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home_wifi_list;
  }

  @Override
  public void initViews(View rootView) {
    presenter = (WifiListPresenter) super.presenter;
    WifiListAdapter.OnWifiClickListener listener = new WifiListAdapter.OnWifiClickListener() {};
    wifiListAdapter = new WifiListAdapter(getContext());
    wifiListAdapter.listener = listener;

    btnWifiListRefresh.setOnClickListener(this);
    btnWifiListConnect.setOnClickListener(this);
    btnWifiListOpenPermission.setOnClickListener(this);
  }

  @Override
  public void onNoPermission() {
    showState(Case.NOT_PERMISSION);
  }

  @Override
  public void onScanning() {
    showState(Case.SCANNING);
  }

  @Override
  public void showWifiList(List<WifiInfo> wifiInfos) {
    // Switches the panels first, then replaces the adapter contents. The adapter is only notified
    // when the new list has items.
    showState(Case.LIST_NOT_EMPTY);
    wifiListAdapter.data.clear();
    if (!wifiInfos.isEmpty()) {
      wifiListAdapter.data.addAll(wifiInfos);
      wifiListAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onListEmpty() {
    showState(Case.LIST_EMPTY);
  }

  @Override
  public void onWifiDisabled() {
    showState(Case.NOT_ON);
  }

  public final void showState(int state) {
    // NOT_PERMISSION and NOT_ON hide the nearby panel but leave the list, loading and no-data
    // views at whatever visibility an earlier state gave them.
    if (state == Case.NOT_PERMISSION) {
      layoutNotPermission.setVisibility(View.VISIBLE);
      layoutNotNetwork.setVisibility(View.GONE);
      layoutWifiListNearBy.setVisibility(View.GONE);
    } else if (Case.NOT_ON == state) {
      layoutNotPermission.setVisibility(View.GONE);
      layoutNotNetwork.setVisibility(View.VISIBLE);
      layoutWifiListNearBy.setVisibility(View.GONE);
    } else if (Case.SCANNING == state) {
      layoutNotPermission.setVisibility(View.GONE);
      layoutNotNetwork.setVisibility(View.GONE);
      layoutWifiListNearBy.setVisibility(View.VISIBLE);

      rvWifiList.setVisibility(View.GONE);
      layoutScanLoading.setVisibility(View.VISIBLE);
      layoutListNotData.setVisibility(View.GONE);
    } else if (Case.LIST_NOT_EMPTY == state) {
      layoutNotPermission.setVisibility(View.GONE);
      layoutNotNetwork.setVisibility(View.GONE);
      layoutWifiListNearBy.setVisibility(View.VISIBLE);

      rvWifiList.setVisibility(View.VISIBLE);
      layoutScanLoading.setVisibility(View.GONE);
      layoutListNotData.setVisibility(View.GONE);
    } else if (Case.LIST_EMPTY == state) {
      layoutNotPermission.setVisibility(View.GONE);
      layoutNotNetwork.setVisibility(View.GONE);
      layoutWifiListNearBy.setVisibility(View.VISIBLE);

      rvWifiList.setVisibility(View.GONE);
      layoutScanLoading.setVisibility(View.GONE);
      layoutListNotData.setVisibility(View.VISIBLE);
    } else {
      // 都不是, 设为默认(empty)
      layoutNotPermission.setVisibility(View.GONE);
      layoutNotNetwork.setVisibility(View.GONE);
      layoutWifiListNearBy.setVisibility(View.VISIBLE);

      rvWifiList.setVisibility(View.GONE);
      layoutScanLoading.setVisibility(View.GONE);
      layoutListNotData.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onClick(View v) {
    if (R.id.btn_wifi_list_open_permission == v.getId()) {
      PermissionHelper.openPermissionSettings();
    } else if (R.id.btn_refresh == v.getId()) {
      presenter.refreshWifiList(getContext());
    } else if (R.id.btn_wifi_list_open_wifi == v.getId()) {
      Context context = getContext();
      WifiHelper wifiHelper = WifiHelper.getInstance();
      // setWifiEnabled is called only when Wi-Fi is off, so a press while it is on does nothing.
      if (!wifiHelper.getWifiManager(context).isWifiEnabled()) {
        wifiHelper.getWifiManager(context).setWifiEnabled(true);
      }
    }
  }

  /**
   * Tries to join wifiInfo's network and returns the boolean result reported by WifiManager or
   * WifiHelper.
   */
  public static boolean connectWifi(HomeWifiListFragment self, Context context, WifiInfo wifiInfo,
      String password) {
    String ssid = wifiInfo.ssid;
    boolean connected;
    // For a saved network the password is ignored. The current connection's network is disabled,
    // and the saved configurations for the SSID are tried in order.
    if (wifiInfo.saved) {
      // Already saved network: drop the current one and enable the first saved match
      WifiHelper wifiHelper = WifiHelper.getInstance();
      wifiHelper.getWifiManager(context)
          .disableNetwork(wifiHelper.getWifiManager(context).getConnectionInfo().getNetworkId());
      for (WifiConfiguration configuration : wifiHelper.getConfigurations(context, ssid)) {
        int networkId = configuration.networkId;
        // Configurations whose network id is -1 are skipped rather than passed to enableNetwork.
        if (networkId == -1) {
          continue;
        }
        connected = wifiHelper.getWifiManager(context).enableNetwork(networkId, true);
        // The first enableNetwork call that returns true ends the search. If none does, or the
        // SSID has no configurations, the result is false.
        if (connected) {
          return true;
        }
      }
      return false;
    }
    // TextUtils.isEmpty treats null and "" alike. With no password, the call uses an empty key and
    // security type 2 instead of wifiInfo.securityType, so a null password becomes
    // connect(context, ssid, "", 2) whatever the network's type.
    if (TextUtils.isEmpty(password)) {
      connected = WifiHelper.getInstance().connect(context, ssid, "", 2);
    } else {
      connected = WifiHelper.getInstance().connect(context, ssid, password, wifiInfo.securityType);
    }
    return connected;
  }

  /**
   * Created in initViews and attached in loadData. showWifiList writes into its data list.
   */
  public WifiListAdapter wifiListAdapter;

  public WifiListCallback wifiListCallback;
  public WifiStateView wifiStateView;
}
