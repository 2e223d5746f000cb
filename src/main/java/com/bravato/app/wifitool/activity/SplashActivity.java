/*
 * Gates entry to MainActivity on consent. When the stored AGREE_PRIVACY_POLICY flag is true,
 * MainActivity opens after a 300 ms delay. Otherwise a privacy dialog and a user-agreement dialog
 * are built, each with a listener that holds the settings store, and only the privacy dialog is
 * shown. The back and home keys are swallowed, so neither key leaves the splash.
 */
package com.bravato.app.wifitool.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import com.bravato.app.wifitool.AppSettings;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.PrivacyAgreeListener;
import com.bravato.app.wifitool.PrivacyDialog;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.SettingsStore;
import com.bravato.app.wifitool.SplashPresenter;
import com.bravato.app.wifitool.UserAgreementDialog;
import com.bravato.app.wifitool.UserAgreementListener;
import com.bravato.sdk.base.ui.BaseActivity;

public class SplashActivity extends BaseActivity implements BaseView {

    public PrivacyDialog privacyDialog;
    public UserAgreementDialog userAgreementDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the event as handled, so the default back behaviour never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void initData() {
        // The flag defaults to false, so a first launch, or a launch after app data is cleared,
        // takes the dialog path.
        if (AppSettings.getInstance(this).store.preferences.getBoolean("AGREE_PRIVACY_POLICY", false)) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // This posts launchMain to the UI thread; if the code is already on that
                    // thread, it runs at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            launchMain(SplashActivity.this);
                        }
                    });
                }
            }, 300);
            return;
        }

        SettingsStore privacyStore = AppSettings.getInstance(this).store;
        privacyDialog = new PrivacyDialog(SplashActivity.this);
        privacyDialog.setPrivacyListener(new PrivacyAgreeListener(this, privacyStore));

        SettingsStore agreementStore = AppSettings.getInstance(this).store;
        userAgreementDialog = new UserAgreementDialog(SplashActivity.this);
        userAgreementDialog.setUserAgreementListener(new UserAgreementListener(this, agreementStore));

        // Only the privacy dialog is shown here; the agreement dialog is only configured.
        privacyDialog.show();
    }

    public static void launchMain(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in the main screen
        // does not return here.
        activity.finish();
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
    }
}
