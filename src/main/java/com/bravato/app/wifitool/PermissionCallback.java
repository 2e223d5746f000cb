package com.bravato.app.wifitool;

import java.util.List;

/**
 * Takes the outcome of a permission request to the home page. When every permission was granted,
 * onPermissionsResult acts on the granted list (location refreshes the Wi-Fi views, storage opens
 * junk clean); otherwise onPermissionGranted refreshes whatever the permissions now held allow.
 */
public class PermissionCallback {

    public HomePresenter presenter;

    public PermissionCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void onResult(List<String> granted, List<String> denied) {
        HomeView view = (HomeView) presenter.view;
        if (denied.isEmpty()) {
            view.onPermissionsResult(granted);
        } else {
            view.onPermissionGranted();
        }
    }
}
