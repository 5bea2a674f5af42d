/*
 * Attaches the views of an inflated fragment layout to the target fragment's fields, then detaches
 * them again. The constructor looks up each view by resource id inside the given source view and
 * stores it, cast to the field's type, on the target. unbind drops the stored target and sets
 * every one of those fields back to null. The expected order is one constructor call followed by
 * at most one unbind; a second unbind throws. The quoted field name passed with each lookup is
 * used by Butter Knife in the error raised when the view is missing.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.like.LikeButton;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class HomeBaseGirlsOpenImageFragment_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind; a null value here is how unbind recognises that the
   * bindings were already cleared.
   */
  private HomeBaseGirlsOpenImageFragment target;

  public HomeBaseGirlsOpenImageFragment_ViewBinding(HomeBaseGirlsOpenImageFragment target,
      View source) {
    this.target = target;

    // Every lookup is required, so the source layout must contain all sixteen ids below; a missing
    // id throws during construction rather than leaving a field null.
    target.img_back_slider = Utils.findRequiredViewAsType(source, R.id.img_back_slider, "field 'img_back_slider'", ImageView.class);
    target.img_edit_slider = Utils.findRequiredViewAsType(source, R.id.img_edit_slider, "field 'img_edit_slider'", ImageView.class);
    target.img_flag_slider = Utils.findRequiredViewAsType(source, R.id.img_flag_slider, "field 'img_flag_slider'", ImageView.class);
    target.btn_like = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'btn_like'", LikeButton.class);
    target.lbl_like_count = Utils.findRequiredViewAsType(source, R.id.lbl_like_count, "field 'lbl_like_count'", TextView.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    target.tv_country_user = Utils.findRequiredViewAsType(source, R.id.tv_country_user, "field 'tv_country_user'", TextView.class);
    target.tv_age_user = Utils.findRequiredViewAsType(source, R.id.tv_age_user, "field 'tv_age_user'", TextView.class);
    target.tv_bio_user = Utils.findRequiredViewAsType(source, R.id.tv_bio_user, "field 'tv_bio_user'", TextView.class);
    target.tv_snapchat_base = Utils.findRequiredViewAsType(source, R.id.tv_snapchat_base, "field 'tv_snapchat_base'", TextView.class);
    target.tv_kik_base = Utils.findRequiredViewAsType(source, R.id.tv_kik_base, "field 'tv_kik_base'", TextView.class);
    target.tv_instagram_base = Utils.findRequiredViewAsType(source, R.id.tv_instagram_base, "field 'tv_instagram_base'", TextView.class);
    // The three containers are bound as LinearLayout; a layout that declares them as another view
    // type fails the type check here.
    target.l_Snapchat_base = Utils.findRequiredViewAsType(source, R.id.l_Snapchat_base, "field 'l_Snapchat_base'", LinearLayout.class);
    target.l_Kik_base = Utils.findRequiredViewAsType(source, R.id.l_Kik_base, "field 'l_Kik_base'", LinearLayout.class);
    target.l_Instagram_base = Utils.findRequiredViewAsType(source, R.id.l_Instagram_base, "field 'l_Instagram_base'", LinearLayout.class);
    target.pager_slider = Utils.findRequiredViewAsType(source, R.id.pager_slider, "field 'pager_slider'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeBaseGirlsOpenImageFragment target = this.target;
    // Guards against a double unbind, which would otherwise null fields of a fragment that may
    // already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so once this line runs any later unbind call
    // reaches the exception above.
    this.target = null;

    target.img_back_slider = null;
    target.img_edit_slider = null;
    target.img_flag_slider = null;
    target.btn_like = null;
    target.lbl_like_count = null;
    target.tv_name_user = null;
    target.tv_country_user = null;
    target.tv_age_user = null;
    target.tv_bio_user = null;
    target.tv_snapchat_base = null;
    target.tv_kik_base = null;
    target.tv_instagram_base = null;
    target.l_Snapchat_base = null;
    target.l_Kik_base = null;
    target.l_Instagram_base = null;
    target.pager_slider = null;
  }
}
