/*
 * Binds ProfileImageActivity to its layout. The constructor stores the profile image view in the
 * activity's field and attaches debouncing click listeners to the close, done and open-photo
 * views, each calling the matching handler. The clicked views are kept in fields so that unbind
 * can remove the listeners, clear the image reference and drop the target; calling unbind a second
 * time throws.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class ProfileImageActivity_ViewBinding implements Unbinder {
  private ProfileImageActivity target;

  private View viewImgClose;

  private View viewImgDoneArror;

  private View viewIvOpenPhoto;

  @UiThread
  public ProfileImageActivity_ViewBinding(ProfileImageActivity target) {
    // Searches from the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileImageActivity_ViewBinding(final ProfileImageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no ImageView with this id; the string names the field in that
    // error.
    target.img_profile_base = Utils.findRequiredViewAsType(source, R.id.iv_proile, "field 'img_profile_base'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'btn_close_click'");
    viewImgClose = view;
    // Debouncing guards against a double tap running the handler twice and opening BaseActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_close_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_done_arror, "method 'btn_done_click'");
    viewImgDoneArror = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_done_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_photo, "method 'btn_opne_photo_click'");
    viewIvOpenPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_opne_photo_click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind fail at the check above.
    this.target = null;

    target.img_profile_base = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewImgDoneArror.setOnClickListener(null);
    viewImgDoneArror = null;
    viewIvOpenPhoto.setOnClickListener(null);
    viewIvOpenPhoto = null;
  }
}
