/*
 * Robolectric tests for the own-profile screen, the profile editor, photo replacement, shouts and
 * the settings screen, run against the `FriendsServer` in `server`. Tests seed data either through
 * `signUp` and direct `api()` calls or by writing into the server's maps. They then drive the
 * screens with clicks and dialog presses and check both the views and the server state. Screen
 * changes and network replies arrive asynchronously, so tests wait with `waitFor` or `idle` before
 * asserting.
 */
package syterel.findsnapchat.snapchatfriendsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;


import syterel.findsnapchat.snapchatfriendsapp.activity.AppNotification;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseHomeGirlsActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseLikeActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.SettingsActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.ShoutMainActivity;
import syterel.findsnapchat.snapchatfriendsapp.fragment.OneAllFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.ShoutFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.UserProfileEditFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.UserProfileEditTwoFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.UserProfileFragment;
import syterel.findsnapchat.snapchatfriendsapp.model.UserLoginPassModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserProfileModel;

public class ProfileShoutSettingsTest extends AppTestSupport {

    /**
     * Sends one like or one report to the server and blocks until it answers. The two fields mean
     * different things per call. For a like, the email field is the liker's email and the pass
     * field is the liked user's id. For a report, the email field is the reported user's id and
     * the pass field names the reported field, as in "R_Bio".
     */
    private static void call(String email, String pass, boolean like) {
        UserLoginPassModel model = new UserLoginPassModel();
        model.setUserEmailId(email);
        model.setUserPass(pass);
        (like ? api().userSetLike(model) : api().userReport(model)).blockingFirst();
    }

    /**
     * Looks up a user's numeric server id by email, as text, for the id-carrying fields of `call`.
     */
    private static String idOf(String email) {
        return profile(email).getUserId().toString();
    }

    /** Likes hub, then the own profile, loaded from the server. */
    @Test
    public void ownProfileShowsTheServersCounts() throws Exception {
        String me = signUp("Gus", "Male", "Female", 30, "Norway", "gus", "", "");
        String fan = signUp("Fan", "Female", "Male", 25, "Norway", "fan", "", "");
        // Gus and Fan like each other and Gus gets one bio report, so each of his three counters
        // should read 1.
        call(fan, idOf(me), true);
        call(me, idOf(fan), true);
        call(idOf(me), "R_Bio", false);
        storeUser(me);
        // `ownProfile` is reached from the likes activity, and its counts come from the server
        // rather than from local storage.
        UserProfileFragment profile = ownProfile(start(BaseLikeActivity.class));
        View view = profile.view_layout;
        assertEquals("Gus", text(view, R.id.tv_user_name));
        assertEquals("Norway", text(view, R.id.tv_user_country));
        assertEquals("1", text(view, R.id.tv_liked_you_int));
        assertEquals("1", text(view, R.id.tv_your_like_int));
        assertEquals("1", text(view, R.id.tv_report_int));
        assertEquals("Pending", text(view, R.id.tv_profile_status));
    }

    private static UserProfileEditTwoFragment openEditor(BaseLikeActivity likes, int row) throws Exception {
        UserProfileEditFragment edit = shown(likes);
        // The editor list is not clickable in a useful way until its centre progress bar is gone,
        // which marks the profile as loaded.
        waitFor(() -> edit.view_layout.findViewById(R.id.pb_center).getVisibility() == View.GONE);
        // `row` is the view id of the field's row. The editor that opens is returned so the caller
        // can fill its inputs.
        click(likes, row);
        return shown(likes);
    }

    private static void saveEditor(BaseLikeActivity likes) throws Exception {
        click(likes, R.id.img_done_arror);
        // Saving is done once the field editor has closed and the editor list is showing again.
        waitFor(() -> shown(likes) instanceof UserProfileEditFragment);
    }

