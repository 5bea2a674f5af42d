/*
 * Connects each view field of HomeBaseGirlsFilterFragment to the view with the matching id under a
 * given root, and later clears them. The constructor keeps the fragment and looks up all sixteen
 * views, each one required and type-checked. unbind nulls those same sixteen fields and drops the
 * fragment reference, so each binding can be released only once.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class HomeBaseGirlsFilterFragment_ViewBinding implements Unbinder {
  private HomeBaseGirlsFilterFragment target;

  public HomeBaseGirlsFilterFragment_ViewBinding(HomeBaseGirlsFilterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is absent or its view has the
    // wrong type, so the layout must contain all sixteen ids with matching view classes.
    target.img_back_arror = Utils.findRequiredViewAsType(source, R.id.img_back_arror, "field 'img_back_arror'", ImageView.class);
    target.tvR_Country = Utils.findRequiredViewAsType(source, R.id.tvR_Country, "field 'tvR_Country'", TextView.class);
    target.tv_age_range_r = Utils.findRequiredViewAsType(source, R.id.tv_age_range_r, "field 'tv_age_range_r'", TextView.class);
    target.tv_age_minimum = Utils.findRequiredViewAsType(source, R.id.tv_age_minimum, "field 'tv_age_minimum'", TextView.class);
    target.tv_age_maximum = Utils.findRequiredViewAsType(source, R.id.tv_age_maximum, "field 'tv_age_maximum'", TextView.class);
    target.img_snap_filter = Utils.findRequiredViewAsType(source, R.id.img_snap_filter, "field 'img_snap_filter'", ImageView.class);
    target.img_kik_filter = Utils.findRequiredViewAsType(source, R.id.img_kik_filter, "field 'img_kik_filter'", ImageView.class);
    target.img_insta_filter = Utils.findRequiredViewAsType(source, R.id.img_insta_filter, "field 'img_insta_filter'", ImageView.class);
    target.img_all_filter = Utils.findRequiredViewAsType(source, R.id.img_all_filter, "field 'img_all_filter'", ImageView.class);
    target.img_filter_done_arrow = Utils.findRequiredViewAsType(source, R.id.img_filter_done_arrow, "field 'img_filter_done_arrow'", ImageView.class);
    target.l_all = Utils.findRequiredViewAsType(source, R.id.l_all, "field 'l_all'", LinearLayout.class);
    target.l_Snapchat = Utils.findRequiredViewAsType(source, R.id.l_Snapchat, "field 'l_Snapchat'", LinearLayout.class);
    target.l_Kik = Utils.findRequiredViewAsType(source, R.id.l_Kik, "field 'l_Kik'", LinearLayout.class);
    target.l_Instagram = Utils.findRequiredViewAsType(source, R.id.l_Instagram, "field 'l_Instagram'", LinearLayout.class);
    target.l_country_filter = Utils.findRequiredViewAsType(source, R.id.l_country_filter, "field 'l_country_filter'", LinearLayout.class);
    target.lv_looking_for = Utils.findRequiredViewAsType(source, R.id.lv_looking_for, "field 'lv_looking_for'", ListView.class);
  }

  @Override
  public void unbind() {
    HomeBaseGirlsFilterFragment target = this.target;
    // A second call throws because the first call cleared target. The local copy lets the fields
    // still be nulled after this.target has been reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_arror = null;
    target.tvR_Country = null;
    target.tv_age_range_r = null;
    target.tv_age_minimum = null;
    target.tv_age_maximum = null;
    target.img_snap_filter = null;
    target.img_kik_filter = null;
    target.img_insta_filter = null;
    target.img_all_filter = null;
    target.img_filter_done_arrow = null;
    target.l_all = null;
    target.l_Snapchat = null;
    target.l_Kik = null;
    target.l_Instagram = null;
    target.l_country_filter = null;
    target.lv_looking_for = null;
  }
}
