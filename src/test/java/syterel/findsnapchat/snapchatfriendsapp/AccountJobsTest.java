package syterel.findsnapchat.snapchatfriendsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import syterel.findsnapchat.snapchatfriendsapp.activity.BaseActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.LoginActivity;

public class AccountJobsTest extends AppTestSupport {

    @Test
    public void launcherOpensLoginWithoutUserAndHubWithOne() {
        BaseActivity launcher = start(BaseActivity.class);
        assertTrue(launcher.isFinishing());
        next(launcher, LoginActivity.class);

        storeUser(signUp("Ann", "Female", "Male", 25, "France", "ann_snap", "", ""));
        BaseActivity hub = start(BaseActivity.class);
        assertTrue(!hub.isFinishing());
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
    }
}
