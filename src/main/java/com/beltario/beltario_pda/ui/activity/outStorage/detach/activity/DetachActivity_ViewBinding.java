/*
 * Wires the sorting screen's toolbar, scan field and two text views to their layout views, and
 * both of its buttons to onViewClicked. Each button's view is kept in its own field, so unbind can
 * remove the click listeners after the activity's fields have been cleared.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class DetachActivity_ViewBinding implements Unbinder {
  private DetachActivity target;

  private View viewResetDetach;

  private View viewDetachDetail;

  public DetachActivity_ViewBinding(DetachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetachActivity_ViewBinding(final DetachActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // Both buttons call the same onViewClicked with the clicked view. That method switches on the
    // view's id to tell reset from detail.
    view = Utils.findRequiredView(source, R.id.btn_reset_detach, "method 'onViewClicked'");
    viewResetDetach = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap opens only one dialog or
    // one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detach_detail, "method 'onViewClicked'");
    viewDetachDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetachActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvBatchCode = null;
    target.tvOrderNum = null;

    viewResetDetach.setOnClickListener(null);
    viewResetDetach = null;
    viewDetachDetail.setOnClickListener(null);
    viewDetachDetail = null;
  }
}
