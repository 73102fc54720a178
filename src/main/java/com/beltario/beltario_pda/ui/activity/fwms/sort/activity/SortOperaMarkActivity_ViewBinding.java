/*
 * Wires the views of SortOperaMarkActivity's layout into its fields and routes taps on the confirm
 * button to onViewClicked; unbind reverses this so the activity no longer holds the views.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class SortOperaMarkActivity_ViewBinding implements Unbinder {
  private SortOperaMarkActivity target;

  private View viewConfirmOpera;

  /**
   * Binds against the activity window's decor view, so the content view must already be set.
   */
  public SortOperaMarkActivity_ViewBinding(SortOperaMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at bind time if the id is missing or the view has the wrong type,
   * and the error names the field.
   */
  public SortOperaMarkActivity_ViewBinding(final SortOperaMarkActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvOldMark = Utils.findRequiredViewAsType(source, R.id.tv_old_mark, "field 'tvOldMark'", TextView.class);
    target.tvNewMark = Utils.findRequiredViewAsType(source, R.id.tv_new_mark, "field 'tvNewMark'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm_opera, "field 'btnConfirmOpera' and method 'onViewClicked'");
    target.btnConfirmOpera = Utils.castView(view, R.id.btn_confirm_opera, "field 'btnConfirmOpera'", TextView.class);
    viewConfirmOpera = view;
    // The debouncing listener drops rapid repeated taps, so one press leads to a single submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBoxType = Utils.findRequiredViewAsType(source, R.id.tv_box_type, "field 'tvBoxType'", TextView.class);
  }

  @Override
  public void unbind() {
    SortOperaMarkActivity target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvOldMark = null;
    target.tvNewMark = null;
    target.btnConfirmOpera = null;
    target.tvBoxType = null;

    // The button is kept in viewConfirmOpera so its click listener can be removed here.
    viewConfirmOpera.setOnClickListener(null);
    viewConfirmOpera = null;
  }
}
