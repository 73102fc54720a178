/*
 * Links LoginActivity's annotated fields to the views under a root view and wires the login
 * button's click to onViewClicked. The constructor must run after the layout is inflated so every
 * required lookup succeeds. unbind reverses both steps and may be called only once.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps the login button so unbind can detach its click listener after the field is cleared.
   */
  private View view7f090098;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type. The text
    // argument names the field in that error.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.et_user_account, "field 'edUsername'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.et_user_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f090098 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts only one login
    // attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivLoginTitle = Utils.findRequiredViewAsType(source, R.id.iv_login_title, "field 'ivLoginTitle'", ImageView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edUsername = null;
    target.edPassword = null;
    target.btnLogin = null;
    target.ivLoginTitle = null;
    target.tvCopyright = null;

    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
