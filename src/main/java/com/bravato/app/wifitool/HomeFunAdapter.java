/*
 * Feeds a list of HomeFunItem to a RecyclerView. Each cell's holder is made by
 * HomeFunHolder.newInstance and bound with its item and the shared click listener. That listener's
 * default method starts the tool chosen by item.index: index 0 passes a title and the current SSID
 * to WifiSpeedActivity, index 3 checks storage permissions first, and an index outside 0..5 does
 * nothing.
 */
package com.bravato.app.wifitool;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravato.app.wifitool.activity.BatteryActivity;
import com.bravato.app.wifitool.activity.GarbageActivity;
import com.bravato.app.wifitool.activity.MemoryActivity;
import com.bravato.app.wifitool.activity.NetworkActivity;
import com.bravato.app.wifitool.activity.SecurityActivity;
import com.bravato.app.wifitool.activity.WifiSpeedActivity;
import com.bravato.app.wifitool.fragment.HomeFragment;
import com.bravato.app.wifitool.function.home.HomeFunHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's tool grid.
 */
public class HomeFunAdapter extends RecyclerView.Adapter<HomeFunHolder> {

    public Context context;
    /**
     * Each holder receives whatever value this field has when it is bound, so set the listener
     * before cells are bound.
     */
    public OnFunClickListener listener;
    /**
     * Nothing in this adapter calls a notify method, so whoever replaces or changes this list must
     * notify the adapter.
     */
    public List<HomeFunItem> data = new ArrayList<>();

    public HomeFunAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HomeFunHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HomeFunHolder.newInstance(context, parent);
    }

    @Override
    public void onBindViewHolder(HomeFunHolder holder, int position) {
        holder.bind(data.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnFunClickListener {

        /**
         * Opens the tool of the tapped item. Junk clean first needs both storage permissions; when
         * they are missing they are asked for and HomeFragment.onPermissionsResult opens it.
         */
        default void onFunClick(HomeFunHolder holder, HomeFunItem item) {
            Context context = holder.itemView.getContext();
            switch (item.index) {
                case 0:
                    // The intent is built by hand so it can carry the title resolved from
                    // item.name and the SSID from WifiHelper.
                    Intent intent = new Intent(context, WifiSpeedActivity.class);
                    intent.putExtra("TITLE_NAME", context.getString(item.name));
                    intent.putExtra("WIFI_NAME", WifiHelper.getSsid(WifiHelper.getInstance(), context));
                    context.startActivity(intent);
                    break;
                case 1:
                    ActivityUtils.startActivity(context, SecurityActivity.class);
                    break;
                case 2:
                    ActivityUtils.startActivity(context, NetworkActivity.class);
                    break;
                case 3:
                    // Both the read and write permissions must be held; if either one is missing,
                    // the request asks for both.
                    String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (PermissionHelper.hasPermission(storage)) {
                        ActivityUtils.startActivity(context, GarbageActivity.class);
                    } else {
                        // Finds the fragment whose view contains the grid;
                        // FragmentManager.findFragment throws IllegalStateException if the view is
                        // not inside a fragment.
                        HomeFragment homeFragment = FragmentManager.findFragment(holder.itemView);
                        PermissionHelper permissionHelper = new PermissionHelper(storage);
                        // The callback is set before request is called, so the permission result
                        // has a receiver when it arrives.
                        permissionHelper.callback = new PermissionCallback(homeFragment.presenter);
                        permissionHelper.request();
                    }
                    break;
                case 4:
                    ActivityUtils.startActivity(context, MemoryActivity.class);
                    break;
                case 5:
                    ActivityUtils.startActivity(context, BatteryActivity.class);
                    break;
            }
        }
    }
}
