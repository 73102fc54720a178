/*
 * Connects ContainerActivity's annotated view fields and its click handler to the views of its
 * layout, and later detaches them. The one-argument constructor binds against the window's decor
 * view. The two-argument one lets the base binding set up inherited views first, then fills each
 * field, and fails if an id is missing or has the wrong view type. Clicks on btn_start_sort and
 * ly_switch_batch both go through debounced listeners to onViewClicked.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.multi;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class ContainerActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ContainerActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View viewe75;

  private View viewcfc;

  public ContainerActivity_ViewBinding(ContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContainerActivity_ViewBinding(final ContainerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvBatchType = Utils.findRequiredViewAsType(source, R.id.tv_batch_type, "field 'tvBatchType'", TextView.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvContainerTitle = Utils.findRequiredViewAsType(source, R.id.tv_container_title, "field 'tvContainerTitle'", TextView.class);
    // This view serves both as the btnStartSort field and as a click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_start_sort, "field 'btnStartSort' and method 'onViewClicked'");
    target.btnStartSort = Utils.castView(view, R.id.btn_start_sort, "field 'btnStartSort'", TextView.class);
    viewe75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_batch_title, "field 'tvBatchTitle'", TextView.class);
    target.tvBatchCount = Utils.findRequiredViewAsType(source, R.id.tv_batch_count, "field 'tvBatchCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_switch_batch, "method 'onViewClicked'");
    viewcfc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContainerActivity target = this.target;
    // target is nulled before anything else, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBatchType = null;
    target.etScanCode = null;
    target.tvContainerTitle = null;
    target.btnStartSort = null;
    target.tvBatchTitle = null;
    target.tvBatchCount = null;

    viewe75.setOnClickListener(null);
    viewe75 = null;
    viewcfc.setOnClickListener(null);
    viewcfc = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
