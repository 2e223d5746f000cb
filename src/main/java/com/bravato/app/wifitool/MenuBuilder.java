package com.bravato.app.wifitool;

import android.content.Context;
import android.view.MenuItem;

/**
 * appcompat's MenuBuilder, with its item adder under the app's name.
 */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {

    public MenuBuilder(Context context) {
        super(context);
    }

    public MenuItem addItem(int group, int id, int categoryOrder, CharSequence title) {
        return addInternal(group, id, categoryOrder, title);
    }
}
