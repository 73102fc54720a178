/*
 * Connects MarkOnReceiptActivity's view fields to views found under a root view, and sends clicks
 * on the search button to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the root, so it only works once the content view is set. If any of the
 * five required views is missing from the layout, the constructor throws.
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

public class MarkOnReceiptActivity_ViewBinding implements Unbinder {
  private MarkOnReceiptActivity target;

  /**
   * Kept so that unbind can remove the click listener from the search button.
   */
  private View view7f0900b6;

  public MarkOnReceiptActivity_ViewBinding(MarkOnReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkOnReceiptActivity_ViewBinding(final MarkOnReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    view7f0900b6 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarkOnReceiptActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;
    target.btnSearch = null;
    target.recyclerView = null;
    target.refresh = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // anonymous listener that captured it.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
