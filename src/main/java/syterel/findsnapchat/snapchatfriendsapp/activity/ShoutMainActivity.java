/*
 * On creation, places a new ShoutFragment into the f_container_girls container of the
 * activity_user_profile layout and commits the transaction at once.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.fragment.ShoutFragment;

public class ShoutMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);

        ShoutFragment fragment = new ShoutFragment();
        FragmentManager fragManager = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragManager.beginTransaction();
        // replace removes any fragment already in that container before adding this one.
        fragTransaction.replace(R.id.f_container_girls, fragment);
        fragTransaction.commit();

    }
}
