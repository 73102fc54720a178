/*
 * Connects ScanOutActivity's @BindView fields and its confirm click handler to the views in the
 * activity's layout, and detaches them in unbind. The one-argument constructor binds against the
 * window's decor view. Each lookup is by resource ID and requires a view of the stated type to
 * exist. unbind may run only once; afterwards the activity's view fields are null.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.scanOut;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScanOutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here is how a second unbind call is detected.
   */
  private ScanOutActivity target;

  /**
   * Kept so unbind can remove the click listener it installed on the confirm button.
   */
  private View btnComfirm;

  public ScanOutActivity_ViewBinding(ScanOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanOutActivity_ViewBinding(final ScanOutActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its error if the ID is absent or the view
    // has another type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvNetPoint = Utils.findRequiredViewAsType(source, R.id.tv_net_point, "field 'tvNetPoint'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.cbExcludeGroup = Utils.findRequiredViewAsType(source, R.id.cb_exclude_group, "field 'cbExcludeGroup'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'onViewClicked'");
    btnComfirm = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanOutActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvNetPoint = null;
    target.tvScanCount = null;
    target.recyclerView = null;
    target.refresh = null;
    target.cbExcludeGroup = null;

    btnComfirm.setOnClickListener(null);
    btnComfirm = null;
  }
}
