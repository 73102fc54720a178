/*
 * Connects views in a MineFragment's layout to its fields and sends clicks from eleven views to
 * its one onViewClicked handler. The constructor finds each required view in the source view,
 * casts it into the fragment field where there is one, and for clickable views keeps a private
 * reference and attaches a debouncing listener. unbind undoes all of this: it clears the
 * fragment's fields, removes every listener it set and drops its own references. It may run only
 * once, since a second call finds target null and throws.
 */
package com.beltario.beltario_pda.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * Every view that got a click listener is kept, so unbind can detach listeners even from views
   * with no fragment field, such as tvTaskRank and btnLogout.
   */
  private View rlPrintDeviceView;
  private View rlClearCacheView;
  private View tvSystemNameView;
  private View tvVersionView;
  private View llWarehouseMemberView;
  private View tvTaskRankView;
  private View tvEditBindView;
  private View ivEditBindView;
  private View tvEditStationView;
  private View ivEditStationView;
  private View btnLogoutView;

  /**
   * Each findRequired call throws when the id is absent from source, and its message uses the
   * description string. The caller must therefore pass a layout that contains every id used here.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so one object can be cast into a field, stored for unbind
    // and given a listener.
    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPrintDevice = Utils.findRequiredViewAsType(source, R.id.tv_print_device, "field 'tvPrintDevice'", TextView.class);
    // Found first as a plain View and then cast, because this view needs both a typed field and a
    // listener. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.rl_print_device, "field 'rlPrintDevice' and method 'onViewClicked'");
    target.rlPrintDevice = Utils.castView(view, R.id.rl_print_device, "field 'rlPrintDevice'", LinearLayout.class);
    rlPrintDeviceView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not run onViewClicked twice. The handler tells views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", LinearLayout.class);
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system_name, "field 'tvSystemName' and method 'onViewClicked'");
    target.tvSystemName = Utils.castView(view, R.id.tv_system_name, "field 'tvSystemName'", TextView.class);
    tvSystemNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNo = Utils.findRequiredViewAsType(source, R.id.tv_user_no, "field 'tvUserNo'", TextView.class);
    target.tvBindUser = Utils.findRequiredViewAsType(source, R.id.tv_bind_user, "field 'tvBindUser'", TextView.class);
    target.llBindInfo = Utils.findRequiredViewAsType(source, R.id.ll_bind_info, "field 'llBindInfo'", LinearLayout.class);
    target.tvSwitchStation = Utils.findRequiredViewAsType(source, R.id.tv_switch_station, "field 'tvSwitchStation'", TextView.class);
    target.tvWarehouseMember = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_member, "field 'tvWarehouseMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_warehouse_member, "field 'llWarehouseMember' and method 'onViewClicked'");
    target.llWarehouseMember = Utils.castView(view, R.id.ll_warehouse_member, "field 'llWarehouseMember'", LinearLayout.class);
    llWarehouseMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views only get a click listener and no fragment field, so no cast is done.
    view = Utils.findRequiredView(source, R.id.tv_task_rank, "method 'onViewClicked'");
    tvTaskRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_bind, "method 'onViewClicked'");
    tvEditBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_bind, "method 'onViewClicked'");
    ivEditBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_station, "method 'onViewClicked'");
    tvEditStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_station, "method 'onViewClicked'");
    ivEditStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of running on cleared state.
    this.target = null;

    // The fragment's fields are nulled so the fragment no longer refers to views from the layout
    // it was bound to.
    target.tvHead = null;
    target.tvUserName = null;
    target.tvPrintDevice = null;
    target.rlPrintDevice = null;
    target.tvCacheSize = null;
    target.rlClearCache = null;
    target.tvSystemName = null;
    target.tvVersion = null;
    target.tvUserNo = null;
    target.tvBindUser = null;
    target.llBindInfo = null;
    target.tvSwitchStation = null;
    target.tvWarehouseMember = null;
    target.llWarehouseMember = null;

    // Each anonymous listener captures the fragment. Detaching it before dropping the view
    // reference means the view no longer keeps the fragment reachable.
    rlPrintDeviceView.setOnClickListener(null);
    rlPrintDeviceView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    tvSystemNameView.setOnClickListener(null);
    tvSystemNameView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    llWarehouseMemberView.setOnClickListener(null);
    llWarehouseMemberView = null;
    tvTaskRankView.setOnClickListener(null);
    tvTaskRankView = null;
    tvEditBindView.setOnClickListener(null);
    tvEditBindView = null;
    ivEditBindView.setOnClickListener(null);
    ivEditBindView = null;
    tvEditStationView.setOnClickListener(null);
    tvEditStationView = null;
    ivEditStationView.setOnClickListener(null);
    ivEditStationView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
