/*
 * Binds DownOrderActivity's scan field and search button from the window's decor view and routes
 * debounced search clicks to onViewClicked; unbind releases these references and the base
 * bindings.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class DownOrderActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private DownOrderActivity target;

  /**
   * Kept so that unbind can remove the search button's click listener.
   */
  private View view2131296438;

  public DownOrderActivity_ViewBinding(DownOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownOrderActivity_ViewBinding(final DownOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DownOrderActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCode = null;

    // The listener is removed and the fields are nulled before super.unbind clears the base class
    // bindings.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;

    super.unbind();
  }
}
