/*
 * Drives the account flows end to end against the local test server: the launcher's choice, login,
 * password reset, sign-up with its checks, the photo upload, log-out and deletion. Each user gets
 * a fresh email through signUp or newEmail. Results are checked both on screen (toasts, field
 * errors, the next started activity) and by querying the server through api(). Checks that wait on
 * a server reply go through waitFor. Local validation is asserted right after click, because it
 * happens synchronously.
 */
package syterel.findsnapchat.snapchatfriendsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nightonke.jellytogglebutton.JellyToggleButton;

import org.junit.Test;

import java.util.List;

import syterel.findsnapchat.snapchatfriendsapp.activity.BaseActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseHomeGirlsActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseLikeActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.LoginActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.ProfileImageActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.ResetPasswordActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.SettingsActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.SignUpBaseActivity;
import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBaseGirlsFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.UserProfileFragment;
import syterel.findsnapchat.snapchatfriendsapp.model.UserLoginPassModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserProfileModel;

public class AccountTest extends AppTestSupport {

    /**
     * Sets the text directly, without key events, which is enough for screens that read fields
     * when a button is clicked.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void launcherOpensLoginWithoutUserAndHubWithOne() {
        // Robolectric gives each test fresh preferences, so no user is stored yet and the launcher
        // must finish at once.
        BaseActivity launcher = start(BaseActivity.class);
        assertTrue(launcher.isFinishing());
        next(launcher, LoginActivity.class);

        // Stored after the first launcher ran; a new BaseActivity reads it in onCreate and stays
        // as the hub.
        storeUser(signUp("Ann", "Female", "Male", 25, "France", "ann_snap", "", ""));
        BaseActivity hub = start(BaseActivity.class);
        assertFalse(hub.isFinishing());
        click(hub, R.id.btn_settings);
        next(hub, SettingsActivity.class);
    }

    @Test
    public void loginStoresTheUserAndOpensTheHub() throws Exception {
        // The signUp helper always registers the password "secret1", which the second attempt
        // below uses.
        String email = signUp("Bob", "Male", "Female", 30, "Spain", "bob", "", "");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.tv_email_user, email);
        type(login, R.id.tv_pass_user, "wrong1");
        click(login, R.id.iv_login);
        // The server's rejection arrives asynchronously, so the test polls for the toast rather
        // than asserting at once.
        waitFor(() -> "Enter Valid Email Address or Password".equals(toast()));

        type(login, R.id.tv_pass_user, "secret1");
        click(login, R.id.iv_login);
        waitFor(login::isFinishing);
        // The stored email is what later makes BaseActivity show the hub instead of login.
        assertEquals(email, preference("User_email"));
        next(login, BaseActivity.class);
    }

    @Test
    public void loginRefusesAMalformedEmailWithoutAsking() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.tv_email_user, "not-an-email");
        type(login, R.id.tv_pass_user, "secret1");
        click(login, R.id.iv_login);
        // The email's format is rejected before any request, so the error and the toast are
        // asserted without waiting.
        assertEquals("enter a valid email", ((TextView) login.findViewById(R.id.tv_email_user)).getError().toString());
        assertEquals("Login failed", toast());

        // The same screen also links to reset and sign-up; each click's started activity is
        // consumed by next in turn.
        click(login, R.id.tv_forgot_password_login);
        next(login, ResetPasswordActivity.class);
        click(login, R.id.iv_sigup);
        next(login, SignUpBaseActivity.class);
    }

    @Test
    public void resetPasswordTellsKnownFromUnknownUsers() throws Exception {
        String email = signUp("Cid", "Male", "Female", 40, "Peru", "cid", "", "");
        ResetPasswordActivity reset = start(ResetPasswordActivity.class);
        // No user was registered with this address, so the server reports the user as unknown.
        type(reset, R.id.tv_email_user, "nobody@mail.example");
        click(reset, R.id.iv_reset_password);
        waitFor(() -> "User not found".equals(toast()));

        type(reset, R.id.tv_email_user, email);
        click(reset, R.id.iv_reset_password);
        waitFor(() -> "email sent successfully".equals(toast()));
        next(reset, LoginActivity.class);
        // After a reset, the original "secret1" must no longer log in; the server answers the
        // plain text "false".
        UserLoginPassModel old = new UserLoginPassModel();
        old.setUserEmailId(email);
        old.setUserPass("secret1");
        assertEquals("false", api().userLogin(old).blockingFirst());
    }

    /**
     * Fills every field with valid values and leaves Kik empty, so each test can break one field
     * at a time.
     */
    private static SignUpBaseActivity filledSignUp(String email) {
        SignUpBaseActivity signUp = start(SignUpBaseActivity.class);
        type(signUp, R.id.tv_UserName_base, "Dora");
        type(signUp, R.id.tv_EmailAddress_base, email);
        type(signUp, R.id.tv_pass_base, "pass12");
        type(signUp, R.id.tv_re_pass_base, "pass12");
        type(signUp, R.id.tv_age_base, "22");
        type(signUp, R.id.tv_bio_base, "Hello");
        type(signUp, R.id.tv_snap_base, "dora_snap");
        ((CheckBox) signUp.findViewById(R.id.checkBox_term_base)).setChecked(true);
        return signUp;
    }

