/*
 * Connects a WarehouseOrderListActivity to its layout on top of the list bindings from
 * BaseListActivity_ViewBinding. The constructor puts the scan field into etCode and sends
 * search-button clicks to onViewClicked. unbind clears both, then lets the base class clear its
 * own bindings.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class WarehouseOrderListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private WarehouseOrderListActivity target;

  private View view7f0900b6;

  @UiThread
  public WarehouseOrderListActivity_ViewBinding(WarehouseOrderListActivity target) {
    // With no explicit source view, lookups search the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseOrderListActivity_ViewBinding(final WarehouseOrderListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.etCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etCode'", ScanText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseOrderListActivity target = this.target;
    // A second unbind call throws here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;

    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;

    super.unbind();
  }
}
