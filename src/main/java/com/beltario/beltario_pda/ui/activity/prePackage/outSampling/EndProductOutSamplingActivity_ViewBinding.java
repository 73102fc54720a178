/*
 * Looks up the toolbar, scan field and countdown text by id and assigns them to the matching
 * fields of EndProductOutSamplingActivity. unbind clears those fields again.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.outSampling;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class EndProductOutSamplingActivity_ViewBinding implements Unbinder {
  private EndProductOutSamplingActivity target;

  public EndProductOutSamplingActivity_ViewBinding(EndProductOutSamplingActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EndProductOutSamplingActivity_ViewBinding(EndProductOutSamplingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // error message names the field.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvCutDown = Utils.findRequiredViewAsType(source, R.id.tv_cut_down, "field 'tvCutDown'", TextView.class);
  }

  @Override
  public void unbind() {
    EndProductOutSamplingActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvCutDown = null;
  }
}
