/*
 * Reuses BaseHomeGirlsActivity's layout and first-launch logic but starts with the Popular
 * fragment.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import androidx.fragment.app.Fragment;

import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBasePopularFragment;

/**
 * Hosts Popular (HomeBasePopularFragment).
 */
public class BasePopularActivity extends BaseHomeGirlsActivity {
    @Override
    protected Fragment newFragment() {
        return new HomeBasePopularFragment();
    }
}
