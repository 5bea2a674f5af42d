/*
 * Binds LoginActivity to its layout. The constructor finds the two text fields and the sign-up
 * view by id, stores them in the activity's package-visible fields, and attaches debouncing click
 * listeners that call the activity's three click handlers. The three clicked views are kept so
 * that unbind can detach their listeners and null every reference. unbind may run only once.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewIvSigup;

  private View viewTvForgotPasswordLogin;

  private View viewIvLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tv_email_user = Utils.findRequiredViewAsType(source, R.id.tv_email_user, "field 'tv_email_user'", TextView.class);
    target.tv_pass_user = Utils.findRequiredViewAsType(source, R.id.tv_pass_user, "field 'tv_pass_user'", TextView.class);
    // iv_sigup is both a bound field and a click target, so one lookup serves both; the string
    // names them in the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_sigup, "field 'iv_sigup' and method 'btn_signup_click'");
    target.iv_sigup = Utils.castView(view, R.id.iv_sigup, "field 'iv_sigup'", TextView.class);
    viewIvSigup = view;
    // The debouncing listener guards against rapid repeat taps starting sign-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_signup_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password_login, "method 'btn_forgot_pass_click'");
    viewTvForgotPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_forgot_pass_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login, "method 'btn_login_click'");
    viewIvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_login_click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared just below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_email_user = null;
    target.tv_pass_user = null;
    target.iv_sigup = null;

    viewIvSigup.setOnClickListener(null);
    viewIvSigup = null;
    viewTvForgotPasswordLogin.setOnClickListener(null);
    viewTvForgotPasswordLogin = null;
    viewIvLogin.setOnClickListener(null);
    viewIvLogin = null;
  }
}
