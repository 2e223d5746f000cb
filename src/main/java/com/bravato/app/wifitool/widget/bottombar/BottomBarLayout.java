/*
 * A horizontal LinearLayout that builds one TextView tab per ViewPager2 page in setViewPager,
 * titled from the main_tabs string array. Taps go through the OnItemSelectedListener, whose
 * default moves the pager. The pager's page-change callback then calls select, which colours the
 * chosen tab and clears the others. The pager needs its adapter before setViewPager, the listener
 * must be set before any tap, and each call to setViewPager appends another set of tabs and
 * registers another callback.
 */
package com.bravato.app.wifitool.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bravato.app.wifitool.R;

/**
 * A row of tabs, one per page of the ViewPager2 it is given: a tap selects the page, a swipe
 * selects the tab.
 */
public class BottomBarLayout extends LinearLayout {

    public ViewPager2 viewPager;
    public OnItemSelectedListener listener;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xFFF5F5F5);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        // The tab count comes from the adapter, so main_tabs needs at least that many titles or
        // titles[i] throws.
        for (int i = 0; i < viewPager.getAdapter().getItemCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(16);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(BottomBarLayout.this, position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current tab now instead of waiting for the next page change.
        select(viewPager.getCurrentItem());
    }

    public void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            // For example, with three tabs and position 1, tab 1 is selected and gets the first
            // colour, while tabs 0 and 2 are cleared and get the second.
            tab.setTextColor(i == position ? 0xFF1E88E5 : 0xFF757575);
        }
    }

    public interface OnItemSelectedListener {
        /**
         * Shows the tapped tab's page.
         */
        default void onItemSelected(BottomBarLayout bar, int position) {
            bar.viewPager.setCurrentItem(position);
        }
    }
}
