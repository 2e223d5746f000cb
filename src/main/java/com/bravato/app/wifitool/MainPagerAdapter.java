/*
 * Feeds ViewPager2 the main screen's tab fragments from the pages list. createFragment returns the
 * stored instance at that position instead of building a new one.
 */
package com.bravato.app.wifitool;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab pages, in tab order.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    public final List<BaseLazyLoadFragment> pages = new ArrayList<>();

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Replaces the whole list, then sends a full change notice, because any page's position may
     * differ afterwards.
     */
    public void refreshData(List<BaseLazyLoadFragment> data) {
        pages.clear();
        pages.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
