package com.bravato.sdk.base.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bravato.app.wifitool.BaseLazyLoadFragment;

/**
 * An activity whose pages are fragments in the container that getContainerId names.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * True while back is being handed to the current page, whose own back then closes the screen.
     */
    public boolean routingBack;

    public abstract int getContainerId();

    /**
     * Back goes to the current page first, which may refuse it while it works.
     */
    @Override
    public void onBackPressed() {
        Fragment page = getSupportFragmentManager().findFragmentById(getContainerId());
        if (!routingBack && page instanceof BaseLazyLoadFragment) {
            routingBack = true;
            try {
                ((BaseLazyLoadFragment) page).handleBackPressed();
            } finally {
                routingBack = false;
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides from, if any, and shows to, adding it on first use.
     */
    public void showFragment(Fragment from, Fragment to, Context context) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(getContainerId(), to);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Puts the result page in the place of the current page.
     */
    public void showResult(Fragment current, Fragment result, Context context) {
        getSupportFragmentManager().beginTransaction()
                .remove(current)
                .add(getContainerId(), result)
                .commitAllowingStateLoss();
    }
}
