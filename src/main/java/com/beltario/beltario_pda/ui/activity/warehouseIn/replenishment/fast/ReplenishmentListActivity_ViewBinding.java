/*
 * Connects ReplenishmentListActivity to its layout. The constructors look up each required view by
 * id, store it in the activity's fields, and attach debounced click listeners that all forward to
 * the activity's onViewClicked(View). The extra View fields keep the clickable views so unbind can
 * detach their listeners later. unbind is meant to run once after binding; it clears the
 * activity's view fields and the listeners, and a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReplenishmentListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a repeated call.
   */
  private ReplenishmentListActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners; three of them (scan icon,
   * reset, search) are never stored on the activity.
   */
  private View tvStartDateView;
  private View tvEndCodeView;
  private View btnTransferReplenishmentView;
  private View ivScanCodeView;
  private View btnResetView;
  private View btnSearchView;

  @UiThread
  public ReplenishmentListActivity_ViewBinding(ReplenishmentListActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentListActivity_ViewBinding(final ReplenishmentListActivity target, View source) {
    this.target = target;

    View view;
    // Each description string goes into the exception thrown when the id is missing or the view
    // has another type, so a layout lacking any of these ids fails at bind time rather than later.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edReplenishmentCode = Utils.findRequiredViewAsType(source, R.id.ed_replenishment_code, "field 'edReplenishmentCode'", EditText.class);
    target.edReplenishmentFounder = Utils.findRequiredViewAsType(source, R.id.ed_replenishment_founder, "field 'edReplenishmentFounder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    // All six listeners pass the clicked view through, so onViewClicked must tell them apart by
    // id; the debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_code, "field 'tvEndCode' and method 'onViewClicked'");
    target.tvEndCode = Utils.castView(view, R.id.tv_end_code, "field 'tvEndCode'", TextView.class);
    tvEndCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbPressing = Utils.findRequiredViewAsType(source, R.id.cb_pressing, "field 'cbPressing'", AppCompatCheckBox.class);
    target.cbAccept = Utils.findRequiredViewAsType(source, R.id.cb_accept, "field 'cbAccept'", AppCompatCheckBox.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer_replenishment, "field 'btnTransferReplenishment' and method 'onViewClicked'");
    target.btnTransferReplenishment = Utils.castView(view, R.id.btn_transfer_replenishment, "field 'btnTransferReplenishment'", Button.class);
    btnTransferReplenishmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // These three views are needed only for their click handlers, so they are neither cast nor
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
    ivScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later call fail the check above.
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
    target.edReplenishmentCode = null;
    target.edReplenishmentFounder = null;
    target.tvStartDate = null;
    target.tvEndCode = null;
    target.cbPressing = null;
    target.cbAccept = null;
    target.drawerLayout = null;
    target.btnTransferReplenishment = null;
    target.refresh = null;

    // Detaching each listener drops the anonymous listener's reference to the activity; the view
    // reference is then cleared from this binder too.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndCodeView.setOnClickListener(null);
    tvEndCodeView = null;
    btnTransferReplenishmentView.setOnClickListener(null);
    btnTransferReplenishmentView = null;
    ivScanCodeView.setOnClickListener(null);
    ivScanCodeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
