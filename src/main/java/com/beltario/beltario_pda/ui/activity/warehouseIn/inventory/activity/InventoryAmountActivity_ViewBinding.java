/*
 * Connects InventoryAmountActivity's annotated fields to the views in a source view and sends
 * clicks on the confirm and error buttons to its onViewClicked. The constructor fills every field
 * first and then attaches the two listeners. The button views are kept so that unbind can detach
 * those listeners after clearing the fields.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class InventoryAmountActivity_ViewBinding implements Unbinder {
    private InventoryAmountActivity target;

    private View viewBtnConfirm;
    private View viewBtnError;

    public InventoryAmountActivity_ViewBinding(InventoryAmountActivity target) {
        // With no source given, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or has the wrong type, and the description
     * string names the field in that message.
     */
    public InventoryAmountActivity_ViewBinding(final InventoryAmountActivity target, View source) {
        this.target = target;

        View view;
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
        target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
        target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", TextView.class);
        target.llCommodityCode = Utils.findRequiredViewAsType(source, R.id.ll_commodity_code, "field 'llCommodityCode'", LinearLayout.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
        target.llCommodityAmount = Utils.findRequiredViewAsType(source, R.id.ll_commodity_amount, "field 'llCommodityAmount'", LinearLayout.class);
        // This one is bound as a plain View, so no type cast is checked.
        target.lineCommodityAmount = Utils.findRequiredView(source, R.id.line_commodity_amount, "field 'lineCommodityAmount'");
        target.tvEditCount = Utils.findRequiredViewAsType(source, R.id.tv_edit_count, "field 'tvEditCount'", TextView.class);
        target.etCheckCount = Utils.findRequiredViewAsType(source, R.id.et_check_count, "field 'etCheckCount'", EditText.class);
        // The confirm button is both a field and a click target, so it is cast into the field and
        // also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to
        // onViewClicked, which checks the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The error button has only a click handler and no field, so it is held only in
        // viewBtnError.
        view = Utils.findRequiredView(source, R.id.btn_error, "method 'onViewClicked'");
        viewBtnError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        InventoryAmountActivity target = this.target;
        // A second unbind call fails here, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.edCode = null;
        target.tvPosCode = null;
        target.tvCommodityCode = null;
        target.llCommodityCode = null;
        target.tvCommodityName = null;
        target.tvCommodityAmount = null;
        target.llCommodityAmount = null;
        target.lineCommodityAmount = null;
        target.tvEditCount = null;
        target.etCheckCount = null;
        target.btnConfirm = null;

        // Detaching the listeners drops the click handlers that reference the activity once it is
        // unbound.
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewBtnError.setOnClickListener(null);
        viewBtnError = null;
    }
}
