/*
 * Looks up each widget of the profile edit layout in a given root view and stores it in the
 * matching field of the fragment, then clears those fields again on request. The constructor does
 * every lookup at once, so the fragment's fields are usable as soon as it returns. unbind() sets
 * them back to null and detaches the fragment, and may succeed only once per instance. Both
 * methods cover the same twenty-three fields, so they must be kept in step.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class UserProfileEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind(), which marks this binding as spent.
   */
  private UserProfileEditFragment target;

  /**
   * source must be the root of a layout that holds every listed id, and this must run before the
   * fragment reads any of these fields.
   */
  public UserProfileEditFragment_ViewBinding(UserProfileEditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class, so a layout change fails here at bind time
    // rather than as a later NullPointerException.
    target.img_back_arror = Utils.findRequiredViewAsType(source, R.id.img_back_arror, "field 'img_back_arror'", ImageView.class);
    target.img_done_arror = Utils.findRequiredViewAsType(source, R.id.img_done_arror, "field 'img_done_arror'", ImageView.class);
    target.img_profile_base = Utils.findRequiredViewAsType(source, R.id.img_profile_base, "field 'img_profile_base'", ImageView.class);
    target.l_Profile_base = Utils.findRequiredViewAsType(source, R.id.l_Profile_base, "field 'l_Profile_base'", LinearLayout.class);
    target.tv_R_UserName_base = Utils.findRequiredViewAsType(source, R.id.tv_R_UserName_base, "field 'tv_R_UserName_base'", TextView.class);
    target.l_UserName_base = Utils.findRequiredViewAsType(source, R.id.l_UserName_base, "field 'l_UserName_base'", LinearLayout.class);
    target.tv_R_Gender_base = Utils.findRequiredViewAsType(source, R.id.tv_R_Gender_base, "field 'tv_R_Gender_base'", TextView.class);
    target.l_Gender_base = Utils.findRequiredViewAsType(source, R.id.l_Gender_base, "field 'l_Gender_base'", LinearLayout.class);
    target.tv_R_Gender_Interest_base = Utils.findRequiredViewAsType(source, R.id.tv_R_Gender_Interest_base, "field 'tv_R_Gender_Interest_base'", TextView.class);
    target.l_Gender_inter_base = Utils.findRequiredViewAsType(source, R.id.l_Gender_inter_base, "field 'l_Gender_inter_base'", LinearLayout.class);
    target.tv_R_Age = Utils.findRequiredViewAsType(source, R.id.tv_R_Age, "field 'tv_R_Age'", TextView.class);
    target.l_Age_base = Utils.findRequiredViewAsType(source, R.id.l_Age_base, "field 'l_Age_base'", LinearLayout.class);
    target.tv_R_Country = Utils.findRequiredViewAsType(source, R.id.tv_R_Country, "field 'tv_R_Country'", TextView.class);
    target.l_Country_base = Utils.findRequiredViewAsType(source, R.id.l_Country_base, "field 'l_Country_base'", LinearLayout.class);
    target.tv_R_Bio = Utils.findRequiredViewAsType(source, R.id.tv_R_Bio, "field 'tv_R_Bio'", TextView.class);
    target.l_Bio_base = Utils.findRequiredViewAsType(source, R.id.l_Bio_base, "field 'l_Bio_base'", LinearLayout.class);
    target.tv_R_Snapchat = Utils.findRequiredViewAsType(source, R.id.tv_R_Snapchat, "field 'tv_R_Snapchat'", TextView.class);
    target.l_Snapchat_base = Utils.findRequiredViewAsType(source, R.id.l_Snapchat_base, "field 'l_Snapchat_base'", LinearLayout.class);
    target.tv_R_Kik = Utils.findRequiredViewAsType(source, R.id.tv_R_Kik, "field 'tv_R_Kik'", TextView.class);
    target.l_Kik_base = Utils.findRequiredViewAsType(source, R.id.l_Kik_base, "field 'l_Kik_base'", LinearLayout.class);
    target.tv_R_Instagram = Utils.findRequiredViewAsType(source, R.id.tv_R_Instagram, "field 'tv_R_Instagram'", TextView.class);
    target.l_Instagram_base = Utils.findRequiredViewAsType(source, R.id.l_Instagram_base, "field 'l_Instagram_base'", LinearLayout.class);
    // Adding a view field to the fragment needs a lookup here and a matching null assignment in
    // unbind().
    target.pb_center = Utils.findRequiredViewAsType(source, R.id.pb_center, "field 'pb_center'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Held in a local so the field can be cleared before the per-view assignments below.
    UserProfileEditFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected once the fragment's view is gone while
    // the fragment itself lives on.
    target.img_back_arror = null;
    target.img_done_arror = null;
    target.img_profile_base = null;
    target.l_Profile_base = null;
    target.tv_R_UserName_base = null;
    target.l_UserName_base = null;
    target.tv_R_Gender_base = null;
    target.l_Gender_base = null;
    target.tv_R_Gender_Interest_base = null;
    target.l_Gender_inter_base = null;
    target.tv_R_Age = null;
    target.l_Age_base = null;
    target.tv_R_Country = null;
    target.l_Country_base = null;
    target.tv_R_Bio = null;
    target.l_Bio_base = null;
    target.tv_R_Snapchat = null;
    target.l_Snapchat_base = null;
    target.tv_R_Kik = null;
    target.l_Kik_base = null;
    target.tv_R_Instagram = null;
    target.l_Instagram_base = null;
    // Last of the twenty-three clears, in the same order as the constructor's lookups.
    target.pb_center = null;
  }
}