    @Test
    public void editProfileSavesEachFieldOnTheServer() throws Exception {
        String me = signUp("Hana", "Female", "Male", 30, "Japan", "hana", "", "");
        storeUser(me);
        BaseLikeActivity likes = start(BaseLikeActivity.class);
        ownProfile(likes);
        click(likes, R.id.img_edit_profile_top);

        UserProfileEditTwoFragment editor = openEditor(likes, R.id.l_UserName_base);
        assertEquals("Hana", text(editor.view_layout, R.id.txt_username_base));
        ((TextView) editor.view_layout.findViewById(R.id.txt_username_base)).setText("Hanako");
        saveEditor(likes);
        editor = openEditor(likes, R.id.l_Gender_base);
        ((Spinner) editor.view_layout.findViewById(R.id.gender_spi_base)).setSelection(0);
        saveEditor(likes);
        editor = openEditor(likes, R.id.l_Gender_inter_base);
        // The interest editor reuses the `gender_spi_base` spinner id, and it should open on the
        // position saved for gender just before.
        assertEquals(0, ((Spinner) editor.view_layout.findViewById(R.id.gender_spi_base)).getSelectedItemPosition());
        ((Spinner) editor.view_layout.findViewById(R.id.gender_spi_base)).setSelection(1);
        saveEditor(likes);
        editor = openEditor(likes, R.id.l_Age_base);
        ((TextView) editor.view_layout.findViewById(R.id.txt_age_base)).setText("41");
        saveEditor(likes);
        openEditor(likes, R.id.l_Country_base);
        click(likes, R.id.l_div_country_base);
        // Position 0 in the country picker is expected to be "Afghanistan", the first name in
        // alphabetical order.
        pick(0);
        saveEditor(likes);
        editor = openEditor(likes, R.id.l_Bio_base);
        ((TextView) editor.view_layout.findViewById(R.id.txt_bio_base)).setText("New bio");
        saveEditor(likes);
        editor = openEditor(likes, R.id.l_Kik_base);
        // One editor covers all social names, so opening it from the Kik row still shows the
        // stored Snapchat name.
        assertEquals("hana", text(editor.view_layout, R.id.tv_SnapchatUserName_base));
        ((TextView) editor.view_layout.findViewById(R.id.tv_KikUserName)).setText("hana_kik");
        ((TextView) editor.view_layout.findViewById(R.id.tv_InstagramUserName_base)).setText("hana_insta");
        saveEditor(likes);

        UserProfileEditFragment edit = shown(likes);
        // The list refreshes from the server asynchronously, so the test waits for the last saved
        // value before checking the others.
        waitFor(() -> text(edit.view_layout, R.id.tv_R_Kik).equals("hana_kik"));
        assertEquals("Hanako", text(edit.view_layout, R.id.tv_R_UserName_base));
        assertEquals("Male", text(edit.view_layout, R.id.tv_R_Gender_base));
        assertEquals("Female", text(edit.view_layout, R.id.tv_R_Gender_Interest_base));
        assertEquals("41", text(edit.view_layout, R.id.tv_R_Age));
        assertEquals("Afghanistan", text(edit.view_layout, R.id.tv_R_Country));
        assertEquals("New bio", text(edit.view_layout, R.id.tv_R_Bio));
        assertEquals("hana_insta", text(edit.view_layout, R.id.tv_R_Instagram));
        // Besides the screen, the server's copy is checked so the edits are known to have been
        // saved there.
        UserProfileModel saved = profile(me);
        assertEquals("Hanako", saved.getUserName());
        assertEquals(Integer.valueOf(41), saved.getAge());
        assertEquals("hana_kik", saved.getKikId());
    }

    @Test
    public void editProfileRefusesBadValues() throws Exception {
        storeUser(signUp("Ian", "Male", "Female", 30, "Kenya", "ian", "", ""));
        BaseLikeActivity likes = start(BaseLikeActivity.class);
        ownProfile(likes);
        click(likes, R.id.img_edit_profile_top);

        UserProfileEditTwoFragment editor = openEditor(likes, R.id.l_UserName_base);
        ((TextView) editor.view_layout.findViewById(R.id.txt_username_base)).setText(" ");
        click(likes, R.id.img_done_arror);
        assertEquals("Enter User Name", ((TextInputLayout) editor.view_layout.findViewById(R.id.input_l_username)).getError().toString());
        // Popping the back stack leaves the editor without saving, ready to open the next one.
        likes.getSupportFragmentManager().popBackStack();

        editor = openEditor(likes, R.id.l_Age_base);
        TextInputLayout age = editor.view_layout.findViewById(R.id.input_l_age_base);
        ((TextView) editor.view_layout.findViewById(R.id.txt_age_base)).setText("101");
        click(likes, R.id.img_done_arror);
        assertEquals("Enter Age Between 18 to 100", age.getError().toString());
        ((TextView) editor.view_layout.findViewById(R.id.txt_age_base)).setText("old");
        click(likes, R.id.img_done_arror);
        assertEquals("Enter Your Valid Age", age.getError().toString());
        likes.getSupportFragmentManager().popBackStack();

        editor = openEditor(likes, R.id.l_Snapchat_base);
        ((TextView) editor.view_layout.findViewById(R.id.tv_SnapchatUserName_base)).setText("");
        click(likes, R.id.img_done_arror);
        assertEquals("Enter one of Social UserName", toast());
        ((TextView) editor.view_layout.findViewById(R.id.tv_KikUserName)).setText("i an");
        click(likes, R.id.img_done_arror);
        assertEquals("Space not accept in Kik Id", toast());
        // After these refusals the editor is still open, and the server keeps the original
        // Snapchat name.
        assertTrue(shown(likes) instanceof UserProfileEditTwoFragment);
        assertEquals("ian", profile(preference("User_email")).getSnapId());
    }

