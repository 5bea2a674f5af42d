/*
 * Connects ShoutFragment's four bound view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor runs inside ButterKnife.bind.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class ShoutFragment_ViewBinding implements Unbinder {
  private ShoutFragment target;

  public ShoutFragment_ViewBinding(ShoutFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // name labels the field in that error.
    target.pb_center = Utils.findRequiredViewAsType(source, R.id.progressBar_center, "field 'pb_center'", ProgressBar.class);
    target.img_back_arror = Utils.findRequiredViewAsType(source, R.id.img_back_arror, "field 'img_back_arror'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ShoutFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws here, so the fragment
    // calls it only once, in onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_center = null;
    target.img_back_arror = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
