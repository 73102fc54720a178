/*
 * Binds GroupExceptionStartActivity's toolbar and scan-code fields to views found under a root
 * view, and clears both fields on unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupExceptionStartActivity_ViewBinding implements Unbinder {
    private GroupExceptionStartActivity target;

    public GroupExceptionStartActivity_ViewBinding(GroupExceptionStartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent under source or the view has the wrong type. The
     * quoted text only names the field in that error, so the layout must already contain both
     * views.
     */
    public GroupExceptionStartActivity_ViewBinding(GroupExceptionStartActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    }

    @Override
    public void unbind() {
        GroupExceptionStartActivity target = this.target;
        // A second unbind throws here. The target reference is cleared before the fields, so this
        // binding stops holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
    }
}
