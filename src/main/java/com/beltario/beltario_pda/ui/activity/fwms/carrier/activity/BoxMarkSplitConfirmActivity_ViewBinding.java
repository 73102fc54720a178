/*
 * Binds the toolbar, scan field and confirm button of BoxMarkSplitConfirmActivity from its view
 * tree, and sends confirm clicks to onViewClick through a debouncing listener. unbind releases
 * everything and may run only once.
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

public class BoxMarkSplitConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BoxMarkSplitConfirmActivity target;

  private View btnConfirmView;

  public BoxMarkSplitConfirmActivity_ViewBinding(BoxMarkSplitConfirmActivity target) {
    // The window's decor view is the root searched for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public BoxMarkSplitConfirmActivity_ViewBinding(final BoxMarkSplitConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores a quick repeat tap, so a double tap does not send the split
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    BoxMarkSplitConfirmActivity target = this.target;
    // target is cleared before the views, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.btnConfirm = null;

    // Removing the listener keeps a late click from reaching the released activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }
}