    @Test
    public void changePhotoUploadsUnderANewNameAndDropsTheOld() throws Exception {
        String me = signUp("Jan", "Male", "Female", 30, "Poland", "jan", "", "");
        // The first photo is uploaded directly, so the editor has an existing image name to
        // replace.
        String oldName = uploadPhoto(me, new byte[]{1, 2, 3});
        storeUser(me);
        BaseLikeActivity likes = start(BaseLikeActivity.class);
        ownProfile(likes);
        click(likes, R.id.img_edit_profile_top);
        UserProfileEditFragment edit = shown(likes);
        // `Old_UserImage_name` has to hold the current name before the change, because that is the
        // file the test expects to be removed.
        waitFor(() -> edit.Old_UserImage_name.equals(oldName));

        click(likes, R.id.l_Profile_base);
        pickPhoto(likes);
        waitFor(() -> "Profile Image Upload Successfully".equals(toast()));

        String newName = profile(me).getProfileImg();
        // New names follow "<UserId>_<digits>.jpg", which makes each upload's name differ from the
        // last.
        assertTrue(newName.matches(edit.UserId + "_\\d+\\.jpg"));
        assertEquals(edit.Image_User_P + newName, edit.Image_User);
        waitForPickedPicture(edit.view_layout.findViewById(R.id.img_profile_base));
        // After the upload, the server holds the new file and no longer holds the old one.
        assertTrue(server.photos.containsKey(newName));
        assertFalse(server.photos.containsKey(oldName));
    }

    @Test
    public void shoutsListByGenderAndCopyTheSnapchatName() throws Exception {
        String kay = signUp("Kay", "Female", "Male", 23, "Malta", "kay_snap", "", "");
        String leo = signUp("Leo", "Male", "Female", 29, "Malta", "leo_snap", "", "");
        for (String email : new String[]{leo, kay}) {
            UserLoginPassModel shout = new UserLoginPassModel();
            shout.setUserEmailId(email);
            api().postUserShout(shout).blockingFirst();
        }
        // Backdates the shouts in the server's map. Leo's becomes 90 minutes old and should read
        // "1 hour ago". Kay's becomes 2 × 1440 minutes, 2 days, and should read "2 day ago".
        server.shouts.put(Integer.valueOf(idOf(leo)), System.currentTimeMillis() - 90 * 60000);
        server.shouts.put(Integer.valueOf(idOf(kay)), System.currentTimeMillis() - 2 * 1440 * 60000);
        storeUser(kay);
        BaseActivity hub = start(BaseActivity.class);
        click(hub, R.id.btn_shouts);
        ShoutMainActivity shouts = next(hub, ShoutMainActivity.class);
        ShoutFragment shoutFragment = shown(shouts);
        TabLayout tabs = shoutFragment.view_layout.findViewById(R.id.tabs);
        // Three tabs are expected in the order All, Female, Male. Tab index 1 is checked as
        // "Female" and index 2 holds male shouts.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("Female", tabs.getTabAt(1).getText().toString());
        ViewPager pager = shoutFragment.view_layout.findViewById(R.id.viewpager);
        OneAllFragment female = (OneAllFragment) shoutFragment.getChildFragmentManager().getFragments().get(1);
        // Kay's shout, the oldest, is expected at the end of the female list.
        View kayRow = ((RecyclerView) female.view_layout.findViewById(R.id.rv_user_shout)).findViewHolderForAdapterPosition(
                female.shoutDataList.size() - 1).itemView;
        assertEquals("Kay - 23F", text(kayRow, R.id.tv_username));
        assertEquals("2 day ago", text(kayRow, R.id.tv_time_ago));
        pager.setCurrentItem(2);
        idle();
        OneAllFragment male = (OneAllFragment) shoutFragment.getChildFragmentManager().getFragments().get(2);
        int leoAt = -1;
        // Every row in the male tab must be male. The loop also records Leo's position, since
        // other tests' shouts may share the list.
        for (int i = 0; i < male.shoutDataList.size(); i++) {
            assertEquals("Male", male.shoutDataList.get(i).getGender());
            leoAt = male.shoutDataList.get(i).getUserName().equals("Leo") ? i : leoAt;
        }
        RecyclerView rows = male.view_layout.findViewById(R.id.rv_user_shout);
        View leoRow = rows.findViewHolderForAdapterPosition(leoAt).itemView;
        assertEquals("Leo - 29M", text(leoRow, R.id.tv_username));
        assertEquals("1 hour ago", text(leoRow, R.id.tv_time_ago));

        // The add button copies the Snapchat name at once. Confirming the dialog then opens the
        // add-friend link.
        leoRow.findViewById(R.id.iv_add).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) shouts.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("leo_snap", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent open = shadowOf(shouts).getNextStartedActivity();
        assertEquals("https://snapchat.com/add/leo_snap", open.getDataString());

        // The shout screen can also be opened from browsing. It should survive recreation and
        // reload its tabs, with the All tab holding at least the two shouts.
        ActivityController<BaseHomeGirlsActivity> browse = launch(BaseHomeGirlsActivity.class);
        click(browse.get(), R.id.img_shout);
        assertTrue(shown(browse.get()) instanceof ShoutFragment);
        ShoutFragment rotated = shown(browse.recreate().get());
        waitFor(() -> ((TabLayout) rotated.view_layout.findViewById(R.id.tabs)).getTabCount() == 3);
        OneAllFragment all = (OneAllFragment) rotated.getChildFragmentManager().getFragments().get(0);
        assertTrue(((RecyclerView) all.view_layout.findViewById(R.id.rv_user_shout)).getAdapter().getItemCount() >= 2);
    }

