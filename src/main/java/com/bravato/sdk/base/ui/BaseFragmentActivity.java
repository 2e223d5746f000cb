package com.bravato.sdk.base.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * An activity whose pages are fragments in the container that getContainerId names.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    public abstract int getContainerId();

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
