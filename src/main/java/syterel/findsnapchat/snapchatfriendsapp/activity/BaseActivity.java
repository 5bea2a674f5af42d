/*
 * Chooses the first screen from stored state, then wires the hub's buttons. onCreate reads
 * "User_email" from the "SnapchatFriends" preferences, the file that sign-up, login and log-out
 * also write. The value "0", which is also the default, means nobody is signed in. In that case it
 * starts LoginActivity and finishes before any layout is set. Otherwise each button starts its own
 * screen through open.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import syterel.findsnapchat.snapchatfriendsapp.R;

/**
 * The launcher. Without a stored user it opens LoginActivity and finishes; with one it is the hub
 * that opens Browse, Popular, Likes, Shouts and Settings.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * The test helpers read and write this same preference file name.
     */
    private String sp_share_prefrence = "SnapchatFriends";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key and an explicit "0" are treated alike. Log-out and account deletion reset
        // the key to "0".
        String User_email = getSharedPreferences(sp_share_prefrence, MODE_PRIVATE).getString("User_email", "0");
        if (User_email.equals("0")) {
            startActivity(new Intent(BaseActivity.this, LoginActivity.class));
            finish();
            // Returning here skips setContentView; without it, findViewById in open would run on a
            // finishing activity with no layout.
            return;
        }
        setContentView(R.layout.activity_base);
        open(R.id.btn_browse, BaseHomeGirlsActivity.class);
        open(R.id.btn_popular, BasePopularActivity.class);
        open(R.id.btn_likes, BaseLikeActivity.class);
        open(R.id.btn_shouts, ShoutMainActivity.class);
        open(R.id.btn_settings, SettingsActivity.class);
    }

    /**
     * Binds one button to start the given activity class on each click; every hub button uses it.
     */
    private void open(int buttonId, final Class<?> activity) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BaseActivity.this, activity));
            }
        });
    }
}
