/*
 * A RecyclerView adapter over a list of WifiInfo rows. Each row shows its SSID and icon, and a tap
 * passes that row's WifiInfo to the OnWifiClickListener. By default onWifiClick either connects at
 * once through HomeWifiListFragment.connectWifi or first asks for a password in a dialog. The
 * adapter only reads its data list and never adds to it.
 */
package com.bravato.app.wifitool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravato.app.wifitool.fragment.HomeWifiListFragment;
import com.bravato.app.wifitool.function.wifi.WifiListHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby networks; a tap hands the network to the listener.
 */
public class WifiListAdapter extends RecyclerView.Adapter<WifiListHolder> {

    public final Context context;
    /**
     * The list is final but its contents change in place, and RecyclerView redraws rows only after
     * a notify call.
     */
    public final List<WifiInfo> data = new ArrayList<>();
    public OnWifiClickListener listener;

    public WifiListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public WifiListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return WifiListHolder.newInstance(context, parent);
    }

    @Override
    public void onBindViewHolder(WifiListHolder holder, int position) {
        // The row's WifiInfo is captured in a final variable, so a click acts on the data bound to
        // this holder.
        final WifiInfo wifiInfo = data.get(position);
        holder.wifiName.setText(wifiInfo.ssid);
        holder.wifiIcon.setImageResource(wifiInfo.iconRes);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap, or this line throws
                // NullPointerException.
                listener.onWifiClick(v.getContext(), wifiInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnWifiClickListener {
        /**
         * Saved and open networks connect at once; WEP and WPA ones (types 0 and 1) ask for the
         * password first.
         */
        default void onWifiClick(final Context context, final WifiInfo wifiInfo) {
            // On this path connectWifi receives a null password. For example, a saved WPA network
            // or any network of type 2 takes it.
            if (wifiInfo.saved || wifiInfo.securityType > 1) {
                HomeWifiListFragment.connectWifi(null, context, wifiInfo, null);
                return;
            }
            final EditText password = new EditText(context);
            password.setHint(R.string.wifi_password_hint);
            new AlertDialog.Builder(context)
                    .setTitle(wifiInfo.ssid)
                    .setView(password)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The typed text is passed as it is, even when empty. Only the OK
                            // button connects.
                            HomeWifiListFragment.connectWifi(null, context, wifiInfo, password.getText().toString());
                        }
                    })
                    .show();
        }
    }
}
