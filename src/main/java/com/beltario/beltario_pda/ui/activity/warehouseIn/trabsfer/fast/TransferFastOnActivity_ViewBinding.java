/*
 * Connects TransferFastOnActivity's toolbar, scan field and four info views to their views by id,
 * and routes clicks on the complete button to onViewClicked. unbind clears those references and
 * detaches the button's listener.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.menu.TextPopView;

public class TransferFastOnActivity_ViewBinding implements Unbinder {

    private TransferFastOnActivity target;

    /**
     * Kept only so unbind can remove the click listener from the button.
     */
    private View viewTransferComplete;

    public TransferFastOnActivity_ViewBinding(TransferFastOnActivity target) {
        // Looks views up under the activity window's decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public TransferFastOnActivity_ViewBinding(TransferFastOnActivity target, View source) {
        this.target = target;

        View view;
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
        target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
        target.tvStockOff = Utils.findRequiredViewAsType(source, R.id.tv_stock_off, "field 'tvStockOff'", TextView.class);
        target.tvStockBatch = Utils.findRequiredViewAsType(source, R.id.tv_stock_batch, "field 'tvStockBatch'", TextPopView.class);
        target.tvTransferCount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_count, "field 'tvTransferCount'", TextView.class);

        // Only the button's presence is required here. It is not stored in the activity, and the
        // error message names the method it serves.
        view = Utils.findRequiredView(source, R.id.btn_transfer_complete, "method 'onViewClicked'");
        viewTransferComplete = view;

        // DebouncingOnClickListener drops a click that follows another too quickly, before
        // onViewClicked applies its own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TransferFastOnActivity target = this.target;
        // A second unbind throws rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.edBarCode = null;
        target.tvGoodNumber = null;
        target.tvStockOff = null;
        target.tvStockBatch = null;
        target.tvTransferCount = null;

        // Detaching the listener drops its reference to the activity through the captured target.
        viewTransferComplete.setOnClickListener(null);
        viewTransferComplete = null;
    }
}
