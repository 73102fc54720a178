/*
 * Connects OutSingleActivity's view fields and click handling to its inflated layout using
 * ButterKnife helpers. The constructor looks up each view by resource id and casts it into the
 * matching activity field. It also attaches a debouncing click listener to six views, all
 * forwarding to the activity's single onViewClicked(View). The clickable views are kept in private
 * fields so that unbind, which must follow binding and may run only once, can detach those
 * listeners and null every activity field set here.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

/**
 * Holds the bound activity until unbind; a null target marks the binding as already released.
 */
public class OutSingleActivity_ViewBinding implements Unbinder {
    private OutSingleActivity target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener later; the
     * btn_confirm_sort view is also stored in the activity's btnConfirmSort field.
     */
    private View view7f090088;
    private View view7f09008e;
    private View view7f0900ac;
    private View view7f0900a1;
    private View view7f0900c5;
    private View view7f0904de;

    /**
     * Searches the activity's whole window through its decor view, so the layout must already be
     * set or the required lookups below throw.
     */
    public OutSingleActivity_ViewBinding(OutSingleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutSingleActivity_ViewBinding(final OutSingleActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a view of another type throws
        // IllegalStateException naming the field from the quoted description, so the layout and
        // the field types must stay in step.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'etScanCode'", ScanText.class);
        target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
        target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", TextView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvCommodityBatch = Utils.findRequiredViewAsType(source, R.id.tv_commodity_batch, "field 'tvCommodityBatch'", TextView.class);
        target.tvCommodityColor = Utils.findRequiredViewAsType(source, R.id.tv_commodity_color, "field 'tvCommodityColor'", TextView.class);
        target.tvCommoditySize = Utils.findRequiredViewAsType(source, R.id.tv_commodity_size, "field 'tvCommoditySize'", TextView.class);
        target.tvCommodityType = Utils.findRequiredViewAsType(source, R.id.tv_commodity_type, "field 'tvCommodityType'", TextView.class);
        target.tvCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
        // btn_confirm_sort is both a field and a click source, so it is looked up once, cast for
        // the field, and the same view receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm_sort, "field 'btnConfirmSort' and method 'onViewClicked'");
        target.btnConfirmSort = Utils.castView(view, R.id.btn_confirm_sort, "field 'btnConfirmSort'", Button.class);
        view7f090088 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // dispatched, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbSingleScan = Utils.findRequiredViewAsType(source, R.id.cb_single_scan, "field 'cbSingleScan'", CheckBox.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.llCommodityName = Utils.findRequiredViewAsType(source, R.id.ll_commodity_name, "field 'llCommodityName'", LinearLayout.class);
        target.llBatchType = Utils.findRequiredViewAsType(source, R.id.ll_batch_type, "field 'llBatchType'", LinearLayout.class);
        target.llColorSize = Utils.findRequiredViewAsType(source, R.id.ll_color_size, "field 'llColorSize'", LinearLayout.class);
        target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
        target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        // The remaining five click sources have no field in the activity; they are kept here only
        // so unbind can reach their listeners.
        view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onViewClicked'");
        view7f09008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        view7f0900ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_notice, "method 'onViewClicked'");
        view7f0900a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onViewClicked'");
        view7f0900c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_setting, "method 'onViewClicked'");
        view7f0904de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field first makes a second unbind call fail
        // fast with IllegalStateException instead of touching already released views.
        OutSingleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree once the binding is
        // released.
        target.idToolbar = null;
        target.tvOutCode = null;
        target.etScanCode = null;
        target.tvPosCode = null;
        target.tvCommodityCode = null;
        target.tvCommodityName = null;
        target.tvCommodityBatch = null;
        target.tvCommodityColor = null;
        target.tvCommoditySize = null;
        target.tvCommodityType = null;
        target.tvCommodityAmount = null;
        target.btnConfirmSort = null;
        target.cbSingleScan = null;
        target.tvStyle = null;
        target.llCommodityName = null;
        target.llBatchType = null;
        target.llColorSize = null;
        target.tvBatch = null;
        target.tvQuality = null;
        target.tvColor = null;
        target.tvSize = null;

        // Removing the listeners cuts the path from each view back to the activity, which the
        // anonymous listeners hold through target.
        view7f090088.setOnClickListener(null);
        view7f090088 = null;
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
        view7f0900ac.setOnClickListener(null);
        view7f0900ac = null;
        view7f0900a1.setOnClickListener(null);
        view7f0900a1 = null;
        view7f0900c5.setOnClickListener(null);
        view7f0900c5 = null;
        view7f0904de.setOnClickListener(null);
        view7f0904de = null;
    }
}
