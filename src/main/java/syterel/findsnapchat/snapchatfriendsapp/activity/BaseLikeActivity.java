/*
 * Reuses BaseHomeGirlsActivity's layout and first-launch logic but starts with the likes hub
 * fragment.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import androidx.fragment.app.Fragment;

import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBaseLikeFragment;

/**
 * Hosts the likes hub (HomeBaseLikeFragment).
 */
public class BaseLikeActivity extends BaseHomeGirlsActivity {
    @Override
    protected Fragment newFragment() {
        return new HomeBaseLikeFragment();
    }
}
