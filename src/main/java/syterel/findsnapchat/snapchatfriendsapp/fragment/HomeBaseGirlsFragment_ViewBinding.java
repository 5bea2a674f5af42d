/*
 * Connects the fragment's seven view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor looks up each view with findRequiredViewAsType,
 * which fails when an id is missing or has another type, and names the field in its message.
 * unbind nulls the target and every field, so a second call throws IllegalStateException.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class HomeBaseGirlsFragment_ViewBinding implements Unbinder {
  private HomeBaseGirlsFragment target;

  public HomeBaseGirlsFragment_ViewBinding(HomeBaseGirlsFragment target, View source) {
    // The fragment is kept so that unbind can clear the same fields later.
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
    target.pb_center = Utils.findRequiredViewAsType(source, R.id.progressBar_center, "field 'pb_center'", ProgressBar.class);
    target.l_pBar_home = Utils.findRequiredViewAsType(source, R.id.progressBar_home, "field 'l_pBar_home'", ProgressBar.class);
    target.img_back_arror = Utils.findRequiredViewAsType(source, R.id.img_back_arror, "field 'img_back_arror'", ImageView.class);
    target.img_filter_arror = Utils.findRequiredViewAsType(source, R.id.img_filter_arror, "field 'img_filter_arror'", ImageView.class);
    target.img_shout = Utils.findRequiredViewAsType(source, R.id.img_shout, "field 'img_shout'", ImageView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBaseGirlsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail the check above.
    this.target = null;

    target.rv = null;
    target.pb_center = null;
    target.l_pBar_home = null;
    target.img_back_arror = null;
    target.img_filter_arror = null;
    target.img_shout = null;
    target.iv_plus = null;
  }
}
