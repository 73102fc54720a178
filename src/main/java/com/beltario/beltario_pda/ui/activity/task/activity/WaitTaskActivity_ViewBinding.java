/*
 * Looks up the toolbar, tab layout and pager of WaitTaskActivity in its view tree and assigns them
 * to the activity's fields, and unbind sets them back to null. It implements Unbinder directly, so
 * no parent binding is involved.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.google.android.material.tabs.TabLayout;

public class WaitTaskActivity_ViewBinding implements Unbinder {
    private WaitTaskActivity target;

    public WaitTaskActivity_ViewBinding(WaitTaskActivity target) {
        // The decor view is used as the root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public WaitTaskActivity_ViewBinding(WaitTaskActivity target, View source) {
        this.target = target;

        // Throws if a view is missing or has another type, naming the field in the error.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WaitTaskActivity target = this.target;
        // Calling unbind twice throws because target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.tabLayout = null;
        target.vpContent = null;

    }
}
