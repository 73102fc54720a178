/*
 * Binds the fields of the sort-position screen on top of the base list binding and routes clicks
 * on the change-container text and the confirm button to the activity's onClick. Construction
 * binds the base class first. unbind clears this class's fields and listeners before handing off
 * to the base unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BSortPosActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Cleared by unbind, so a second call throws before anything is touched.
   */
  private B2BSortPosActivity target;

  private View tvChangeContainerView;

  private View btnSortConfirmView;

  public B2BSortPosActivity_ViewBinding(B2BSortPosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BSortPosActivity_ViewBinding(final B2BSortPosActivity target, View source) {
    // The base binding runs first, so the list views it handles are bound before the fields of
    // this screen.
    super(target, source);

    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    // This screen's scan field uses the id st_scan_code, which differs from et_scan_code on the
    // confirm screen.
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvSortPos = Utils.findRequiredViewAsType(source, R.id.tv_sort_pos, "field 'tvSortPos'", TextView.class);
    target.tvSortCommodity = Utils.findRequiredViewAsType(source, R.id.tv_sort_commodity, "field 'tvSortCommodity'", TextView.class);
    target.tvContainerCode = Utils.findRequiredViewAsType(source, R.id.tv_container_code, "field 'tvContainerCode'", TextView.class);
    // Both clickable views are also fields, so each is looked up once, cast for the field and kept
    // here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_change_container, "field 'tvChangeContainer' and method 'onClick'");
    target.tvChangeContainer = Utils.castView(view, R.id.tv_change_container, "field 'tvChangeContainer'", TextView.class);
    tvChangeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_confirm, "field 'btnSortConfirm' and method 'onClick'");
    target.btnSortConfirm = Utils.castView(view, R.id.btn_sort_confirm, "field 'btnSortConfirm'", Button.class);
    btnSortConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BSortPosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvSortPos = null;
    target.tvSortCommodity = null;
    target.tvContainerCode = null;
    target.tvChangeContainer = null;
    target.btnSortConfirm = null;

    tvChangeContainerView.setOnClickListener(null);
    tvChangeContainerView = null;
    btnSortConfirmView.setOnClickListener(null);
    btnSortConfirmView = null;

    // Base cleanup runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
