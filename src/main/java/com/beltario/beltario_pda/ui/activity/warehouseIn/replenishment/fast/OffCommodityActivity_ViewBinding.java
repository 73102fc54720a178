/*
 * ButterKnife binding for OffCommodityActivity. It looks up the toolbar and scan field in the
 * given root view and assigns them to the activity's fields. It also attaches a debounced click
 * handler on ll_detail that calls onViewClicked, and unbind reverses all three steps.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class OffCommodityActivity_ViewBinding implements Unbinder {
  private OffCommodityActivity target;

  /**
   * Kept so that unbind can detach the click listener from the ll_detail view.
   */
  private View view2131296848;

  @UiThread
  public OffCommodityActivity_ViewBinding(OffCommodityActivity target) {
    // The window's decor view is used as the search root, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffCommodityActivity_ViewBinding(final OffCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onViewClicked'");
    view2131296848 = view;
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
    OffCommodityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;

    view2131296848.setOnClickListener(null);
    view2131296848 = null;
  }
}
