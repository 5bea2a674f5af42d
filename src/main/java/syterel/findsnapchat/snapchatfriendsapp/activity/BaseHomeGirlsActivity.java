package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBaseGirlsFragment;

/**
 * Hosts Browse (HomeBaseGirlsFragment) in f_container_girls, as ShoutMainActivity hosts
 * ShoutFragment. The other hosts differ only in the fragment they start with.
 */
public class BaseHomeGirlsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // On recreation the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.f_container_girls, newFragment())
                    .commit();
        }
    }

    protected Fragment newFragment() {
        return new HomeBaseGirlsFragment();
    }
}
