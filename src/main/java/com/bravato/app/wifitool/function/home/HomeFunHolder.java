/*
 * Holds one row of the home function list. newInstance inflates the row layout and builds a
 * holder, and the constructor looks up the icon and label views once. bind then copies an item's
 * icon resource and name into those views and sets a click listener built from this holder, the
 * caller's listener and the item. A recycled holder gets new values and a new listener each time
 * it is bound.
 */
package com.bravato.app.wifitool.function.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.bravato.app.wifitool.HomeFunAdapter;
import com.bravato.app.wifitool.HomeFunClickListener;
import com.bravato.app.wifitool.HomeFunItem;
import com.bravato.app.wifitool.R;

public class HomeFunHolder extends RecyclerView.ViewHolder {

    public ImageView homeFunIcon;
    public TextView homeFunName;

    public HomeFunHolder(final View itemView) {
        super(itemView);
        homeFunIcon = itemView.findViewById(R.id.iv_home_fun_icon);
        homeFunName = itemView.findViewById(R.id.tv_home_fun_name);
    }

    @Keep
    public static HomeFunHolder newInstance(Context context, ViewGroup parent) {
        // Passing false with the parent applies the parent's layout params without attaching the
        // row, since RecyclerView adds it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.holder_home_fun, parent, false);
        return new HomeFunHolder(itemView);
    }

    public void bind(final HomeFunItem item, final HomeFunAdapter.OnFunClickListener onItemClickListener) {

        // A null item leaves the views and click listener from the previous bind in place.
        if (item == null) {
            return;
        }

        homeFunIcon.setImageResource(item.icon);

        homeFunName.setText(item.name);

        itemView.setOnClickListener(new HomeFunClickListener(this, onItemClickListener, item));
    }

}
