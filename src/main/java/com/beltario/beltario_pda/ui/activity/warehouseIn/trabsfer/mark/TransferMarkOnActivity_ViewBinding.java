/*
 * Binds the toolbar and scan field of TransferMarkOnActivity after the base list binding has bound
 * its own views. It also wires the complete button to onViewClicked. unbind reverses this in the
 * opposite order: it clears the fields and detaches the click listener, then lets the base class
 * unbind.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.mark;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class TransferMarkOnActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TransferMarkOnActivity target;

  /**
   * Kept so that unbind can remove the click listener and drop the view reference.
   */
  private View btnTransferComplete;

  public TransferMarkOnActivity_ViewBinding(TransferMarkOnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferMarkOnActivity_ViewBinding(final TransferMarkOnActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_transfer_complete, "method 'onViewClicked'");
    btnTransferComplete = view;
    // The debouncing listener ignores clicks that follow too quickly after one being handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferMarkOnActivity target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;

    btnTransferComplete.setOnClickListener(null);
    btnTransferComplete = null;

    // The base binding is released last, after this class has cleared its own references.
    super.unbind();
  }
}
