/*
 * Connects TransferFastActivity's toolbar and scan field to their views by id, and clears both
 * references on unbind.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class TransferFastActivity_ViewBinding implements Unbinder {

    private TransferFastActivity target;

    public TransferFastActivity_ViewBinding(TransferFastActivity target) {
        // With only the activity given, views are looked up under its window's decor view, so its
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TransferFastActivity_ViewBinding(TransferFastActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
    }

    @Override
    public void unbind() {
        TransferFastActivity target = this.target;
        // A second unbind fails with an exception rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.edBarCode = null;
    }
}
