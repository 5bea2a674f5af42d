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

  private View view7f090114;

  private View view7f090116;

  private View view7f090142;

  @UiThread
  public ProfileImageActivity_ViewBinding(ProfileImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileImageActivity_ViewBinding(final ProfileImageActivity target, View source) {
    this.target = target;

    View view;
    target.img_profile_base = Utils.findRequiredViewAsType(source, R.id.iv_proile, "field 'img_profile_base'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'btn_close_click'");
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_close_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_done_arror, "method 'btn_done_click'");
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_done_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_photo, "method 'btn_opne_photo_click'");
    view7f090142 = view;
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
    this.target = null;

    target.img_profile_base = null;

    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
  }
}
