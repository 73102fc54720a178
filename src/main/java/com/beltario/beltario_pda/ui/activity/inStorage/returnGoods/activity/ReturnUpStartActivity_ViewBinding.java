/*
 * Binds ReturnUpStartActivity to its layout. The constructor looks up the toolbar and the two
 * choice views in a root view, stores the toolbar into the activity and forwards debounced clicks
 * on both choices to onClick. unbind undoes this once by clearing the toolbar field and detaching
 * both listeners.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ReturnUpStartActivity_ViewBinding implements Unbinder {
  private ReturnUpStartActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View tvGoodView;
  private View tvBadView;

  public ReturnUpStartActivity_ViewBinding(ReturnUpStartActivity target) {
    // With no explicit root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnUpStartActivity_ViewBinding(final ReturnUpStartActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_good, "method 'onClick'");
    tvGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad, "method 'onClick'");
    tvBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnUpStartActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind fails here instead
    // of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;

    tvGoodView.setOnClickListener(null);
    tvGoodView = null;
    tvBadView.setOnClickListener(null);
    tvBadView = null;
  }
}
