/*
 * Binds the profile screen's 15 views to fields of its fragment and clears them again. The
 * constructor looks up each id in the inflated view tree, and unbind() sets the same fields back
 * to null once.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  /**
   * Must run on the UI thread after the layout is inflated. Each lookup throws if its id is absent
   * or has a different type, so all 15 views have to exist in that layout.
   */
  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    target.img_close_top = Utils.findRequiredViewAsType(source, R.id.img_close_top, "field 'img_close_top'", ImageView.class);
    target.img_edit_profile_top = Utils.findRequiredViewAsType(source, R.id.img_edit_profile_top, "field 'img_edit_profile_top'", ImageView.class);
    target.img_user_profile = Utils.findRequiredViewAsType(source, R.id.img_user_profile, "field 'img_user_profile'", ImageView.class);
    target.mtv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mtv_user_name'", TextView.class);
    target.mtv_user_country = Utils.findRequiredViewAsType(source, R.id.tv_user_country, "field 'mtv_user_country'", TextView.class);
    target.mtv_liked_you = Utils.findRequiredViewAsType(source, R.id.tv_liked_you, "field 'mtv_liked_you'", TextView.class);
    target.mtv_liked_you_int = Utils.findRequiredViewAsType(source, R.id.tv_liked_you_int, "field 'mtv_liked_you_int'", TextView.class);
    target.mtv_your_like = Utils.findRequiredViewAsType(source, R.id.tv_your_like, "field 'mtv_your_like'", TextView.class);
    target.mtv_your_like_int = Utils.findRequiredViewAsType(source, R.id.tv_your_like_int, "field 'mtv_your_like_int'", TextView.class);
    target.mtv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mtv_report'", TextView.class);
    target.mtv_report_int = Utils.findRequiredViewAsType(source, R.id.tv_report_int, "field 'mtv_report_int'", TextView.class);
    target.mtv_profile_status_text = Utils.findRequiredViewAsType(source, R.id.tv_profile_status_text, "field 'mtv_profile_status_text'", TextView.class);
    target.mtv_profile_status = Utils.findRequiredViewAsType(source, R.id.tv_profile_status, "field 'mtv_profile_status'", TextView.class);
    target.pb_center = Utils.findRequiredViewAsType(source, R.id.pb_center, "field 'pb_center'", ProgressBar.class);
    target.iv_logout = Utils.findRequiredViewAsType(source, R.id.iv_logout, "field 'iv_logout'", ImageView.class);
  }

  /**
   * It nulls the same 15 fields the constructor set, so the fragment holds no views once its view
   * is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // A second call finds target already cleared and throws, which stops a binding from being
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close_top = null;
    target.img_edit_profile_top = null;
    target.img_user_profile = null;
    target.mtv_user_name = null;
    target.mtv_user_country = null;
    target.mtv_liked_you = null;
    target.mtv_liked_you_int = null;
    target.mtv_your_like = null;
    target.mtv_your_like_int = null;
    target.mtv_report = null;
    target.mtv_report_int = null;
    target.mtv_profile_status_text = null;
    target.mtv_profile_status = null;
    target.pb_center = null;
    target.iv_logout = null;
  }
}
