/*
 * Wires B2BBoxDetailActivity's views: it finds the box-number text view and attaches click
 * listeners to the print-mark and confirm-unboxing buttons, both forwarding to onViewClicked.
 * unbind undoes each step, then calls the base unbind, and throws if called twice.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class B2BBoxDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private B2BBoxDetailActivity target;

  /**
   * Print-mark button, kept so unbind can detach its listener.
   */
  private View view2131296421;

  /**
   * Confirm-unboxing button, kept so unbind can detach its listener.
   */
  private View view2131296395;

  public B2BBoxDetailActivity_ViewBinding(B2BBoxDetailActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public B2BBoxDetailActivity_ViewBinding(final B2BBoxDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks tv_out_code, naming the field in the message.
    target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_print_mark, "method 'onViewClicked'");
    view2131296421 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_unboxing, "method 'onViewClicked'");
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BBoxDetailActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOutCode = null;

    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;

    // Base views are released last, after this class's own fields.
    super.unbind();
  }
}
