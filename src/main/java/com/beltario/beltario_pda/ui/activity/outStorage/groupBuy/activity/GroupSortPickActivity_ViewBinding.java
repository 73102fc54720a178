/*
 * Connects the pick screen's fields to the views in its layout, wires its confirm button to the
 * screen's click handler, and undoes both on unbind. The constructor looks up each view by id
 * under the given root and writes it into the activity's package-visible fields, so the layout
 * must contain every id or the lookup fails. The button view is also kept in this object, so
 * unbind can still detach its listener after the activity's fields are cleared.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupSortPickActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it; a null value means the bindings are already
   * cleared.
   */
  private GroupSortPickActivity target;

  private View viewConfirmSort;

  @UiThread
  public GroupSortPickActivity_ViewBinding(GroupSortPickActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSortPickActivity_ViewBinding(final GroupSortPickActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityBatch = Utils.findRequiredViewAsType(source, R.id.tv_commodity_batch, "field 'tvCommodityBatch'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_sort, "field 'btnConfirmSort' and method 'onViewClicked'");
    target.btnConfirmSort = Utils.castView(view, R.id.btn_confirm_sort, "field 'btnConfirmSort'", Button.class);
    // Kept separately because unbind clears target.btnConfirmSort but still needs this view to
    // remove its listener.
    viewConfirmSort = view;
    // Debounced, so a quick repeat tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSortPickActivity target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.stScanCode = null;
    target.tvBatchCode = null;
    target.tvPosCode = null;
    target.tvBarCode = null;
    target.tvCommodityName = null;
    target.tvCommodityBatch = null;
    target.tvAmount = null;
    target.btnConfirmSort = null;

    viewConfirmSort.setOnClickListener(null);
    viewConfirmSort = null;
  }
}
