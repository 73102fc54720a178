/*
 * Binds SelectQualityActivity's toolbar and two choice buttons to views under a root view, and
 * sends clicks on both buttons to the activity's onViewClicked. unbind nulls the activity's fields
 * and removes the listeners. A missing or mistyped view throws during construction, and calling
 * unbind twice throws.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class SelectQualityActivity_ViewBinding implements Unbinder {
  private SelectQualityActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the buttons to remove their
   * listeners after nulling those fields.
   */
  private View btnNiceView;

  private View btnBadView;

  public SelectQualityActivity_ViewBinding(SelectQualityActivity target) {
    // The decor view is the search root, so the activity's layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectQualityActivity_ViewBinding(final SelectQualityActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_nice, "field 'btnNice' and method 'onViewClicked'");
    target.btnNice = Utils.castView(view, R.id.btn_nice, "field 'btnNice'", TextView.class);
    btnNiceView = view;
    // A debounced listener, so a fast double tap cannot send the quality event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bad, "field 'btnBad' and method 'onViewClicked'");
    target.btnBad = Utils.castView(view, R.id.btn_bad, "field 'btnBad'", TextView.class);
    btnBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectQualityActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.btnNice = null;
    target.btnBad = null;

    // Clearing the listeners drops the references from the buttons back to the activity.
    btnNiceView.setOnClickListener(null);
    btnNiceView = null;
    btnBadView.setOnClickListener(null);
    btnBadView = null;
  }
}
