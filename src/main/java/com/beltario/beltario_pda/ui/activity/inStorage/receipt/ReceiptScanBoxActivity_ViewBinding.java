/*
 * Connects ReceiptScanBoxActivity to its layout. The constructor looks up each view by id, stores
 * it in the matching activity field, and routes all six buttons to the activity's single onClick
 * through debouncing listeners. unbind undoes all of this. The one-argument constructor binds
 * against the window's decor view, and both constructors run the parent binding first so the base
 * list views are bound as well.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class ReceiptScanBoxActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private ReceiptScanBoxActivity target;

  /**
   * Each button is also held here so unbind can detach its listener after the activity's own
   * fields have been cleared.
   */
  private View btnCancelView;
  private View btnReceiptCompleteView;
  private View btnDetailView;
  private View btnChangeAmountView;
  private View btnChangeBatchView;
  private View btnMarkInfoView;

  public ReceiptScanBoxActivity_ViewBinding(ReceiptScanBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptScanBoxActivity_ViewBinding(final ReceiptScanBoxActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws when the id is missing or the view has the wrong type, and the
    // description string appears in that error.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not run an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receipt_complete, "field 'btnReceiptComplete' and method 'onClick'");
    target.btnReceiptComplete = Utils.castView(view, R.id.btn_receipt_complete, "field 'btnReceiptComplete'", Button.class);
    btnReceiptCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The btn_detail view is stored in btnCheckDetail and typed as TextView, matching that field's
    // declared type.
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnCheckDetail' and method 'onClick'");
    target.btnCheckDetail = Utils.castView(view, R.id.btn_detail, "field 'btnCheckDetail'", TextView.class);
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_amount, "field 'btnChangeAmount' and method 'onClick'");
    target.btnChangeAmount = Utils.castView(view, R.id.btn_change_amount, "field 'btnChangeAmount'", TextView.class);
    btnChangeAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_batch, "field 'btnChangeBatch' and method 'onClick'");
    target.btnChangeBatch = Utils.castView(view, R.id.btn_change_batch, "field 'btnChangeBatch'", TextView.class);
    btnChangeBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mark_info, "field 'btnMarkInfo' and method 'onClick'");
    target.btnMarkInfo = Utils.castView(view, R.id.btn_mark_info, "field 'btnMarkInfo'", TextView.class);
    btnMarkInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the target reference first, then nulls the activity's fields, then detaches and drops
   * each listener, and finally lets the parent unbind the base views.
   */
  @Override
  public void unbind() {
    ReceiptScanBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.etScanCode = null;
    target.btnCancel = null;
    target.btnReceiptComplete = null;
    target.btnCheckDetail = null;
    target.btnChangeAmount = null;
    target.btnChangeBatch = null;
    target.btnMarkInfo = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnReceiptCompleteView.setOnClickListener(null);
    btnReceiptCompleteView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnChangeAmountView.setOnClickListener(null);
    btnChangeAmountView = null;
    btnChangeBatchView.setOnClickListener(null);
    btnChangeBatchView = null;
    btnMarkInfoView.setOnClickListener(null);
    btnMarkInfoView = null;

    super.unbind();
  }
}
