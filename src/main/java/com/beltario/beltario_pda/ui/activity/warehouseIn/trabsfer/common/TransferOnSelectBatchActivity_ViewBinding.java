/*
 * Binds the toolbar and row list of TransferOnSelectBatchActivity to their layout views, and
 * clears them on unbind. The one-argument constructor searches from the window's decor view. Each
 * lookup throws when the id is missing or the view has another type, so the layout must keep an
 * id_toolbar Toolbar and a recyclerView RecyclerView.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class TransferOnSelectBatchActivity_ViewBinding implements Unbinder {
    private TransferOnSelectBatchActivity target;

    public TransferOnSelectBatchActivity_ViewBinding(TransferOnSelectBatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferOnSelectBatchActivity_ViewBinding(TransferOnSelectBatchActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransferOnSelectBatchActivity target = this.target;
        // unbind is single-use; calling it again throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views after unbinding.
        target.idToolbar = null;
        target.recyclerView = null;
    }
}
