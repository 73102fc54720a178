/*
 * Binds the toolbar and scan field of TransferOnScanStockActivity to their layout views, and
 * clears them on unbind. The field is found by the same st_scan_code id as on the barcode screen,
 * but in this screen's own layout. The lookups throw if an id is missing or the view has a
 * different type, so the layout must keep both.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class TransferOnScanStockActivity_ViewBinding implements Unbinder {
    private TransferOnScanStockActivity target;

    public TransferOnScanStockActivity_ViewBinding(TransferOnScanStockActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferOnScanStockActivity_ViewBinding(TransferOnScanStockActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.edStock = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edStock'", ScanText.class);
    }

    @Override
    public void unbind() {
        TransferOnScanStockActivity target = this.target;
        // A second unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views after unbinding.
        target.idToolbar = null;
        target.edStock = null;
    }
}
