/*
 * Fills UserLikesFragment's six bound view fields from the inflated layout by id, and sets them
 * back to null on unbind. The constructor runs inside ButterKnife.bind and throws if any id is
 * absent or belongs to another view type.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class UserLikesFragment_ViewBinding implements Unbinder {
  private UserLikesFragment target;

  public UserLikesFragment_ViewBinding(UserLikesFragment target, View source) {
    this.target = target;

    // The quoted name only labels the field in the error raised when the lookup fails.
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
    target.pb_center = Utils.findRequiredViewAsType(source, R.id.progressBar_center, "field 'pb_center'", ProgressBar.class);
    target.l_pBar_home = Utils.findRequiredViewAsType(source, R.id.progressBar_home, "field 'l_pBar_home'", ProgressBar.class);
    target.img_back_arror = Utils.findRequiredViewAsType(source, R.id.img_back_arror, "field 'img_back_arror'", ImageView.class);
    target.img_filter_arror = Utils.findRequiredViewAsType(source, R.id.img_filter_arror, "field 'img_filter_arror'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserLikesFragment target = this.target;
    // Clearing target on the first call is what makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment's bound references pointing at no views after
    // onDestroy.
    target.tv_top = null;
    target.rv = null;
    target.pb_center = null;
    target.l_pBar_home = null;
    target.img_back_arror = null;
    target.img_filter_arror = null;
  }
}
