package com.bravato.app.wifitool;

/**
 * One tool of the home grid: its place (0..5), icon and name resources.
 */
public class HomeFunItem {

    public int index;
    public int icon;
    public int name;

    public static HomeFunItem of(int index, int icon, int name) {
        HomeFunItem item = new HomeFunItem();
        item.index = index;
        item.icon = icon;
        item.name = name;
        return item;
    }
}
