/*
 * Callbacks of the home page: the tool list, the permission outcomes and a Wi-Fi refresh.
 */
package com.bravato.app.wifitool;

import java.util.List;

public interface HomeView extends BaseView {
    void showFuns(List<HomeFunItem> homeFuns);

    void onPermissionGranted();

    void onPermissionsResult(List<String> grantedPermissions);

    void refreshWifi();
}
