/*
 * Connects TransferFastOffActivity's toolbar, scan field, list and refresh layout to their views
 * by id, and clears all four references on unbind.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TransferFastOffActivity_ViewBinding implements Unbinder {

    private TransferFastOffActivity target;

    public TransferFastOffActivity_ViewBinding(TransferFastOffActivity target) {
        // Uses the window's decor view as the lookup root, so the content layout must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public TransferFastOffActivity_ViewBinding(TransferFastOffActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the error
        // message names the field.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TransferFastOffActivity target = this.target;
        // Unbinding twice throws. The target is dropped before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.edBarCode = null;
        target.recyclerView = null;
        target.refresh = null;
    }
}
