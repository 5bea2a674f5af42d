/*
 * Attaches the grid, two progress bars, the swipe-refresh container and two image buttons of the
 * popular layout to the fragment's fields. Construction resolves each view by id inside the source
 * view and fails if any is missing. unbind clears the target reference first and then nulls each
 * field. A repeated unbind throws, since the reference is already gone.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class HomeBasePopularFragment_ViewBinding implements Unbinder {
  private HomeBasePopularFragment target;

  public HomeBasePopularFragment_ViewBinding(HomeBasePopularFragment target, View source) {
    this.target = target;

    // The field rv is filled from the id recycler_view; the quoted text names the field, not the
    // id, for the missing-view error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
    target.pb_center = Utils.findRequiredViewAsType(source, R.id.progressBar_center, "field 'pb_center'", ProgressBar.class);
    target.l_pBar_home = Utils.findRequiredViewAsType(source, R.id.progressBar_home, "field 'l_pBar_home'", ProgressBar.class);
    // The swipe container is required and cast to SwipeRefreshLayout, matching the refresh
    // listener the fragment registers on it.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.img_back_arror = Utils.findRequiredViewAsType(source, R.id.img_back_arror, "field 'img_back_arror'", ImageView.class);
    target.img_filter_arror = Utils.findRequiredViewAsType(source, R.id.img_filter_arror, "field 'img_filter_arror'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBasePopularFragment target = this.target;
    // Throws on a repeated unbind, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.pb_center = null;
    target.l_pBar_home = null;
    target.swipeRefreshLayout = null;
    target.img_back_arror = null;
    target.img_filter_arror = null;
  }
}
