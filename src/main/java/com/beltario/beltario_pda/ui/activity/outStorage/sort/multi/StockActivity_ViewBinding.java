/*
 * Binds StockActivity's view fields to the layout by resource id and sends tv_sort_order and
 * btn_sort_success clicks to onViewClicked through debouncing listeners. The constructor fills the
 * fields after the base list bindings. unbind clears those fields and detaches both click
 * listeners, then lets the base class unbind. A second unbind throws IllegalStateException.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.multi;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class StockActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private StockActivity target;

  /**
   * Kept so unbind can remove the click listener from the tv_sort_order view.
   */
  private View view7f0904e5;

  /**
   * Kept so unbind can remove the click listener from the btn_sort_success view.
   */
  private View view7f0900bf;

  public StockActivity_ViewBinding(StockActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StockActivity_ViewBinding(final StockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has the wrong type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvSortAllNum = Utils.findRequiredViewAsType(source, R.id.tv_sort_all_num, "field 'tvSortAllNum'", TextView.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_order, "field 'tvSortOrder' and method 'onViewClicked'");
    target.tvSortOrder = Utils.castView(view, R.id.tv_sort_order, "field 'tvSortOrder'", TextView.class);
    view7f0904e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_success, "field 'btnSortSuccess' and method 'onViewClicked'");
    target.btnSortSuccess = Utils.castView(view, R.id.btn_sort_success, "field 'btnSortSuccess'", TextView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockActivity target = this.target;
    // The target is nulled on the first call, which is why a repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvSortAllNum = null;
    target.etScanCode = null;
    target.tvSortOrder = null;
    target.btnSortSuccess = null;

    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;

    super.unbind();
  }
}
