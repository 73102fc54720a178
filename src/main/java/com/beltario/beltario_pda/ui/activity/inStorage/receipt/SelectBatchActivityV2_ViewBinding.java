/*
 * Binds SelectBatchActivityV2's view fields by id and routes clicks on six views to onViewClicked:
 * the three date rows, the confirm button, the owner row and the calculation button. The
 * constructor fills every field and attaches the listeners. unbind undoes both and may run only
 * once.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class SelectBatchActivityV2_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SelectBatchActivityV2 target;
    /**
     * Clickable views are kept here so unbind can detach their listeners after the activity's own
     * fields are nulled.
     */
    private View rlStartDateView;
    private View rlEndDateView;
    private View btnConfirmView;
    private View rlInDateView;
    private View rlCommodityOwnerView;
    private View tvCalculationDateView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set.
     */
    public SelectBatchActivityV2_ViewBinding(SelectBatchActivityV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectBatchActivityV2_ViewBinding(final SelectBatchActivityV2 target, View source) {
        this.target = target;

        // Reused for each clickable view, which is found untyped first so the same reference can
        // be cast into the field and also kept for unbind.
        View view;
        // The findRequired helpers throw if an id is absent or has the wrong type, so every bound
        // id must exist in the layout, including rows that showItem leaves hidden.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_startDate, "field 'rlStartDate' and method 'onViewClicked'");
        target.rlStartDate = Utils.castView(view, R.id.rl_startDate, "field 'rlStartDate'", RelativeLayout.class);
        rlStartDateView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, which
        // keeps a quick double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_endDate, "field 'rlEndDate' and method 'onViewClicked'");
        target.rlEndDate = Utils.castView(view, R.id.rl_endDate, "field 'rlEndDate'", RelativeLayout.class);
        rlEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInDate = Utils.findRequiredViewAsType(source, R.id.tv_inDate, "field 'tvInDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_inDate, "field 'rlInDate' and method 'onViewClicked'");
        target.rlInDate = Utils.castView(view, R.id.rl_inDate, "field 'rlInDate'", RelativeLayout.class);
        rlInDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit fields, their rows and the owner text view get no listener; their contents are
        // read directly in comfirm.
        target.edInBatch = Utils.findRequiredViewAsType(source, R.id.ed_inBatch, "field 'edInBatch'", EditText.class);
        target.rlInBatch = Utils.findRequiredViewAsType(source, R.id.rl_inBatch, "field 'rlInBatch'", RelativeLayout.class);
        target.tvCommodityOwner = Utils.findRequiredViewAsType(source, R.id.tv_commodity_owner, "field 'tvCommodityOwner'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_commodity_owner, "field 'rlCommodityOwner' and method 'onViewClicked'");
        target.rlCommodityOwner = Utils.castView(view, R.id.rl_commodity_owner, "field 'rlCommodityOwner'", RelativeLayout.class);
        rlCommodityOwnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edCustomBatch = Utils.findRequiredViewAsType(source, R.id.ed_custom_batch, "field 'edCustomBatch'", EditText.class);
        target.rlCustomBatch = Utils.findRequiredViewAsType(source, R.id.rl_custom_batch, "field 'rlCustomBatch'", RelativeLayout.class);
        // The calculation button is wired the same way as the rows, and its click opens the dialog
        // in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_calculation_date, "field 'tvCalculationDate' and method 'onViewClicked'");
        target.tvCalculationDate = Utils.castView(view, R.id.tv_calculation_date, "field 'tvCalculationDate'", TextView.class);
        tvCalculationDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second call throw instead of touching released views.
        SelectBatchActivityV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field references are dropped so the activity holds no bound views after unbind.
        target.idToolbar = null;
        target.tvStartDate = null;
        target.rlStartDate = null;
        target.tvEndDate = null;
        target.rlEndDate = null;
        target.btnConfirm = null;
        target.tvInDate = null;
        target.rlInDate = null;
        target.edInBatch = null;
        target.rlInBatch = null;
        target.tvCommodityOwner = null;
        target.rlCommodityOwner = null;
        target.edCustomBatch = null;
        target.rlCustomBatch = null;
        target.tvCalculationDate = null;

        // Each stored clickable view loses its listener, which also drops that listener's
        // reference to the activity.
        rlStartDateView.setOnClickListener(null);
        rlStartDateView = null;
        rlEndDateView.setOnClickListener(null);
        rlEndDateView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        rlInDateView.setOnClickListener(null);
        rlInDateView = null;
        rlCommodityOwnerView.setOnClickListener(null);
        rlCommodityOwnerView = null;
        tvCalculationDateView.setOnClickListener(null);
        tvCalculationDateView = null;
    }
}
