/*
 * Binds MainActivity's pager and bottom bar from a root view and clears them again. unbind works
 * only once: the first call nulls target, so a second call throws.
 */
package com.bravato.app.wifitool.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.bottombar.BottomBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or holds another view type, so a layout
    // without these views fails at this point.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager2.class);
    target.bblMainTab = Utils.findRequiredViewAsType(source, R.id.bbl_main_tab, "field 'bblMainTab'", BottomBarLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.bblMainTab = null;
  }
}
