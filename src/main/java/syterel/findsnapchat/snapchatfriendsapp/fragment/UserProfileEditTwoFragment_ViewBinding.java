/*
 * Binds the views of one profile-editing fragment layout to its fields and clears them again. The
 * constructor looks up each view id in the inflated view tree and assigns it to the matching field
 * of the target fragment. unbind() sets those same fields back to null and can run only once per
 * binding.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class UserProfileEditTwoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It is set to null by unbind(), and that null
   * value is how a second unbind() call is detected.
   */
  private UserProfileEditTwoFragment target;

  /**
   * Runs on the UI thread and expects source to be the root of the inflated layout. Every lookup
   * below must succeed, so all 22 views have to exist in that layout with the listed types before
   * the fragment can use them.
   */
  @UiThread
  public UserProfileEditTwoFragment_ViewBinding(UserProfileEditTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class. If
    // the id is missing or the view has another type, it throws an exception whose message uses
    // the quoted field description.
    target.img_back_arror = Utils.findRequiredViewAsType(source, R.id.img_back_arror, "field 'img_back_arror'", ImageView.class);
    target.img_done_arror = Utils.findRequiredViewAsType(source, R.id.img_done_arror, "field 'img_done_arror'", ImageView.class);
    target.l_username_base = Utils.findRequiredViewAsType(source, R.id.l_username_base, "field 'l_username_base'", LinearLayout.class);
    target.txt_username_base = Utils.findRequiredViewAsType(source, R.id.txt_username_base, "field 'txt_username_base'", TextView.class);
    target.input_l_username = Utils.findRequiredViewAsType(source, R.id.input_l_username, "field 'input_l_username'", TextInputLayout.class);
    target.l_gender_spin_base = Utils.findRequiredViewAsType(source, R.id.l_gender_spin_base, "field 'l_gender_spin_base'", LinearLayout.class);
    target.gender_spi_base = Utils.findRequiredViewAsType(source, R.id.gender_spi_base, "field 'gender_spi_base'", Spinner.class);
    target.tv_gender_txt = Utils.findRequiredViewAsType(source, R.id.tv_gender_txt, "field 'tv_gender_txt'", TextView.class);
    target.l_age_base = Utils.findRequiredViewAsType(source, R.id.l_age_base, "field 'l_age_base'", LinearLayout.class);
    target.txt_age_base = Utils.findRequiredViewAsType(source, R.id.txt_age_base, "field 'txt_age_base'", TextView.class);
    target.input_l_age_base = Utils.findRequiredViewAsType(source, R.id.input_l_age_base, "field 'input_l_age_base'", TextInputLayout.class);
    target.l_etxt_bio_base = Utils.findRequiredViewAsType(source, R.id.l_etxt_bio_base, "field 'l_etxt_bio_base'", LinearLayout.class);
    target.txt_bio_base = Utils.findRequiredViewAsType(source, R.id.txt_bio_base, "field 'txt_bio_base'", TextView.class);
    target.l_country_base = Utils.findRequiredViewAsType(source, R.id.l_country_base, "field 'l_country_base'", LinearLayout.class);
    target.l_div_country_base = Utils.findRequiredViewAsType(source, R.id.l_div_country_base, "field 'l_div_country_base'", LinearLayout.class);
    target.txt_country_base = Utils.findRequiredViewAsType(source, R.id.txt_country_base, "field 'txt_country_base'", TextView.class);
    target.l_SnapchatUserName_base = Utils.findRequiredViewAsType(source, R.id.l_SnapchatUserName_base, "field 'l_SnapchatUserName_base'", LinearLayout.class);
    target.tv_SnapchatUserName_base = Utils.findRequiredViewAsType(source, R.id.tv_SnapchatUserName_base, "field 'tv_SnapchatUserName_base'", TextView.class);
    target.l_KikUserName_base = Utils.findRequiredViewAsType(source, R.id.l_KikUserName_base, "field 'l_KikUserName_base'", LinearLayout.class);
    target.tv_KikUserName = Utils.findRequiredViewAsType(source, R.id.tv_KikUserName, "field 'tv_KikUserName'", TextView.class);
    target.l_InstagramUserName_base = Utils.findRequiredViewAsType(source, R.id.l_InstagramUserName_base, "field 'l_InstagramUserName_base'", LinearLayout.class);
    target.tv_InstagramUserName_base = Utils.findRequiredViewAsType(source, R.id.tv_InstagramUserName_base, "field 'tv_InstagramUserName_base'", TextView.class);
  }

  /**
   * Reverses the constructor by clearing each field it set, so the fragment stops holding views
   * after its view hierarchy is torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserProfileEditTwoFragment target = this.target;
    // A second call finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The shared field is cleared before the views are nulled, so the binding no longer refers to
    // the fragment even though the local copy is still used below.
    this.target = null;

    target.img_back_arror = null;
    target.img_done_arror = null;
    target.l_username_base = null;
    target.txt_username_base = null;
    target.input_l_username = null;
    target.l_gender_spin_base = null;
    target.gender_spi_base = null;
    target.tv_gender_txt = null;
    target.l_age_base = null;
    target.txt_age_base = null;
    target.input_l_age_base = null;
    target.l_etxt_bio_base = null;
    target.txt_bio_base = null;
    target.l_country_base = null;
    target.l_div_country_base = null;
    target.txt_country_base = null;
    target.l_SnapchatUserName_base = null;
    target.tv_SnapchatUserName_base = null;
    target.l_KikUserName_base = null;
    target.tv_KikUserName = null;
    target.l_InstagramUserName_base = null;
    target.tv_InstagramUserName_base = null;
  }
}
