/*
 * Butter Knife binding for MergeBatchActivity. The constructor looks up each required view by id
 * under the source view, casts it and stores it in the activity's field. It also attaches
 * debounced click listeners to six views, and each listener forwards to onViewClicked, which
 * dispatches on the view id. unbind clears those fields and detaches the listeners. A second call
 * to unbind throws.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.merge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class MergeBatchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect that it was already called.
   */
  private MergeBatchActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View rlStartDateView;
  private View rlEndDateView;
  private View btnConfirmView;
  private View rlInDateView;
  private View rlCommodityOwnerView;
  private View tvCalculationDateView;

  /**
   * Uses the window's decor view as the root that all ids are searched under.
   */
  public MergeBatchActivity_ViewBinding(MergeBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MergeBatchActivity_ViewBinding(final MergeBatchActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error Butter Knife raises when the view is missing or
    // has the wrong type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    // Found untyped first because the same view also gets a click listener; castView then checks
    // the type for the field.
    view = Utils.findRequiredView(source, R.id.rl_startDate, "field 'rlStartDate' and method 'onViewClicked'");
    target.rlStartDate = Utils.castView(view, R.id.rl_startDate, "field 'rlStartDate'", RelativeLayout.class);
    rlStartDateView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; doClick passes the clicked view on so
    // onViewClicked can switch on its id.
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
    // The confirm button goes through the same onViewClicked dispatch, which calls comfirm.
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
    // These views are only bound to fields; no listeners are attached, so unbind does not need to
    // keep them.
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
    target.rlBatchNumber = Utils.findRequiredViewAsType(source, R.id.rl_batch_number, "field 'rlBatchNumber'", RelativeLayout.class);
    target.etBatchNumber = Utils.findRequiredViewAsType(source, R.id.et_batch_number, "field 'etBatchNumber'", EditText.class);
    // The calculation-date text view is the one clickable view here that is not a row layout or
    // the button.
    view = Utils.findRequiredView(source, R.id.tv_calculation_date, "field 'tvCalculationDate' and method 'onViewClicked'");
    target.tvCalculationDate = Utils.castView(view, R.id.tv_calculation_date, "field 'tvCalculationDate'", TextView.class);
    tvCalculationDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llBatchContent = Utils.findRequiredViewAsType(source, R.id.ll_batch_content, "field 'llBatchContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MergeBatchActivity target = this.target;
    // A second unbind call fails because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above holds from this point on.
    this.target = null;

    // Nulls every bound field; the activity must not touch its views through these fields after
    // unbind.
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
    target.rlBatchNumber = null;
    target.etBatchNumber = null;
    target.tvCalculationDate = null;
    target.tvTips = null;
    target.llBatchContent = null;

    // Each retained view has its listener removed so it no longer calls into the activity, then
    // the reference is dropped.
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
