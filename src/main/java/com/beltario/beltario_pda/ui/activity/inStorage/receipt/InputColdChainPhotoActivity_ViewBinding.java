/*
 * Binds the toolbar, temperature field and confirm button into the activity's fields and routes
 * confirm clicks to onViewClicked through a debouncing listener. The parent binding sets up the
 * list views first. unbind reverses every step and may run only once.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.editText.EditTextDel;

public class InputColdChainPhotoActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private InputColdChainPhotoActivity target;

  private View btnSortConfirmView;

  public InputColdChainPhotoActivity_ViewBinding(InputColdChainPhotoActivity target) {
    // Looks the views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputColdChainPhotoActivity_ViewBinding(final InputColdChainPhotoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etTemperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'etTemperature'", EditTextDel.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sort_confirm, "field 'btnSortConfirm' and method 'onViewClicked'");
    target.btnSortConfirm = Utils.castView(view, R.id.btn_sort_confirm, "field 'btnSortConfirm'", Button.class);
    btnSortConfirmView = view;
    // The debouncing listener drops rapid repeated taps, so one tap triggers at most one upload
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputColdChainPhotoActivity target = this.target;
    // A second unbind is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etTemperature = null;
    target.btnSortConfirm = null;

    // Removes the listener so the button no longer holds a reference to the activity.
    btnSortConfirmView.setOnClickListener(null);
    btnSortConfirmView = null;

    // The parent's bindings are cleared last, after this class has cleared its own.
    super.unbind();
  }
}
