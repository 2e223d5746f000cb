/*
 * Holds one row of the Wi-Fi list. newInstance inflates the row layout without attaching it, and
 * the constructor looks up the icon and name views. There is no bind method, so whoever fills the
 * row writes straight to the public fields.
 */
package com.bravato.app.wifitool.function.wifi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.bravato.app.wifitool.R;

public class WifiListHolder extends RecyclerView.ViewHolder {

    public ImageView wifiIcon;
    public TextView wifiName;

    public WifiListHolder(final View itemView) {
        super(itemView);
        wifiIcon    = (ImageView) itemView.findViewById(R.id.iv_wifi_icon);
        ImageView wifiMore    = (ImageView) itemView.findViewById(R.id.iv_wifi_more);
        wifiName    = (TextView) itemView.findViewById(R.id.tv_wifi_name);
    }

    @Keep
    public static WifiListHolder newInstance(Context context, ViewGroup parent) {
        // The false flag keeps the row detached so RecyclerView can add it later.
        View itemView = LayoutInflater.from(context).inflate(R.layout.holder_wifi_list, parent, false);
        return new WifiListHolder(itemView);
    }

}
