/*
 * Wires ReturnChooseQualityActivity's toolbar field and its three grade views to the layout, and
 * tears that wiring down again. The constructor looks up each required view by ID. It keeps the
 * clickable ones so unbind can detach their listeners, and routes every click through a debounced
 * listener into target.onClick. unbind may run only once after construction.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ReturnChooseQualityActivity_ViewBinding implements Unbinder {
  private ReturnChooseQualityActivity target;

  private View tvGoodView;
  private View tvDefectiveView;
  private View tvWasterView;

  public ReturnChooseQualityActivity_ViewBinding(ReturnChooseQualityActivity target) {
    // With no explicit root, views are searched from the activity window's decor view, so the
    // content layout must already be in place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnChooseQualityActivity_ViewBinding(final ReturnChooseQualityActivity target,
      View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_good, "method 'onClick'");
    tvGoodView = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a quick double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_defective, "method 'onClick'");
    tvDefectiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waster, "method 'onClick'");
    tvWasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnChooseQualityActivity target = this.target;
    // A second call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;

    // Each listener is removed and each view reference dropped, so the views no longer call into
    // or hold the activity.
    tvGoodView.setOnClickListener(null);
    tvGoodView = null;
    tvDefectiveView.setOnClickListener(null);
    tvDefectiveView = null;
    tvWasterView.setOnClickListener(null);
    tvWasterView = null;
  }
}