    @Test
    public void signUpCreatesTheUserAndOpensThePhotoScreen() throws Exception {
        String email = newEmail();
        SignUpBaseActivity signUp = filledSignUp(email);
        ((JellyToggleButton) signUp.findViewById(R.id.switch_gender_base)).setChecked(true);
        ((JellyToggleButton) signUp.findViewById(R.id.switch_gender_interest_base)).setChecked(false);
        click(signUp, R.id.tv_changeCountry);
        // The country picker is a list dialog, and its first item is Afghanistan.
        pick(0);
        assertEquals("Afghanistan", ((EditText) signUp.findViewById(R.id.tv_country_base)).getText().toString());

        // The gender switch set true above is saved as Female and the unchecked interest switch as
        // Male, as the checks below confirm.
        click(signUp, R.id.iv_signup_base);
        waitFor(signUp::isFinishing);
        assertEquals(email, preference("User_email"));
        next(signUp, ProfileImageActivity.class);
        UserProfileModel user = api().getUserProfile(email).blockingFirst().get(0);
        assertEquals("Dora", user.getUserName());
        assertEquals("Female", user.getGender());
        assertEquals("Male", user.getGenderInterest());
        assertEquals(Integer.valueOf(22), user.getAge());
        assertEquals("Afghanistan", user.getCountry());
        assertEquals("dora_snap", user.getSnapId());
        // The Kik field was left blank, and it is stored as an empty string.
        assertEquals("", user.getKikId());

        // A second sign-up with the same email is refused by the server, and the form stays open.
        SignUpBaseActivity again = filledSignUp(email);
        click(again, R.id.iv_signup_base);
        waitFor(() -> "use another email address".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void signUpChecksTheFormSocialNamesAndTerms() {
        SignUpBaseActivity signUp = filledSignUp(newEmail());
        type(signUp, R.id.tv_re_pass_base, "other1");
        click(signUp, R.id.iv_signup_base);
        assertEquals("Enter Valid Data", toast());
        assertEquals("Password Does not match", ((EditText) signUp.findViewById(R.id.tv_re_pass_base)).getError().toString());

        type(signUp, R.id.tv_re_pass_base, "pass12");
        // 17 is refused while 22 passes, so the age limit lies between them.
        type(signUp, R.id.tv_age_base, "17");
        click(signUp, R.id.iv_signup_base);
        assertEquals("Enter Valid Data", toast());

        type(signUp, R.id.tv_age_base, "22");
        // Kik is already empty, so clearing Snapchat leaves no social name at all.
        type(signUp, R.id.tv_snap_base, "");
        click(signUp, R.id.iv_signup_base);
        assertEquals("Enter at least one of Social UserName", toast());

        type(signUp, R.id.tv_kik_base, "do ra");
        click(signUp, R.id.iv_signup_base);
        assertEquals("Space not accept in Kik Id", toast());

        type(signUp, R.id.tv_kik_base, "dora");
        ((CheckBox) signUp.findViewById(R.id.checkBox_term_base)).setChecked(false);
        click(signUp, R.id.iv_signup_base);
        assertEquals("You have to Accept Tearms & Conditions", toast());
        // None of the refused attempts above started a screen.
        assertNull(shadowOf(signUp).getNextStartedActivity());

        // The terms link opens a sheet; each row starts a view intent for its page.
        click(signUp, R.id.tv_term_base);
        clickInDialog(R.id.l_tearms);
        assertTrue(shadowOf(signUp).getNextStartedActivity().getDataString().endsWith("Terms_of_Service_Snap.html"));
        click(signUp, R.id.tv_term_base);
        clickInDialog(R.id.l_privcy);
        assertTrue(shadowOf(signUp).getNextStartedActivity().getDataString().endsWith("Privacy_Policy_Snap.html"));
    }

    @Test
    public void signUpPhotoIsUploadedAndShown() throws Exception {
        String email = signUp("Eve", "Female", "Male", 28, "Chile", "eve", "", "");
        // Stored so that the photo screen uploads for this user.
        storeUser(email);
        ProfileImageActivity photo = start(ProfileImageActivity.class);
        click(photo, R.id.iv_open_photo);
        pickPhoto(photo);
        // Image_User becomes a .jpg path only after the server has replied to the upload.
        waitFor(() -> photo.Image_User.endsWith(".jpg"));

        UserProfileModel user = api().getUserProfile(email).blockingFirst().get(0);
        assertEquals(photo.Image_User_P + user.getProfileImg(), photo.Image_User);
        assertTrue(server.photos.containsKey(user.getProfileImg()));
        // A new photo starts unapproved (0).
        assertEquals(Integer.valueOf(0), user.getImgIsApprove());
        waitForPickedPicture(photo.findViewById(R.id.iv_proile));
        click(photo, R.id.img_done_arror);
        next(photo, BaseActivity.class);

        // Eve is the only user that this class puts in Chile, so with the country filter set the
        // grid should hold exactly one cell.
        savePreference("F_country", "Chile");
        HomeBaseGirlsFragment grid = shown(start(BaseHomeGirlsActivity.class));
        waitFor(() -> grid.UserDataHomeModels.size() == 1);
        RecyclerView cells = grid.view_layout.findViewById(R.id.recycler_view);
        waitForPickedPicture(cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_user));
        // The user's own profile in the likes hub must show the same uploaded photo.
        UserProfileFragment own = ownProfile(start(BaseLikeActivity.class));
        waitForPickedPicture(own.view_layout.findViewById(R.id.img_user_profile));
    }

    @Test
    public void logOutAndDeleteAccountEndOnLogin() throws Exception {
        String email = signUp("Fay", "Female", "Male", 33, "Italy", "fay", "", "");
        storeUser(email);
        BaseLikeActivity likes = start(BaseLikeActivity.class);
        click(likes, R.id.iv_proile);
        click(likes, R.id.iv_logout);
        // Log-out asks for confirmation; the positive button clears the stored email back to "0".
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("0", preference("User_email"));
        next(likes, LoginActivity.class);

        // Stored again, because log-out has just reset it.
        storeUser(email);
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings, R.id.l_delete_account);
        press(DialogInterface.BUTTON_POSITIVE);
        // Deletion waits for the server, so the reset preference is polled for.
        waitFor(() -> "0".equals(preference("User_email")));
        // peek leaves the intent in place for next() below, which still has to consume it.
        int flags = shadowOf(settings).peekNextStartedActivity().getFlags();
        assertTrue("the deleted account's screens stay under the login", (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        next(settings, LoginActivity.class);
        // The server no longer has the profile, and the old password no longer logs in.
        List<UserProfileModel> left = api().getUserProfile(email).blockingFirst();
        assertTrue(left.isEmpty());
        UserLoginPassModel login = new UserLoginPassModel();
        login.setUserEmailId(email);
        login.setUserPass("secret1");
        assertEquals("false", api().userLogin(login).blockingFirst());
    }
}
