/*
 * Connects BoxBindActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the confirm button to onViewClicked; unbind undoes both steps. Each lookup is
 * required, so a layout without one of these ids fails when the binding is built.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxBindActivity_ViewBinding implements Unbinder {
  private BoxBindActivity target;

  private View btnConfirmBindView;

  public BoxBindActivity_ViewBinding(BoxBindActivity activity) {
    // The one-argument form searches the activity window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public BoxBindActivity_ViewBinding(BoxBindActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm_bind, "field 'btnConfirmBind' and method 'onViewClicked'");
    target.btnConfirmBind = Utils.castView(view, R.id.btn_confirm_bind, "field 'btnConfirmBind'", Button.class);
    // The view is kept so that unbind can remove its listener.
    btnConfirmBindView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap leads to one
    // bind request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BoxBindActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.btnConfirmBind = null;

    btnConfirmBindView.setOnClickListener(null);
    btnConfirmBindView = null;
  }
}
