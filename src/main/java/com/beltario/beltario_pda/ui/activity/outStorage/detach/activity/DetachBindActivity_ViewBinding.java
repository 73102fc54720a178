/*
 * Connects DetachBindActivity's annotated fields and confirm-button click to views found in the
 * given source view, after the superclass has bound the base list views, and releases them in
 * unbind. The single-argument constructor uses the activity's decor view as the source. Every
 * lookup is required, so a missing id or wrong view type throws while the screen binds.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class DetachBindActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private DetachBindActivity target;

  /**
   * Holds the confirm button so unbind can remove its click listener.
   */
  private View view7f090080;

  public DetachBindActivity_ViewBinding(DetachBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetachBindActivity_ViewBinding(final DetachBindActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvBoxCount = Utils.findRequiredViewAsType(source, R.id.tv_box_count, "field 'tvBoxCount'", TextView.class);
    target.tvPaperDesc = Utils.findRequiredViewAsType(source, R.id.tv_paper_desc, "field 'tvPaperDesc'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm_bind, "field 'btnConfirmBind' and method 'onViewClicked'");
    target.btnConfirmBind = Utils.castView(view, R.id.btn_confirm_bind, "field 'btnConfirmBind'", TextView.class);
    view7f090080 = view;
    // The debouncing listener routes clicks to onViewClicked, which adds its own double-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBatchCount = Utils.findRequiredViewAsType(source, R.id.ll_batch_count, "field 'llBatchCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetachBindActivity target = this.target;
    // Unbinding works once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvBatchCode = null;
    target.tvBoxCount = null;
    target.tvPaperDesc = null;
    target.btnConfirmBind = null;
    target.llBatchCount = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;

    super.unbind();
  }
}
