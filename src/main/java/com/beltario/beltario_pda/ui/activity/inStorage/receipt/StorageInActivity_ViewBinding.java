/*
 * Binds StorageInActivity's views with ButterKnife. The constructor looks up each required view by
 * ID, stores it in the activity's fields, and wires the search button to onViewClicked through a
 * debouncing click listener. unbind clears those fields and the listener, and it can be called
 * only once.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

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

public class StorageInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private StorageInActivity target;

  private View btnSearchView;

  public StorageInActivity_ViewBinding(StorageInActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public StorageInActivity_ViewBinding(final StorageInActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etCode'", ScanText.class);
    // The button is also kept in btnSearchView, so unbind can still remove its listener after the
    // activity's field has been cleared.
    View view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StorageInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etCode = null;
    target.btnSearch = null;
    target.recyclerView = null;
    target.refresh = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