    @Test
    public void postingAShoutIsLimitedToOnceAnHour() throws Exception {
        storeUser(signUp("Max", "Male", "Female", 35, "Cuba", "max_snap", "", ""));
        ShoutMainActivity shouts = start(ShoutMainActivity.class);
        ShoutFragment shoutFragment = shown(shouts);
        waitFor(() -> !shoutFragment.getChildFragmentManager().getFragments().isEmpty());
        OneAllFragment all = (OneAllFragment) shoutFragment.getChildFragmentManager().getFragments().get(0);
        all.view_layout.findViewById(R.id.iv_plus).performClick();
        idle();
        // Confirming the post dialog sends the shout. The success toast shows it was accepted.
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Post submit sucessfully".equals(toast()));

        // After a refresh, the newest shout, Max's own, is expected first. A second post attempt
        // is then refused with the once-an-hour toast.
        all.onRefresh();
        waitFor(() -> all.shoutDataList.size() > 0 && all.shoutDataList.get(0).getUserName().equals("Max"));
        all.view_layout.findViewById(R.id.iv_plus).performClick();
        idle();
        assertEquals("you can do post only once within one hour.", toast());
    }

    @Test
    public void settingsShareRateEmailAndPages() {
        storeUser(signUp("Ned", "Male", "Female", 35, "Fiji", "ned", "", ""));
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings, R.id.l_share);
        // Share and email start a chooser, so the real intent is read from the chooser's
        // `EXTRA_INTENT`.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        click(settings, R.id.l_rate_us);
        ((RatingBar) dialog().findViewById(R.id.ratingBar)).setRating(5);
        idle();
        assertEquals("market://details?id=" + settings.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());

        click(settings, R.id.l_rate_us);
        ((RatingBar) dialog().findViewById(R.id.ratingBar)).setRating(2);
        press(DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(settings).getNextStartedActivity());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent feedback = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", feedback.getType());

        click(settings, R.id.l_email_us);
        Intent email = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@support-mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(settings, R.id.l_privcy_policy);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().endsWith("Privacy_Policy_Snap.html"));
        click(settings, R.id.l_tearm_condition);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().endsWith("Terms_of_Service_Snap.html"));
    }

    @Test
    public void notificationSwitchSetsAndCancelsTheDailyReminder() throws Exception {
        SettingsActivity settings = start(SettingsActivity.class);
        Switch notifications = settings.findViewById(R.id.switch_notification);
        AlarmManager alarms = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);
        // Unchecking first means the later `setChecked(true)` is a real change and fires the
        // listener, whatever state the switch started in.
        notifications.setChecked(false);
        notifications.setChecked(true);
        assertEquals("true", preference("IsNotificationSetting"));
        // Turning notifications on saves "true" and schedules exactly one alarm. It repeats once a
        // day and targets `AppNotification`.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AppNotification.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Firing the alarm's pending intent by hand should post the reminder notification with its
        // fixed title and text.
        alarm.operation.send();
        idle();
        NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Friends Finder", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New friends are waiting for you. Come and say hi!", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Turning the switch off saves "false" and cancels the alarm, leaving none scheduled.
        notifications.setChecked(false);
        assertEquals("false", preference("IsNotificationSetting"));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }
}
