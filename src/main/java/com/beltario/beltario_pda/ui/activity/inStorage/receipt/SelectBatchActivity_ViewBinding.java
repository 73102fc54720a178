/*
 * Binds SelectBatchActivity's view fields to the views with matching ids under a root view, sends
 * clicks on six of them to the activity's single onViewClicked handler, and undoes all of this in
 * unbind. The constructor finds each required view by id and assigns it to the activity. A view
 * that is missing, or of the wrong type, throws an exception whose message includes the quoted
 * field description. Each clickable view is also kept in a field of this class, so unbind can
 * detach its listener after the activity's own fields are nulled. Call unbind at most once per
 * binding; a second call throws.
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

public class SelectBatchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null value is what makes a second unbind call fail fast.
   */
  private SelectBatchActivity target;

  /**
   * Clickable views are held here as well as on the activity. unbind nulls the activity's fields
   * first and still needs these references to remove the listeners.
   */
  private View rlStartDateView;

  private View rlEndDateView;

  private View btnConfirmView;

  private View rlInDateView;

  private View rlCommodityOwnerView;

  private View tvCalculationDateView;

  public SelectBatchActivity_ViewBinding(SelectBatchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBatchActivity_ViewBinding(final SelectBatchActivity target, View source) {
    this.target = target;

    // A single local is reused for every clickable view: found, cast into the activity field,
    // remembered, then given a listener.
    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    // The quoted description is only used in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_startDate, "field 'rlStartDate' and method 'onViewClicked'");
    target.rlStartDate = Utils.castView(view, R.id.rl_startDate, "field 'rlStartDate'", RelativeLayout.class);
    rlStartDateView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous tap's reset
    // has run on the main thread. This stops a quick double tap from running the handler twice.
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
    // The batch input and its container are bound for reading and layout only; no click handler is
    // attached to them.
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
    target.etBatchNumber = Utils.findRequiredViewAsType(source, R.id.et_batch_number, "field 'etBatchNumber'", EditText.class);
    target.rlCustomBatch = Utils.findRequiredViewAsType(source, R.id.rl_custom_batch, "field 'rlCustomBatch'", RelativeLayout.class);
    target.rlBatchNumber = Utils.findRequiredViewAsType(source, R.id.rl_batch_number, "field 'rlBatchNumber'", RelativeLayout.class);
    // Here the text view itself is the click target rather than an enclosing layout. onViewClicked
    // tells it apart from the other five only by its view id.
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
    SelectBatchActivity target = this.target;
    // Guards against double unbinding; target is cleared right after, so any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.etBatchNumber = null;
    target.rlCustomBatch = null;
    target.rlBatchNumber = null;
    target.tvCalculationDate = null;

    // Removing the listeners drops the anonymous handlers, and with them each view's reference to
    // the activity.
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
