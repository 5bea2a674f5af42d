/*
 * Fills SettingsActivity's eight view fields with the views that have the matching ids, and sets
 * them back to null on unbind. The one-argument constructor searches the activity's window decor
 * view, and the other searches the given root. findRequiredViewAsType throws when a view is
 * missing or has the wrong type, and names the field in its message.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.img_back_arror = Utils.findRequiredViewAsType(source, R.id.img_back_arror, "field 'img_back_arror'", ImageView.class);
    target.l_share = Utils.findRequiredViewAsType(source, R.id.l_share, "field 'l_share'", LinearLayout.class);
    target.l_rate_us = Utils.findRequiredViewAsType(source, R.id.l_rate_us, "field 'l_rate_us'", LinearLayout.class);
    target.l_delete_account = Utils.findRequiredViewAsType(source, R.id.l_delete_account, "field 'l_delete_account'", LinearLayout.class);
    target.switch_notification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switch_notification'", Switch.class);
    target.l_email_us = Utils.findRequiredViewAsType(source, R.id.l_email_us, "field 'l_email_us'", LinearLayout.class);
    target.l_privcy_policy = Utils.findRequiredViewAsType(source, R.id.l_privcy_policy, "field 'l_privcy_policy'", LinearLayout.class);
    target.l_tearm_condition = Utils.findRequiredViewAsType(source, R.id.l_tearm_condition, "field 'l_tearm_condition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // target is cleared to null before the fields, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_arror = null;
    target.l_share = null;
    target.l_rate_us = null;
    target.l_delete_account = null;
    target.switch_notification = null;
    target.l_email_us = null;
    target.l_privcy_policy = null;
    target.l_tearm_condition = null;
  }
}
