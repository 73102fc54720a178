/*
 * Extends the list screen's base binding. The superclass binds its own views first, then this
 * class finds the toolbar, count label, scan field and submit button. Submit clicks go to the
 * activity's no-argument onClick. unbind clears this class's fields and listener before handing
 * over to the base unbind.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class ReturnRegisterConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ReturnRegisterConfirmActivity target;

  private View view2131296451;

  public ReturnRegisterConfirmActivity_ViewBinding(ReturnRegisterConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnRegisterConfirmActivity_ViewBinding(final ReturnRegisterConfirmActivity target,
      View source) {
    // Base bindings run first, so the base fields are set before these.
    super(target, source);

    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvFaceCodeAmount = Utils.findRequiredViewAsType(source, R.id.tv_face_code_amount, "field 'tvFaceCodeAmount'", TextView.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131296451 = view;
    // The clicked view is ignored because onClick takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnRegisterConfirmActivity target = this.target;
    // A second call throws here, before reaching the base unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvFaceCodeAmount = null;
    target.stScanCode = null;
    target.btnSubmit = null;

    view2131296451.setOnClickListener(null);
    view2131296451 = null;

    // Base cleanup runs last, after this class's own references are released.
    super.unbind();
  }
}
