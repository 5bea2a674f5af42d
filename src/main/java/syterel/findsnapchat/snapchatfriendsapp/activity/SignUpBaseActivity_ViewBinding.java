/*
 * Implements ButterKnife's Unbinder for SignUpBaseActivity. The constructor finds each annotated
 * view under the given root, assigns it to the activity's field, and attaches debouncing click
 * listeners that call the three @OnClick methods. unbind undoes all of that by clearing the
 * fields, the listeners and the stored target, and it may be called only once.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nightonke.jellytogglebutton.JellyToggleButton;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class SignUpBaseActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null here is how a second unbind is detected.
   */
  private SignUpBaseActivity target;

  /**
   * These click-target views are kept so unbind can remove their listeners later.
   */
  private View viewSignupBase;

  private View viewLoginBase;

  private View viewChangeCountry;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public SignUpBaseActivity_ViewBinding(SignUpBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpBaseActivity_ViewBinding(final SignUpBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the quoted field when the
    // id is missing or the view has another type, so a layout mismatch fails at bind time.
    target.tv_UserName_base = Utils.findRequiredViewAsType(source, R.id.tv_UserName_base, "field 'tv_UserName_base'", EditText.class);
    target.tv_EmailAddress_base = Utils.findRequiredViewAsType(source, R.id.tv_EmailAddress_base, "field 'tv_EmailAddress_base'", EditText.class);
    target.tv_pass_base = Utils.findRequiredViewAsType(source, R.id.tv_pass_base, "field 'tv_pass_base'", EditText.class);
    target.tv_re_pass_base = Utils.findRequiredViewAsType(source, R.id.tv_re_pass_base, "field 'tv_re_pass_base'", EditText.class);
    target.tv_bio_base = Utils.findRequiredViewAsType(source, R.id.tv_bio_base, "field 'tv_bio_base'", EditText.class);
    target.tv_age_base = Utils.findRequiredViewAsType(source, R.id.tv_age_base, "field 'tv_age_base'", EditText.class);
    target.switch_gender_base = Utils.findRequiredViewAsType(source, R.id.switch_gender_base, "field 'switch_gender_base'", JellyToggleButton.class);
    target.switch_gender_interest_base = Utils.findRequiredViewAsType(source, R.id.switch_gender_interest_base, "field 'switch_gender_interest_base'", JellyToggleButton.class);
    target.tv_country_base = Utils.findRequiredViewAsType(source, R.id.tv_country_base, "field 'tv_country_base'", EditText.class);
    target.tv_snap_base = Utils.findRequiredViewAsType(source, R.id.tv_snap_base, "field 'tv_snap_base'", EditText.class);
    target.tv_kik_base = Utils.findRequiredViewAsType(source, R.id.tv_kik_base, "field 'tv_kik_base'", EditText.class);
    target.tv_insta_base = Utils.findRequiredViewAsType(source, R.id.tv_insta_base, "field 'tv_insta_base'", EditText.class);
    target.checkBox_term_base = Utils.findRequiredViewAsType(source, R.id.checkBox_term_base, "field 'checkBox_term_base'", CheckBox.class);
    target.tv_term_base = Utils.findRequiredViewAsType(source, R.id.tv_term_base, "field 'tv_term_base'", TextView.class);
    // One lookup serves both the iv_login_base field and the login click handler.
    view = Utils.findRequiredView(source, R.id.iv_login_base, "field 'iv_login_base' and method 'btn_login_click'");
    target.iv_login_base = Utils.castView(view, R.id.iv_login_base, "field 'iv_login_base'", TextView.class);
    viewLoginBase = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_login_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signup_base, "method 'btn_signup_click'");
    viewSignupBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_signup_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changeCountry, "method 'btn_change_country_click'");
    viewChangeCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_change_country_click();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpBaseActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_UserName_base = null;
    target.tv_EmailAddress_base = null;
    target.tv_pass_base = null;
    target.tv_re_pass_base = null;
    target.tv_bio_base = null;
    target.tv_age_base = null;
    target.switch_gender_base = null;
    target.switch_gender_interest_base = null;
    target.tv_country_base = null;
    target.tv_snap_base = null;
    target.tv_kik_base = null;
    target.tv_insta_base = null;
    target.checkBox_term_base = null;
    target.tv_term_base = null;
    target.iv_login_base = null;

    // Removing the listeners stops the views from keeping this binding, and through it the
    // activity, reachable.
    viewLoginBase.setOnClickListener(null);
    viewLoginBase = null;
    viewSignupBase.setOnClickListener(null);
    viewSignupBase = null;
    viewChangeCountry.setOnClickListener(null);
    viewChangeCountry = null;
  }
}
