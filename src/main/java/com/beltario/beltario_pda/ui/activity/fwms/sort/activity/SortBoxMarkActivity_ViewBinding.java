/*
 * Attaches SortBoxMarkActivity's annotated fields to views under a root view. Clicks on
 * btn_sort_success are sent to the no-argument onViewClicked(). unbind clears the fields and the
 * listener, and it may be called only once.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class SortBoxMarkActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. Null means the bindings were already cleared.
   */
  private SortBoxMarkActivity target;

  /**
   * The confirm button is kept so that unbind can detach its click listener.
   */
  private View view7f0900bf;

  public SortBoxMarkActivity_ViewBinding(SortBoxMarkActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SortBoxMarkActivity_ViewBinding(final SortBoxMarkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has the wrong
    // type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvSortProgress = Utils.findRequiredViewAsType(source, R.id.tv_sort_progress, "field 'tvSortProgress'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sort_success, "field 'btnSortSuccess' and method 'onViewClicked'");
    target.btnSortSuccess = Utils.castView(view, R.id.btn_sort_success, "field 'btnSortSuccess'", TextView.class);
    view7f0900bf = view;
    // Repeated rapid clicks are filtered before onViewClicked runs, which limits duplicate
    // saveSortDetail calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SortBoxMarkActivity target = this.target;
    // Calling unbind twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvPosCode = null;
    target.tvSortProgress = null;
    target.tvBarCode = null;
    target.btnSortSuccess = null;

    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;

    // Base-class bindings are released last.
    super.unbind();
  }
}
