/*
 * Binds the header and the feedback and about rows of a PersonalFragment from a root view, and
 * throws if any id is missing or has the wrong view type. unbind nulls those three fields and
 * works once, since a second call throws.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class PersonalFragment_ViewBinding implements Unbinder {
    public PersonalFragment target;

    public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
        this.target = target;

        target.headerView = Utils.findRequiredViewAsType(source, R.id.personal_header, "field 'headerView'", HeaderView.class);
        target.layoutFeedback = Utils.findRequiredViewAsType(source, R.id.layout_feedback, "field 'layoutFeedback'", RelativeLayout.class);
        target.layoutAbout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'layoutAbout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PersonalFragment target = this.target;
        // A null target means this binding was already cleared by an earlier unbind call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headerView = null;
        target.layoutFeedback = null;
        target.layoutAbout = null;
    }
}
