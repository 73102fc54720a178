/*
 * Binds SortCollectionGoodsActivity's toolbar, scan field, collection name, confirm button and
 * collection layout straight from the source view, with no base binding class. Both the confirm
 * button and the reset text call onViewClick, which tells them apart by view id. unbind nulls the
 * fields and removes both listeners; a second unbind throws.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

/**
 * Implements Unbinder directly, so unbind has no superclass call.
 */
public class SortCollectionGoodsActivity_ViewBinding implements Unbinder {
  private SortCollectionGoodsActivity target;

  /**
   * Kept, like tvResetView, so that unbind can remove the listener it set.
   */
  private View btnConfirmView;

  private View tvResetView;

  public SortCollectionGoodsActivity_ViewBinding(SortCollectionGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortCollectionGoodsActivity_ViewBinding(final SortCollectionGoodsActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvCollectionName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tvCollectionName'", TextView.class);
    View view;
    // If this lookup fails, the error message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClick can switch on its id.
        target.onViewClick(p0);
      }
    });
    target.linearlayoutCollection = Utils.findRequiredViewAsType(source, R.id.linearlayout_collection, "field 'linearlayoutCollection'", LinearLayout.class);
    // tv_reset has no field in the activity; only its click listener is bound, and the error
    // message names only the method.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SortCollectionGoodsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvCollectionName = null;
    target.btnConfirm = null;
    target.linearlayoutCollection = null;

    // Removing both listeners means neither view still holds an anonymous listener that refers to
    // the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
