/*
 * Menu builder whose addSubMenu makes each new submenu a NavigationSubMenu tied to the item it
 * belongs to.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * MenuBuilder whose addSubMenu attaches a NavigationSubMenu to the new item.
 */
public class MenuBuilderWithSubMenus extends MenuBuilder {
    public MenuBuilderWithSubMenus(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // addInternal creates and inserts the item; the cast relies on it returning a
        // MenuItemImpl, and the link then goes both ways: the submenu holds the item and the item
        // holds the submenu.
        final MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        final SubMenuBuilder subMenu = new NavigationSubMenu(this.getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }
}
