package com.bravato.app.wifitool;

import android.view.View;

import com.bravato.app.wifitool.function.home.HomeFunHolder;

/**
 * Hands a tap on a grid cell to the adapter's listener with the item the holder shows.
 */
public class HomeFunClickListener implements View.OnClickListener {

    public HomeFunHolder holder;
    public HomeFunAdapter.OnFunClickListener listener;
    public HomeFunItem item;

    public HomeFunClickListener(HomeFunHolder holder, HomeFunAdapter.OnFunClickListener listener, HomeFunItem item) {
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        listener.onFunClick(holder, item);
    }
}
