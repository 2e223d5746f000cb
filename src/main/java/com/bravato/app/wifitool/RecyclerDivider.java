package com.bravato.app.wifitool;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class RecyclerDivider extends DividerItemDecoration {
    public RecyclerDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
