/*
 * ButterKnife binding for the difference list screen that builds on the base list binding. It
 * fills the toolbar, order-code text and submit button, wires the button to onViewClicked, and
 * undoes all of this on unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class B2BSubmitDiffActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private B2BSubmitDiffActivity target;

  private View btnSubmitView;

  @UiThread
  public B2BSubmitDiffActivity_ViewBinding(B2BSubmitDiffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B2BSubmitDiffActivity_ViewBinding(final B2BSubmitDiffActivity target, View source) {
    // The base binding runs first to bind the list views it owns.
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
    View view;
    // The button is found once as a plain View, with a description naming both the field and the
    // click method, and is then cast.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Kept so unbind can remove the click listener.
    btnSubmitView = view;
    // DebouncingOnClickListener drops extra clicks in the same burst, so one quick double tap
    // opens B2BOutScanPosActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    B2BSubmitDiffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvOutCode = null;
    target.btnSubmit = null;

    // The listener and fields owned here are cleared before super.unbind releases the base
    // bindings.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
