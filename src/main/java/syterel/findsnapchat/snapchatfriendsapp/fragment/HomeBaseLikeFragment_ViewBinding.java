/*
 * Attaches the five image buttons of the likes menu layout to the matching fields of the fragment,
 * and nulls them on unbind. Construction resolves each view by id inside the source view and
 * throws if any id is missing. unbind clears the stored target first and throws if called a second
 * time.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class HomeBaseLikeFragment_ViewBinding implements Unbinder {
  private HomeBaseLikeFragment target;

  public HomeBaseLikeFragment_ViewBinding(HomeBaseLikeFragment target, View source) {
    this.target = target;

    // All five ids are required, so the layout must declare every one of them as an ImageView.
    target.img_back_arror = Utils.findRequiredViewAsType(source, R.id.img_back_arror, "field 'img_back_arror'", ImageView.class);
    target.img_done_arror = Utils.findRequiredViewAsType(source, R.id.img_done_arror, "field 'img_done_arror'", ImageView.class);
    target.iv_likedyou = Utils.findRequiredViewAsType(source, R.id.iv_likedyou, "field 'iv_likedyou'", ImageView.class);
    target.iv_mylikes = Utils.findRequiredViewAsType(source, R.id.iv_mylikes, "field 'iv_mylikes'", ImageView.class);
    target.iv_proile = Utils.findRequiredViewAsType(source, R.id.iv_proile, "field 'iv_proile'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBaseLikeFragment target = this.target;
    // A second unbind call fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_arror = null;
    target.img_done_arror = null;
    target.iv_likedyou = null;
    target.iv_mylikes = null;
    target.iv_proile = null;
  }
}
