/*
 * Binds the toolbar, scan field and confirm button into BoxReplenishmentDownActivity fields. Taps
 * on btn_confirm and btn_detail both go to onViewClick with the tapped view, which switches on the
 * view id. unbind clears those fields and both listeners, and a second call throws. The decor-view
 * constructor requires the activity's content to be set already.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxReplenishmentDownActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BoxReplenishmentDownActivity target;

  private View view2131296383;

  private View view2131296398;

  @UiThread
  public BoxReplenishmentDownActivity_ViewBinding(BoxReplenishmentDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxReplenishmentDownActivity_ViewBinding(final BoxReplenishmentDownActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    // The same view is stored as btnConfirm and gets a listener. castView fails at bind time if
    // the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296383 = view;
    // The debouncing listener ignores taps that follow too closely on a previous one, which limits
    // duplicate confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_detail is bound only for clicks, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onViewClick'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoxReplenishmentDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.btnConfirm = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into a released activity.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;

    // The parent class releases its own bindings last.
    super.unbind();
  }
}
