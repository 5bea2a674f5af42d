/*
 * Connects the fragment's bound fields and click handler to views in its inflated layout. The
 * constructor looks up each required view by id and stores it in the fragment, and routes
 * plus-icon clicks to btn_iv_plus_click_eve. unbind reverses this by nulling the fields and
 * removing the listener; it may run only once, because a second call finds target null and throws.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class OneAllFragment_ViewBinding implements Unbinder {
  private OneAllFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View viewIvPlus;

  public OneAllFragment_ViewBinding(final OneAllFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from source or the view has another type; the
    // quoted string names the field in the error.
    target.rv_user_shout = Utils.findRequiredViewAsType(source, R.id.rv_user_shout, "field 'rv_user_shout'", RecyclerView.class);
    target.progressBar_shot = Utils.findRequiredViewAsType(source, R.id.progressBar_shot, "field 'progressBar_shot'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_plus, "method 'btn_iv_plus_click_eve'");
    viewIvPlus = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps open one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_iv_plus_click_eve();
      }
    });
  }

  @Override
  public void unbind() {
    OneAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_user_shout = null;
    target.progressBar_shot = null;
    target.swipeRefreshLayout = null;

    viewIvPlus.setOnClickListener(null);
    viewIvPlus = null;
  }
}
