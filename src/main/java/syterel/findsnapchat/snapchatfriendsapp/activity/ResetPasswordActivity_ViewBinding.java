/*
 * Binds ResetPasswordActivity to its layout. The constructor stores the email field in the
 * activity and attaches debouncing click listeners to the login link and the reset button, each
 * calling the activity's handler. Both clicked views are kept so that unbind can detach their
 * listeners and clear every reference; calling unbind a second time throws.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View viewTvLogin;

  private View viewIvResetPassword;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The decor view is the search root, so the layout must already be set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no TextView with this id; the string names the field in that error.
    target.tv_email_user = Utils.findRequiredViewAsType(source, R.id.tv_email_user, "field 'tv_email_user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'btn_login_click'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_login_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reset_password, "method 'btn_reset_password_click'");
    viewIvResetPassword = view;
    // Debouncing guards against a double tap sending two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_reset_password_click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target is cleared just below, so this check rejects a repeated call to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_email_user = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvResetPassword.setOnClickListener(null);
    viewIvResetPassword = null;
  }
}
