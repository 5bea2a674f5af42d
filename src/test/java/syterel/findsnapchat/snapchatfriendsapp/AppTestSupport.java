package syterel.findsnapchat.snapchatfriendsapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import server.FriendsServer;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseLikeActivity;
import syterel.findsnapchat.snapchatfriendsapp.fragment.UserProfileFragment;
import syterel.findsnapchat.snapchatfriendsapp.model.AddUserProfileModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserLoginPassModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserProfileModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriends;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

/**
 * Starts the server stand-in once on a free port of this machine, points the app at it, and
 * helps tests drive the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppTestSupport.ShadowGallery.class)
public abstract class AppTestSupport {
    protected static FriendsServer server;
    private static final AtomicInteger emails = new AtomicInteger();

    /** Robolectric's gallery hands back a blank bitmap; this one decodes the picked image, as a phone does. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowGallery {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri picked) throws IOException {
            try (InputStream image = resolver.openInputStream(picked)) {
                return BitmapFactory.decodeStream(image);
            }
        }
    }

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new FriendsServer(0);
            server.start();
            WebServiceGetFriendsRetrofitInstance.BASE_URL = "http://localhost:" + server.port() + "/";
        }
    }

    protected static WebServiceGetFriends api() {
        return WebServiceGetFriendsRetrofitInstance.getService();
    }

    protected static String newEmail() {
        return "user" + emails.incrementAndGet() + "-" + System.nanoTime() + "@mail.example";
    }

    /** Signs a user up on the server and returns the email. */
    protected static String signUp(String name, String gender, String interest, int age, String country, String snap, String kik, String insta) {
        AddUserProfileModel model = new AddUserProfileModel();
        String email = newEmail();
        model.setUserEmailId(email);
        model.setUserPass("secret1");
        model.setUserName(name);
        model.setUserAge(String.valueOf(age));
        model.setUserGender(gender);
        model.setUserGenderInter(interest);
        model.setUserCountry(country);
        model.setUserSnapchatId(snap);
        model.setUserKikId(kik);
        model.setUserInstagramId(insta);
        model.setUserBio("Bio of " + name);
        assertTrue(api().userSignup(model).blockingFirst().equals("true"));
        return email;
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void savePreference(String key, String value) {
        context().getSharedPreferences("SnapchatFriends", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    protected static String preference(String key) {
        return context().getSharedPreferences("SnapchatFriends", Context.MODE_PRIVATE).getString(key, null);
    }

    protected static void storeUser(String email) {
        savePreference("User_email", email);
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return launch(activity).get();
    }

    /** Starts the activity and keeps its controller, for tests that recreate it. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> activity) {
        ActivityController<T> controller = Robolectric.buildActivity(activity).setup();
        idle();
        return controller;
    }

    /** Starts the activity that the given one asked to start. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + expected.getSimpleName() + " to start, got " + intent,
                intent != null && intent.getComponent().getClassName().equals(expected.getName()));
        T started = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return started;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as replies from the server arrive. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a button (DialogInterface.BUTTON_...) of the latest alert dialog. */
    protected static void press(int which) {
        Dialog dialog = dialog();
        View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        assertTrue(button.performClick());
        idle();
    }

    /** Picks an item of the latest alert dialog's list. */
    protected static void pick(int position) {
        Dialog dialog = dialog();
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Clicks a view of the latest dialog, such as a bottom sheet's row. */
    protected static void clickInDialog(int id) {
        assertTrue(dialog().findViewById(id).performClick());
        idle();
    }

    /** The fragment shown in the host activity's container. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(FragmentActivity host) {
        idle();
        return (T) host.getSupportFragmentManager().findFragmentById(R.id.f_container_girls);
    }

    /** Taps the grid's cell at the position, the way a finger does. */
    protected static void tap(RecyclerView grid, int position) {
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Uploads the user's photo the way sign-up does and returns its stored name. */
    protected static String uploadPhoto(String email, byte[] picture) {
        UserLoginPassModel upload = new UserLoginPassModel();
        upload.setUserEmailId(email);
        upload.setUserPass(Base64.encodeToString(picture, Base64.DEFAULT));
        return api().userSignupProfileUpload(upload).blockingFirst();
    }

    protected static UserProfileModel profile(String email) {
        return api().getUserProfile(email).blockingFirst().get(0);
    }

    /** Waits until the view shows the red picture of redPng (after any cross-fade), not placeholder or error art. */
    protected static void waitForPickedPicture(ImageView view) throws Exception {
        waitFor(() -> {
            Drawable drawable = view.getDrawable();
            if (drawable instanceof TransitionDrawable) {
                drawable = ((TransitionDrawable) drawable).getDrawable(1);
            }
            if (!(drawable instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
            int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60;
        });
    }

    /** Opens the user's own profile in the likes hub and waits until it has loaded. */
    protected static UserProfileFragment ownProfile(BaseLikeActivity likes) throws Exception {
        click(likes, R.id.iv_proile);
        UserProfileFragment profile = shown(likes);
        waitFor(() -> profile.view_layout.findViewById(R.id.pb_center).getVisibility() == View.GONE);
        return profile;
    }

    /**
     * After a tap on a photo button: grants the storage permission that Dexter asks for, takes the
     * photo sheet's album entry and picks a red image in the gallery.
     */
    protected static void pickPhoto(Activity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        idle();
        clickInDialog(R.id.l_upload_album);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(chooser.getAction().equals(Intent.ACTION_CHOOSER));
        Uri picked = Uri.parse("content://media/external/images/media/" + emails.incrementAndGet());
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(redPng()));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** A small red PNG, the picture that waitForPickedPicture looks for. */
    protected static byte[] redPng() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }
}
