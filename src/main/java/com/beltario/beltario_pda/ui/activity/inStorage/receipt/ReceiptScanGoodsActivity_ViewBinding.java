/*
 * Connects the activity's layout to its fields and click handler. The constructor looks up each
 * view, assigns it to the matching field, and routes six buttons to
 * ReceiptScanGoodsActivity.onClick through DebouncingOnClickListener. The view references kept in
 * fields exist so that unbind can detach those listeners. unbind must run only once; it clears the
 * fields and listeners, then lets the parent binding release its own.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

/**
 * Holds the target until unbind, plus one view for each click-wired button.
 */
public class ReceiptScanGoodsActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ReceiptScanGoodsActivity target;

  private View view9e4;

  private View viewf06;

  private View viewefa;

  private View viewf01;

  private View viewf02;

  private View viewef9;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public ReceiptScanGoodsActivity_ViewBinding(ReceiptScanGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptScanGoodsActivity_ViewBinding(final ReceiptScanGoodsActivity target, View source) {
    // The parent binding fills the list base class's fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view9e4 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable posted after the first
    // click has run, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnComplete is only looked up; no listener is attached to it.
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", TextView.class);
    viewf06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_amount, "field 'btnChangeAmount' and method 'onClick'");
    target.btnChangeAmount = Utils.castView(view, R.id.btn_change_amount, "field 'btnChangeAmount'", TextView.class);
    viewefa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_batch, "field 'btnChangeBatch' and method 'onClick'");
    target.btnChangeBatch = Utils.castView(view, R.id.btn_change_batch, "field 'btnChangeBatch'", TextView.class);
    viewf01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mark_info, "field 'btnMarkInfo' and method 'onClick'");
    target.btnMarkInfo = Utils.castView(view, R.id.btn_mark_info, "field 'btnMarkInfo'", TextView.class);
    viewf02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_detail gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onClick'");
    viewef9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptScanGoodsActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.etScanCode = null;
    target.btnCancel = null;
    target.btnComplete = null;
    target.btnFinish = null;
    target.btnChangeAmount = null;
    target.btnChangeBatch = null;
    target.btnMarkInfo = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view9e4.setOnClickListener(null);
    view9e4 = null;
    viewf06.setOnClickListener(null);
    viewf06 = null;
    viewefa.setOnClickListener(null);
    viewefa = null;
    viewf01.setOnClickListener(null);
    viewf01 = null;
    viewf02.setOnClickListener(null);
    viewf02 = null;
    viewef9.setOnClickListener(null);
    viewef9 = null;

    // The parent binding releases its fields last.
    super.unbind();
  }
}
