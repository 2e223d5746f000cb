/*
 * A SubMenuBuilder that takes a MenuBuilderWithSubMenus as its parent and otherwise keeps
 * appcompat's behaviour.
 */
package com.bravato.app.wifitool;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class NavigationSubMenu extends SubMenuBuilder {

    public NavigationSubMenu(Context context, MenuBuilderWithSubMenus menu, MenuItemImpl item) {
        super(context, menu, item);
    }
}
