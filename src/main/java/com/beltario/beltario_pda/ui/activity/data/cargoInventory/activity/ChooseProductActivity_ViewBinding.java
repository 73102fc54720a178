/*
 * Connects a ChooseProductActivity to its layout. The right-side container and toolbar are plain
 * field lookups. The tv_good and tv_bad views are both stored as TextView fields and wired so that
 * clicks reach the activity's onClick with the clicked view. unbind nulls the fields and detaches
 * both listeners, and may run only once.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ChooseProductActivity_ViewBinding implements Unbinder {
  private ChooseProductActivity target;

  private View view7f090439;

  private View view7f0903bd;

  public ChooseProductActivity_ViewBinding(ChooseProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProductActivity_ViewBinding(final ChooseProductActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing, with the quoted text naming the field.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // really is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'tvGood' and method 'onClick'");
    target.tvGood = Utils.castView(view, R.id.tv_good, "field 'tvGood'", TextView.class);
    // Kept separately from tvGood so unbind can still remove the listener after the activity's
    // field is nulled.
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method, which decides between stock type 1 and 2 by the
        // view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad, "field 'tvBad' and method 'onClick'");
    target.tvBad = Utils.castView(view, R.id.tv_bad, "field 'tvBad'", TextView.class);
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseProductActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRight = null;
    target.idToolbar = null;
    target.tvGood = null;
    target.tvBad = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
  }
}
