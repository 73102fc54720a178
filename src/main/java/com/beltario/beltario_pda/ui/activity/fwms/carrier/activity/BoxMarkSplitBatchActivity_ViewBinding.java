/*
 * Binds the toolbar, scan field and confirm button of BoxMarkSplitBatchActivity from its view
 * tree, and routes confirm clicks to onViewClick through a debouncing listener. unbind reverses
 * all of this and may be called only once.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxMarkSplitBatchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BoxMarkSplitBatchActivity target;

  private View btnConfirmView;

  public BoxMarkSplitBatchActivity_ViewBinding(BoxMarkSplitBatchActivity target) {
    // Uses the window's decor view as the root that is searched for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public BoxMarkSplitBatchActivity_ViewBinding(final BoxMarkSplitBatchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores a quick repeat tap, so a burst of taps calls onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    BoxMarkSplitBatchActivity target = this.target;
    // target is cleared first, so a second unbind throws rather than nulling the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.btnConfirm = null;

    // Detaching the listener stops a late tap from reaching the released activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }
}
