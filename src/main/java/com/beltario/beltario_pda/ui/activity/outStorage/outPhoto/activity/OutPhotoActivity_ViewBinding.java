/*
 * Binds the activity's annotated view fields to views found by id, and routes clicks on the
 * confirm button to onViewClicked. The bindings hold until unbind nulls them again and detaches
 * the click listener.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class OutPhotoActivity_ViewBinding implements Unbinder {
  private OutPhotoActivity target;

  private View btnSortConfirmView;

  public OutPhotoActivity_ViewBinding(OutPhotoActivity target) {
    // With no explicit root, the window's decor view is used, so the lookup searches the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OutPhotoActivity_ViewBinding(final OutPhotoActivity target, View source) {
    this.target = target;

    // Each lookup is "required": an absent id or a wrong view type fails at bind time instead of
    // leaving a null field.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.rgSearchType = Utils.findRequiredViewAsType(source, R.id.rg_search_type, "field 'rgSearchType'", RadioGroup.class);
    target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
    target.tvPackageAmount = Utils.findRequiredViewAsType(source, R.id.tv_package_amount, "field 'tvPackageAmount'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    View view;
    // The button is looked up once and used twice: once for the field, once for the click handler.
    // It is kept in btnSortConfirmView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_sort_confirm, "field 'btnSortConfirm' and method 'onViewClicked'");
    target.btnSortConfirm = Utils.castView(view, R.id.btn_sort_confirm, "field 'btnSortConfirm'", Button.class);
    btnSortConfirmView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, which
    // limits double uploads from repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OutPhotoActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.rgSearchType = null;
    target.tvOutCode = null;
    target.tvPackageAmount = null;
    target.llContent = null;
    target.btnSortConfirm = null;
    target.rvList = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    btnSortConfirmView.setOnClickListener(null);
    btnSortConfirmView = null;
  }
}
