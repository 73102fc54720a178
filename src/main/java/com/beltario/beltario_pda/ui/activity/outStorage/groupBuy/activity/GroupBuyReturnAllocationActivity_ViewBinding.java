/*
 * Connects GroupBuyReturnAllocationActivity's annotated fields to views in its layout and routes
 * clicks on the detail and skip buttons to its onViewClicked, where the view id chooses the
 * action. unbind undoes both steps, so the activity must not use these fields afterwards.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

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

public class GroupBuyReturnAllocationActivity_ViewBinding implements Unbinder {
  private GroupBuyReturnAllocationActivity target;

  private View btnDetailView;
  private View btnSkipView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public GroupBuyReturnAllocationActivity_ViewBinding(GroupBuyReturnAllocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyReturnAllocationActivity_ViewBinding(final GroupBuyReturnAllocationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so layout ids and field
    // types must stay in step.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvLatticeNum = Utils.findRequiredViewAsType(source, R.id.tv_lattice_num, "field 'tvLatticeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onViewClicked'");
    target.btnDetail = Utils.castView(view, R.id.btn_detail, "field 'btnDetail'", Button.class);
    // Button views are kept only so unbind can detach their listeners.
    btnDetailView = view;
    // The debouncing listener filters rapid repeat clicks before delegating.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLattice = Utils.findRequiredViewAsType(source, R.id.ll_lattice, "field 'llLattice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupBuyReturnAllocationActivity target = this.target;
    // A second call throws, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views along with the activity's references to them.
    target.idToolbar = null;
    target.edCode = null;
    target.tvAllNum = null;
    target.tvPosCode = null;
    target.tvLatticeNum = null;
    target.btnDetail = null;
    target.btnSkip = null;
    target.llLattice = null;

    // Detaching listeners stops clicks from reaching the activity after unbinding.
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
