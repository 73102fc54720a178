/*
 * Binds TakeDeliveryPutOnActivity's toolbar, scan field, search button, list and refresh layout
 * from the given view, and sends search-button clicks to the no-argument onViewClicked. Each
 * lookup is required, so a layout missing any of these ids fails at bind time rather than later.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TakeDeliveryPutOnActivity_ViewBinding implements Unbinder {
  private TakeDeliveryPutOnActivity target;

  private View view7f0900b6;

  public TakeDeliveryPutOnActivity_ViewBinding(TakeDeliveryPutOnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeDeliveryPutOnActivity_ViewBinding(final TakeDeliveryPutOnActivity target,
      View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
    // The search button is looked up once and used twice: cast into btnSearch and kept in
    // view7f0900b6 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    view7f0900b6 = view;
    // Repeat taps in quick succession are filtered, so a double tap starts only one list request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TakeDeliveryPutOnActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;
    target.btnSearch = null;
    target.recyclerView = null;
    target.refresh = null;

    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
