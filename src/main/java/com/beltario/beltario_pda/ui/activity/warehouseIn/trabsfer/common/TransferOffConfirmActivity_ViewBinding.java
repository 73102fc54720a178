/*
 * Connects TransferOffConfirmActivity's annotated fields and its complete button to the views of a
 * layout. The constructor looks up each view by ID and sets the field. unbind later clears every
 * field and detaches the button listener, and it must run at most once.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.menu.TextPopView;

public class TransferOffConfirmActivity_ViewBinding implements Unbinder {
    private TransferOffConfirmActivity target;

    public TransferOffConfirmActivity_ViewBinding(TransferOffConfirmActivity target) {
        // When no root view is given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TransferOffConfirmActivity_ViewBinding(TransferOffConfirmActivity target, View source) {
        this.target = target;

        // Each lookup fails if the ID is absent or the view has a different type. The quoted text
        // names the field in that error.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvStockOff = Utils.findRequiredViewAsType(source, R.id.tv_stock_off, "field 'tvStockOff'", TextView.class);
        target.tvStockBatch = Utils.findRequiredViewAsType(source, R.id.tv_stock_batch, "field 'tvStockBatch'", TextPopView.class);
        target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
        target.tvAmmount = Utils.findRequiredViewAsType(source, R.id.ed_ammount, "field 'tvAmmount'", EditText.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        target.lineBatch = Utils.findRequiredView(source, R.id.line_batch, "field 'lineBatch'");
        View view;
        view = Utils.findRequiredView(source, R.id.btn_transfer_complete, "method 'onViewClicked'");
        view7f0900c8 = view;
        // DebouncingOnClickListener drops clicks that follow too closely, on top of the activity's
        // own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TransferOffConfirmActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.tvBarCode = null;
        target.tvGoodName = null;
        target.tvStockOff = null;
        target.tvStockBatch = null;
        target.tvQuality = null;
        target.tvAmmount = null;
        target.llBatch = null;
        target.lineBatch = null;

        // Removing the listener stops the button from calling back into the released activity.
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;
    }

    /**
     * Kept so that unbind can still reach the button after the constructor's local variable is
     * gone.
     */
    private View view7f0900c8;
}
