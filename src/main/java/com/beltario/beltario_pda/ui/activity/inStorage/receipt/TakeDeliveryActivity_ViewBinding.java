/*
 * Binds TakeDeliveryActivity's views with ButterKnife and sends clicks from six buttons to its
 * single onViewClicked(View) handler. Each listener is a debouncing listener that passes the
 * clicked view, so the handler can tell the buttons apart. Eight views are stored in the
 * activity's fields. The cancel, check-detail and change-batch buttons get only a listener, and
 * every clickable view is also kept in a private field here. unbind clears the fields and detaches
 * all six listeners, and it can be called only once.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class TakeDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private TakeDeliveryActivity target;

  private View btnStroageCompleteView;

  private View btnChangeAmountView;

  private View btnMarkInfoView;

  private View btnCancelView;

  private View btnCheckDetailView;

  private View btnChangeBatchView;

  public TakeDeliveryActivity_ViewBinding(TakeDeliveryActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TakeDeliveryActivity_ViewBinding(final TakeDeliveryActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The description string names the field and the method so that a missing view produces a
    // clear error from findRequiredView.
    View view = Utils.findRequiredView(source, R.id.btn_stroage_complete, "field 'btnStroageComplete' and method 'onViewClicked'");
    target.btnStroageComplete = Utils.castView(view, R.id.btn_stroage_complete, "field 'btnStroageComplete'", Button.class);
    btnStroageCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the shared handler can branch on its ID.
        target.onViewClicked(p0);
      }
    });
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_amount, "field 'btnChangeAmount' and method 'onViewClicked'");
    target.btnChangeAmount = Utils.castView(view, R.id.btn_change_amount, "field 'btnChangeAmount'", TextView.class);
    btnChangeAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewMark is kept as a plain View without a cast.
    target.viewMark = Utils.findRequiredView(source, R.id.view_mark, "field 'viewMark'");
    view = Utils.findRequiredView(source, R.id.btn_mark_info, "field 'btnMarkInfo' and method 'onViewClicked'");
    target.btnMarkInfo = Utils.castView(view, R.id.btn_mark_info, "field 'btnMarkInfo'", TextView.class);
    btnMarkInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field on the activity; only its click is bound, and the view is kept here
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_detail, "method 'onViewClicked'");
    btnCheckDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_batch, "method 'onViewClicked'");
    btnChangeBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first. The listeners can still be removed afterwards
    // because the views were also saved in this class's own fields.
    target.idToolbar = null;
    target.etScanCode = null;
    target.tvAmount = null;
    target.btnStroageComplete = null;
    target.tvGoodName = null;
    target.btnChangeAmount = null;
    target.viewMark = null;
    target.btnMarkInfo = null;

    btnStroageCompleteView.setOnClickListener(null);
    btnStroageCompleteView = null;
    btnChangeAmountView.setOnClickListener(null);
    btnChangeAmountView = null;
    btnMarkInfoView.setOnClickListener(null);
    btnMarkInfoView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCheckDetailView.setOnClickListener(null);
    btnCheckDetailView = null;
    btnChangeBatchView.setOnClickListener(null);
    btnChangeBatchView = null;
  }
}
