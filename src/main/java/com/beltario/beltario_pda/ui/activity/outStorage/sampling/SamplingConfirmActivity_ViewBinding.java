/*
 * Connects SamplingConfirmActivity's bound fields to views in its layout, routes the confirm
 * button to onViewClicked, and undoes both in unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sampling;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

/**
 * Holds the target activity and the confirm button so that unbind can release both.
 */
public class SamplingConfirmActivity_ViewBinding implements Unbinder {
  private SamplingConfirmActivity target;

  private View btnComfirm;

  public SamplingConfirmActivity_ViewBinding(SamplingConfirmActivity target) {
    // Uses the window's decor view as the root to search for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public SamplingConfirmActivity_ViewBinding(final SamplingConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has a different type, so layout
    // and field types must agree.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvWaveNumber = Utils.findRequiredViewAsType(source, R.id.tv_wave_number, "field 'tvWaveNumber'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'onViewClicked'");
    btnComfirm = view;
    // The debouncing listener limits rapid repeated taps on the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SamplingConfirmActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvWaveNumber = null;
    target.tvDetail = null;
    target.recyclerView = null;
    target.etScanCode = null;

    // The button's listener is removed so it no longer refers to the activity.
    btnComfirm.setOnClickListener(null);
    btnComfirm = null;
  }
}
