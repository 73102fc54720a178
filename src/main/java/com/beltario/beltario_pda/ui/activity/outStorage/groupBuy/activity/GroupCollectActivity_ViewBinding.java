/*
 * Sets GroupCollectActivity's annotated fields from views found by ID. Clicks on the confirm
 * button and the reset label go to onViewClicked through debouncing listeners. The two clicked
 * views are kept so that unbind can detach their listeners. unbind also nulls the activity's
 * fields and may run only once.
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
import com.beltario.beltario_pda.widget.editText.EditTextDel;

public class GroupCollectActivity_ViewBinding implements Unbinder {
  private GroupCollectActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in the
   * activity's btnConfirmCollect field.
   */
  private View btnConfirmCollectView;

  /**
   * The reset label has no activity field; this reference exists only for removing its listener.
   */
  private View tvResetScanView;

  public GroupCollectActivity_ViewBinding(GroupCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final parameter lets the click listeners below call back into the activity.
   */
  public GroupCollectActivity_ViewBinding(final GroupCollectActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBatchCode = Utils.findRequiredViewAsType(source, R.id.ed_batch_code, "field 'edBatchCode'", EditTextDel.class);
    target.edCollectCode = Utils.findRequiredViewAsType(source, R.id.ed_collect_code, "field 'edCollectCode'", EditTextDel.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llVerifyInfo = Utils.findRequiredViewAsType(source, R.id.ll_verify_info, "field 'llVerifyInfo'", LinearLayout.class);
    // Found as a plain View first, because it is both a field and a click source; the error
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_confirm_collect, "field 'btnConfirmCollect' and method 'onViewClicked'");
    target.btnConfirmCollect = Utils.castView(view, R.id.btn_confirm_collect, "field 'btnConfirmCollect'", Button.class);
    btnConfirmCollectView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a quick double tap doesn't call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here; no field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_reset_scan, "method 'onViewClicked'");
    tvResetScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupCollectActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBatchCode = null;
    target.edCollectCode = null;
    target.tvTips = null;
    target.llVerifyInfo = null;
    target.btnConfirmCollect = null;

    // Detaching the listeners drops their reference to the activity, held through the final
    // target.
    btnConfirmCollectView.setOnClickListener(null);
    btnConfirmCollectView = null;
    tvResetScanView.setOnClickListener(null);
    tvResetScanView = null;
  }
}
