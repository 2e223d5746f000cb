/*
 * Shows the current Wi-Fi connection state on the home screen and offers two actions: a speed test
 * and turning Wi-Fi on. loadData asks the WifiStatePresenter to query the state, and
 * showWifiState, the WifiStateView callback, renders a WifiStateInfo into the title, description,
 * name and icon texts and shows at most one of the two buttons. initViews must run before loadData
 * or onClick, because it copies the presenter from the base class into the typed field that both
 * of them use. The speed button passes the SSID from the presenter's last WifiStateInfo on to
 * WifiSpeedActivity.
 */
package com.bravato.app.wifitool.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.WifiHelper;
import com.bravato.app.wifitool.WifiStateInfo;
import com.bravato.app.wifitool.WifiStatePresenter;
import com.bravato.app.wifitool.WifiStateView;
import com.bravato.app.wifitool.activity.WifiSpeedActivity;

/**
 * Wifi状态主界面
 * 提供Wifi状态和网速的快捷访问
 */
public class HomeWifiStateFragment extends BaseLazyLoadFragment implements View.OnClickListener, WifiStateView {

    @BindView(R.id.tv_wifi_connect)
    public TextView tvWifiStateConnectTitle;

    @BindView(R.id.tv_wifi_connect_desc)
    public TextView tvWifiStateConnectDesc;

    @BindView(R.id.tv_wifi_name)
    public TextView tvWifiStateWifiName;

    @BindView(R.id.iv_wifi_state_icon)
    public ImageView ivWifiStateIcon;

    @BindView(R.id.btn_wifi_speed)
    public Button btnWifiStateSpeed;

    @BindView(R.id.btn_wifi_connect)
    public Button btnWifiStateConnect;

    /**
     * Typed copy of the base class presenter, set in initViews and null before it runs.
     */
    public WifiStatePresenter presenter;

    @Override
    public void showWifiState(WifiStateInfo wifiStateInfo) {
        //如果没有获取到信息，用默认的进行显示
        if (wifiStateInfo == null) {
            // With no info the unknown texts are shown, and the description is emptied. Clearing
            // the compound drawables removes a name icon left by an earlier connected or
            // disconnected render, and both buttons are hidden.
            tvWifiStateConnectTitle.setText(R.string.wifi_stats_title_unknown);
            tvWifiStateConnectDesc.setText("");
            tvWifiStateWifiName.setText(R.string.wifi_stats_tips_unknown);
            tvWifiStateWifiName.setCompoundDrawables(null, null, null, null);
            ivWifiStateIcon.setImageResource(R.mipmap.icon_wifi_state_0);
            btnWifiStateSpeed.setVisibility(View.GONE);
            btnWifiStateConnect.setVisibility(View.GONE);
            return;
        }
        String ssid = wifiStateInfo.ssid;
        boolean connected = wifiStateInfo.connected;
        // For a known state exactly one button is visible: connect when disconnected, speed test
        // when connected.
        if (!connected){
            tvWifiStateConnectTitle.setText(R.string.wifi_stats_title_disconnect);
            tvWifiStateConnectDesc.setText(R.string.wifi_stats_desc_disconnect);
            btnWifiStateSpeed.setVisibility(View.GONE);
            btnWifiStateConnect.setVisibility(View.VISIBLE);
        } else {
            tvWifiStateConnectTitle.setText(R.string.wifi_stats_title_connection);
            tvWifiStateConnectDesc.setText(R.string.wifi_stats_desc_connection);
            btnWifiStateSpeed.setVisibility(View.VISIBLE);
            btnWifiStateConnect.setVisibility(View.GONE);
        }
        // The large state icon is taken as given from iconRes for both connected and disconnected
        // states.
        ivWifiStateIcon.setImageResource(wifiStateInfo.iconRes);
        // 如果有wifi名称
        if (!TextUtils.isEmpty(ssid)) {
            tvWifiStateWifiName.setText(wifiStateInfo.ssid);
            Drawable drawable;
            if (connected){
                drawable = getResources().getDrawable(R.mipmap.icon_wifi_name_connection);
            } else {
                drawable = getResources().getDrawable(R.mipmap.icon_wifi_name_disconnect);
            }
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvWifiStateWifiName.setCompoundDrawables(drawable, null, null, null);
            tvWifiStateWifiName.setText(wifiStateInfo.ssid);
        } else {
            //没有wifi名称且未连接时 提示wifi未连接
            if (!connected) {
                // Without an SSID only the disconnected case gets a hint text; a connected state
                // with no name shows empty text.
                tvWifiStateWifiName.setText(R.string.wifi_stats_tips_disconnect);
            } else {
                tvWifiStateWifiName.setText("");
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new WifiStatePresenter();
    }

    @Override
    public void initViews(View rootView) {
        // The cast matches the WifiStatePresenter that createPresenter builds.
        presenter = (WifiStatePresenter) super.presenter;
        btnWifiStateSpeed.setOnClickListener(this);
        btnWifiStateConnect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_wifi_speed == v.getId()) {
            String title = requireContext().getString(R.string.header_wifi_speed);
            Context context = requireContext();
            // A null info sends an empty WIFI_NAME extra instead of failing.
            WifiStateInfo wifiStateInfo = presenter.wifiStateInfo;
            String wifiName = wifiStateInfo != null ? wifiStateInfo.ssid : "";
            Intent intent = new Intent(context, WifiSpeedActivity.class);
            // The receiving activity has to read these same two extra keys.
            intent.putExtra("TITLE_NAME", title);
            intent.putExtra("WIFI_NAME", wifiName);
            context.startActivity(intent);
        } else if (R.id.btn_wifi_connect == v.getId()) {
            Context context = requireContext();
            WifiHelper wifiHelper = WifiHelper.getInstance();
            // Wi-Fi关闭时打开Wi-Fi
            if (!wifiHelper.getWifiManager(context).isWifiEnabled()) {
                wifiHelper.getWifiManager(context).setWifiEnabled(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_wifi_state;
    }

    @Override
    public void loadData() {
        // Only starts a query; the screen changes when showWifiState is called.
        refreshWifiState();
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    /**
     * 刷新显示的Wifi状态
     */
    public void refreshWifiState() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must be called while it is attached.
        presenter.queryWifiState(requireContext());
    }
}
