/*
 * Adds the confirm button of SelectAssignBatchActivity to the list screen's base binding. The base
 * constructor first binds the shared list views, then this class looks up btn_confirm. Unbinding
 * goes the other way: it clears the button field and then hands over to the base unbind.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class SelectAssignBatchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SelectAssignBatchActivity target;

  public SelectAssignBatchActivity_ViewBinding(SelectAssignBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAssignBatchActivity_ViewBinding(SelectAssignBatchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Only the field is bound here; the activity attaches its own click listener in initEvent.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    SelectAssignBatchActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;

    super.unbind();
  }
}
