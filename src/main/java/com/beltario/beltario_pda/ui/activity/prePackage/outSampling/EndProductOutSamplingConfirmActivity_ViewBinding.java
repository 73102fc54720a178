/*
 * Looks up the toolbar, batch and detail texts, list and scan field of
 * EndProductOutSamplingConfirmActivity by id and assigns them to its fields. It also routes taps
 * on btn_comfirm to onViewClicked. unbind reverses both steps: it nulls the fields and detaches
 * the click listener.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.outSampling;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class EndProductOutSamplingConfirmActivity_ViewBinding implements Unbinder {
  private EndProductOutSamplingConfirmActivity target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View btnComfirmView;

  public EndProductOutSamplingConfirmActivity_ViewBinding(
      EndProductOutSamplingConfirmActivity target) {
    // The decor view is the search root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public EndProductOutSamplingConfirmActivity_ViewBinding(
      final EndProductOutSamplingConfirmActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvWaveNumber = Utils.findRequiredViewAsType(source, R.id.tv_wave_number, "field 'tvWaveNumber'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'onViewClicked'");
    btnComfirmView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EndProductOutSamplingConfirmActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvWaveNumber = null;
    target.tvDetail = null;
    target.recyclerView = null;
    target.etScanCode = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnComfirmView.setOnClickListener(null);
    btnComfirmView = null;
  }
}
