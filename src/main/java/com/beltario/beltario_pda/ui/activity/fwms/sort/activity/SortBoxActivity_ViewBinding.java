/*
 * Attaches SortBoxActivity's annotated fields to views under a root view. Clicks on tv_sort_order
 * and btn_sort_success are sent to onViewClicked(View), which switches on the view id. unbind
 * reverses all of this, and it may be called only once.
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

public class SortBoxActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. Null marks the bindings as cleared.
   */
  private SortBoxActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0904e5;

  private View view7f0900bf;

  public SortBoxActivity_ViewBinding(SortBoxActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SortBoxActivity_ViewBinding(final SortBoxActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing or the view has the wrong type, so the
    // layout must contain all these ids.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvSortProgress = Utils.findRequiredViewAsType(source, R.id.tv_sort_progress, "field 'tvSortProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_order, "field 'tvSortOrder' and method 'onViewClicked'");
    target.tvSortOrder = Utils.castView(view, R.id.tv_sort_order, "field 'tvSortOrder'", TextView.class);
    view7f0904e5 = view;
    // The debouncing listener filters out rapid repeat clicks before onViewClicked is called.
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
    SortBoxActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvSortProgress = null;
    target.tvSortOrder = null;
    target.btnSortSuccess = null;

    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;

    // The base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
