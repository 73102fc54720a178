/*
 * Adds WarehouseReceiptListActivity's scan field and search button to the list bindings from
 * BaseListActivity_ViewBinding. The search button is stored in btnSearch and also wired to
 * onViewClicked. unbind clears these, detaches the listener and then calls super.unbind.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class WarehouseReceiptListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private WarehouseReceiptListActivity target;

  private View view7f0900b6;

  @UiThread
  public WarehouseReceiptListActivity_ViewBinding(WarehouseReceiptListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseReceiptListActivity_ViewBinding(final WarehouseReceiptListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView, and the same view is kept for
    // removing the listener later.
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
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
    WarehouseReceiptListActivity target = this.target;
    // A repeated unbind throws before the base bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etScanCode = null;
    target.btnSearch = null;

    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;

    super.unbind();
  }
}
