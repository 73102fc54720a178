/*
 * Binds the toolbar and scan field of TransferOnScanCodeActivity to their layout views, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view. Each
 * lookup throws if the id is missing or the view has another type, so the layout must keep both
 * ids and their types.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class TransferOnScanCodeActivity_ViewBinding implements Unbinder {
    private TransferOnScanCodeActivity target;

    public TransferOnScanCodeActivity_ViewBinding(TransferOnScanCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferOnScanCodeActivity_ViewBinding(TransferOnScanCodeActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.edBarcode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarcode'", ScanText.class);
    }

    @Override
    public void unbind() {
        TransferOnScanCodeActivity target = this.target;
        // unbind works only once; a second call throws because target was set to null by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views after unbinding.
        target.idToolbar = null;
        target.edBarcode = null;
    }
}
