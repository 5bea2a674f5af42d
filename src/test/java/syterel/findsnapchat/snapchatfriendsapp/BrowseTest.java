/*
 * Robolectric tests that drive the browse grid, the filter screen, the profile pager, the popular
 * list and the likes hub against the `FriendsServer` held in `server`. Each test seeds users
 * through `signUp`, stores one as the signed-in user, and starts an activity directly or through
 * the hub. It then waits with `waitFor` for the asynchronous server calls to fill the fragment
 * lists before asserting. Tests that change `server.pageSize` or `server.version`, or stop the
 * server, put the value or a running server back in a `finally` block so the tests after them see
 * the usual setup.
 */
package syterel.findsnapchat.snapchatfriendsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.like.LikeButton;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.FriendsServer;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseHomeGirlsActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseLikeActivity;
import syterel.findsnapchat.snapchatfriendsapp.activity.BasePopularActivity;
import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBaseGirlsFilterFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBaseGirlsFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBaseGirlsOpenImageFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBaseGirlsViewPagerFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBaseLikeFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.HomeBasePopularFragment;
import syterel.findsnapchat.snapchatfriendsapp.fragment.UserLikesFragment;
import syterel.findsnapchat.snapchatfriendsapp.model.UserDataHomeModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserLoginPassModel;

public class BrowseTest extends AppTestSupport {

    /**
     * Records a like on the server and blocks until it answers. The request carries the liker's
     * email in the email field and the liked user's numeric id, looked up from the server profile,
     * in the pass field.
     */
    private static void like(String liker, String likedEmail) {
        UserLoginPassModel like = new UserLoginPassModel();
        like.setUserEmailId(liker);
        like.setUserPass(profile(likedEmail).getUserId().toString());
        api().userSetLike(like).blockingFirst();
    }

    /**
     * Reduces users to their display names in list order, so whole lists can be compared in one
     * assertion.
     */
    private static List<String> names(List<UserDataHomeModel> users) {
        List<String> names = new ArrayList<>();
        for (UserDataHomeModel user : users) {
            names.add(user.getUserName());
        }
        return names;
    }

    /**
     * Opens browsing the way a user does, from the hub's browse button, rather than starting the
     * browse activity directly.
     */
    private static BaseHomeGirlsActivity browseFromHub() {
        BaseActivity hub = start(BaseActivity.class);
        click(hub, R.id.btn_browse);
        return next(hub, BaseHomeGirlsActivity.class);
    }

    @Test
    public void browsePagesThroughTheServersUsers() throws Exception {
        storeUser(signUp("Me", "Male", "Female", 30, "Narnia", "me", "", ""));
        signUp("Gia", "Female", "Male", 21, "Narnia", "gia", "", "");
        signUp("Hal", "Male", "Female", 22, "Narnia", "hal", "", "");
        savePreference("F_country", "Narnia");
        // Three matching users with a page size of 2 means the grid must ask for a second page
        // before it can hold all three.
        server.pageSize = 2;
        try {
            HomeBaseGirlsFragment grid = shown(browseFromHub());
            // The signed-in user "Me" is expected in the list too, first, followed by the others
            // in sign-up order.
            waitFor(() -> grid.UserDataHomeModels.size() == 3);
            assertEquals(List.of("Me", "Gia", "Hal"), names(grid.UserDataHomeModels));
            assertEquals(3, grid.mAdapter.getItemCount());
            // `LastCount` should end at 3, the total after the second page adds the third user.
            assertEquals(3, grid.LastCount);
        } finally {
            server.pageSize = 30;
        }
    }

    @Test
    public void browseSaysWhenTheServerIsDown() throws Exception {
        storeUser("ivy@mail.example");
        // The port is saved before stopping so the replacement server in `finally` listens on the
        // same port.
        int port = server.port();
        server.stop();
        try {
            BaseHomeGirlsActivity browse = start(BaseHomeGirlsActivity.class);
            waitFor(() -> "App is currently down for maintenance".equals(toast()));
            // When the server is down the grid stays empty and the maintenance toast is the only
            // feedback.
            assertTrue(((HomeBaseGirlsFragment) shown(browse)).UserDataHomeModels.isEmpty());
        } finally {
            server = new FriendsServer(port);
            server.start();
        }
    }

    /** Drags the age bar's right thumb, which starts at the left end, to the given fraction. */
    private static void dragAgeBar(View bar, float fraction) {
        // Touches are sent at mid-height so they land on the bar. The down event at x = 1 grabs
        // the thumb at the left end.
        float y = bar.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, y, 0));
        // The move and up events are 10 ms and 20 ms after the down event. With a 500 px wide bar
        // and fraction 0.6, the thumb is dragged to x = 300.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, bar.getWidth() * fraction, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, bar.getWidth() * fraction, y, 0));
    }

    @Test
    public void filterIsSavedAndAppliedByTheServer() throws Exception {
        // Jo is in Oz, so the Iceland filter leaves him out. Lea likes females, Ned is male, Mia
        // has no Snapchat name and Old at 95 lies above the dragged maximum. That leaves Kim as
        // the only expected match.
        storeUser(signUp("Jo", "Male", "Female", 30, "Oz", "jo", "", ""));
        signUp("Kim", "Female", "Male", 25, "Iceland", "kim", "", "");
        signUp("Lea", "Female", "Female", 25, "Iceland", "lea", "", "");
        signUp("Mia", "Female", "Male", 25, "Iceland", "", "mia", "");
        signUp("Ned", "Male", "Male", 25, "Iceland", "ned", "", "");
        signUp("Old", "Female", "Male", 95, "Iceland", "old", "", "");
        BaseHomeGirlsActivity browse = start(BaseHomeGirlsActivity.class);
        click(browse, R.id.img_filter_arror);
        HomeBaseGirlsFilterFragment filter = shown(browse);

        ListView lookingFor = filter.view_layout.findViewById(R.id.lv_looking_for);
        assertEquals("nothing saved highlights Girls And Guys", 2, filter.customAdapter.selectedPosition);
        // Position 4 in the looking-for list corresponds to the "Girls who like guys" value
        // checked on the grid after saving.
        lookingFor.performItemClick(lookingFor.getChildAt(4), 4, 4);
        assertEquals(4, filter.customAdapter.selectedPosition);
        dragAgeBar(filter.view_layout.findViewById(R.id.rs_age_filter), 0.6f);
        // The range label reads "<min> to <max>", so splitting on " to " gives both ends.
        String[] ages = ((TextView) filter.view_layout.findViewById(R.id.tv_age_range_r)).getText().toString().split(" to ");
        assertEquals("18", ages[0]);
        int maxAge = Integer.parseInt(ages[1]);
        // Dragging to 60% of the bar must put the maximum between 25 and 90, which keeps Kim (25)
        // in and Old (95) out.
        assertTrue("max " + maxAge, maxAge > 25 && maxAge < 90);
        click(browse, R.id.l_Snapchat);
        click(browse, R.id.l_country_filter);
        // Picking the "all" entry first shows that it sets the country label to "Global" before a
        // specific country is chosen.
        clickInDialog(R.id.l_all_bottom_dialog);
        assertEquals("Global", ((TextView) filter.view_layout.findViewById(R.id.tvR_Country)).getText().toString());
        click(browse, R.id.l_country_filter);
        clickInDialog(R.id.l_country_bottom_dialog);
        // The country dialog is expected to list countries in the same alphabetical English order
        // that `indexOfCountry` builds.
        pick(indexOfCountry("Iceland"));
        click(browse, R.id.img_filter_done_arrow);

        // Saving finishes this activity and starts a new browse activity, which then loads with
        // the saved filter.
        assertTrue(browse.isFinishing());
        HomeBaseGirlsFragment grid = shown(next(browse, BaseHomeGirlsActivity.class));
        assertEquals("Girls who like guys", grid.F_looking_for);
        assertEquals(maxAge, grid.F_age_maximum);
        waitFor(() -> !grid.UserDataHomeModels.isEmpty());
        assertEquals(List.of("Kim"), names(grid.UserDataHomeModels));
    }

    private static int indexOfCountry(String name) {
        // Builds the sorted set of English names for every ISO country code. `headSet(name)` holds
        // only the names that sort before `name`, so its size is the zero-based position. Example:
        // from {Albania, Iceland, India} the result for "Iceland" is 1.
        java.util.TreeSet<String> countries = new java.util.TreeSet<>();
        for (String code : java.util.Locale.getISOCountries()) {
            countries.add(new java.util.Locale("", code).getDisplayCountry(java.util.Locale.ENGLISH));
        }
        return countries.headSet(name).size();
    }

    @Test
    public void profilePagerShowsLikesReportsAndLinks() throws Exception {
        String me = signUp("Me", "Male", "Female", 30, "Pagerland", "me", "", "");
        String ada = signUp("Ada", "Female", "Male", 24, "Pagerland", "ada_snap", "ada_kik", "");
        signUp("Bea", "Female", "Male", 26, "Pagerland", "bea", "", "");
        // Only Ada gets an uploaded photo, so her page has a picture to wait for.
        uploadPhoto(ada, redPng());
        storeUser(me);
        savePreference("F_country", "Pagerland");
        // The controller is kept so the activity can be recreated later, as on rotation.
        ActivityController<BaseHomeGirlsActivity> controller = launch(BaseHomeGirlsActivity.class);
        BaseHomeGirlsActivity browse = controller.get();
        HomeBaseGirlsFragment grid = shown(browse);
        waitFor(() -> grid.UserDataHomeModels.size() == 3);
        // The grid lists Me, Ada, Bea, so position 1 opens Ada's page.
        tap(grid.view_layout.findViewById(R.id.recycler_view), 1);
        HomeBaseGirlsOpenImageFragment pager = shown(browse);
        View page = pager.view_layout;
        waitForPickedPicture(shownPicture(page));
        assertEquals("Ada", text(page, R.id.tv_name_user));
        assertEquals("24", text(page, R.id.tv_age_user));
        assertEquals("Pagerland", text(page, R.id.tv_country_user));
        assertEquals("Bio of Ada", text(page, R.id.tv_bio_user));
        assertEquals("0", text(page, R.id.lbl_like_count));
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_flag_slider).getVisibility());
        // Ada has no Instagram name, so that link is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.l_Instagram_base).getVisibility());

        LikeButton likeButton = page.findViewById(R.id.btn_like);
        // Each click updates the count on screen at once. The server total catches up
        // asynchronously, so it is polled with `waitFor`.
        likeButton.performClick();
        assertEquals("1", text(page, R.id.lbl_like_count));
        waitFor(() -> profile(ada).getUserTotalLike() == 1);
        likeButton.performClick();
        assertEquals("0", text(page, R.id.lbl_like_count));
        waitFor(() -> profile(ada).getUserTotalLike() == 0);

        // A Snapchat or Kik click copies the name to the clipboard and opens that service's
        // add-friend link with the name.
        click(browse, R.id.l_Snapchat_base);
        ClipboardManager clipboard = (ClipboardManager) browse.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ada_snap", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("https://snapchat.com/add/ada_snap", shadowOf(browse).getNextStartedActivity().getDataString());
        click(browse, R.id.l_Kik_base);
        assertEquals("ada_kik", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("kik-share://kik.com/u/ada_kik", shadowOf(browse).getNextStartedActivity().getDataString());

        click(browse, R.id.img_flag_slider);
        ListView reasons = ((androidx.appcompat.app.AlertDialog) dialog()).getListView();
        // The report dialog offers five reasons. Picking index 2, the Snapchat-name reason, adds
        // one report and also raises the Snapchat-specific counter `RSnap`.
        assertEquals(5, reasons.getAdapter().getCount());
        assertEquals("Fack Snapchat UserName", reasons.getAdapter().getItem(2));
        pick(2);
        waitFor(() -> profile(ada).getReport() == 1);
        assertEquals(Integer.valueOf(1), profile(ada).getRSnap());

        ViewPager slider = page.findViewById(R.id.pager_slider);
        // Paging to position 2 shows Bea. Position 0 is the signed-in user's own page, which shows
        // the edit icon, hides the report flag and disables liking.
        slider.setCurrentItem(2);
        idle();
        assertEquals("Bea", text(page, R.id.tv_name_user));
        slider.setCurrentItem(0);
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_edit_slider).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.img_flag_slider).getVisibility());
        assertFalse(likeButton.isEnabled());

        // Position 1 (Ada) is selected before recreation, and the rebuilt pager is expected to
        // reopen on that same user.
        slider.setCurrentItem(1);
        BaseHomeGirlsActivity rotatedBrowse = controller.recreate().get();
        HomeBaseGirlsOpenImageFragment rotated = shown(rotatedBrowse);
        assertEquals("Ada", text(rotated.view_layout, R.id.tv_name_user));
        waitForPickedPicture(shownPicture(rotated.view_layout));
        click(rotatedBrowse, R.id.img_back_slider);
        assertTrue(shown(rotatedBrowse) instanceof HomeBaseGirlsFragment);
        // After going back, none of the pager's page fragments may remain in the fragment manager.
        for (Fragment left : rotatedBrowse.getSupportFragmentManager().getFragments()) {
            assertFalse("a page outlived its pager", left instanceof HomeBaseGirlsViewPagerFragment);
        }
    }

    /** The picture on the pager's current page. */
    private static ImageView shownPicture(View pagerLayout) {
        ViewPager slider = pagerLayout.findViewById(R.id.pager_slider);
        // Uses the adapter's `instantiateItem` for the current position to reach that page's
        // fragment, then finds its image view.
        Fragment current = (Fragment) slider.getAdapter().instantiateItem(slider, slider.getCurrentItem());
        return current.getView().findViewById(R.id.User_image);
    }

    @Test
    public void newerServerVersionOffersTheUpdate() throws Exception {
        storeUser(signUp("Cal", "Male", "Female", 30, "Versionland", "cal", "", ""));
        savePreference("F_country", "Versionland");
        // A server version above the one restored in `finally` (5) makes the app treat itself as
        // outdated. The check shows up when a user is tapped, not at launch.
        server.version = 6;
        try {
            BaseHomeGirlsActivity browse = start(BaseHomeGirlsActivity.class);
            HomeBaseGirlsFragment grid = shown(browse);
            waitFor(() -> grid.UserDataHomeModels.size() == 1);
            tap(grid.view_layout.findViewById(R.id.recycler_view), 0);
            assertEquals("The app is outdated. Please update it to the latest version.",
                    ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        } finally {
            server.version = 5;
        }
    }

    @Test
    public void popularListsTheMostLikedFirstAndRefreshes() throws Exception {
        String star = signUp("Star", "Female", "Male", 27, "Popland", "star", "", "");
        for (int i = 0; i < 3; i++) {
            // Each fan is a new user who likes Star once, giving Star 3 likes.
            like(signUp("Fan" + i, "Male", "Female", 30, "Popland", "fan", "", ""), star);
        }
        storeUser(star);
        BaseActivity hub = start(BaseActivity.class);
        click(hub, R.id.btn_popular);
        BasePopularActivity popularActivity = next(hub, BasePopularActivity.class);
        HomeBasePopularFragment popular = shown(popularActivity);
        waitFor(() -> !popular.UserDataHomeModels.isEmpty());
        assertEquals("Star", popular.UserDataHomeModels.get(0).getUserName());
        // Checks that the list is in non-increasing order of total likes.
        for (int i = 1; i < popular.UserDataHomeModels.size(); i++) {
            assertTrue(popular.UserDataHomeModels.get(i - 1).getUserTotalLike() >= popular.UserDataHomeModels.get(i).getUserTotalLike());
        }

        // A fourth like followed by a manual refresh must bring Star's count at the top of the
        // list to 4.
        like(signUp("Fan3", "Male", "Female", 30, "Popland", "fan", "", ""), star);
        popular.onRefresh();
        waitFor(() -> popular.UserDataHomeModels.get(0).getUserTotalLike() == 4);
        // Tapping a popular entry opens the same profile pager that browsing uses.
        tap(popular.view_layout.findViewById(R.id.recycler_view), 0);
        HomeBaseGirlsOpenImageFragment pager = shown(popularActivity);
        assertEquals("Star", text(pager.view_layout, R.id.tv_name_user));
    }

    @Test
    public void likesHubListsWhoLikedWhomPageByPage() throws Exception {
        String me = signUp("Me", "Male", "Female", 30, "Likeland", "me", "", "");
        String amy = signUp("Amy", "Female", "Male", 22, "Likeland", "amy", "", "");
        String bel = signUp("Bel", "Female", "Male", 23, "Likeland", "bel", "", "");
        like(me, amy);
        like(me, bel);
        like(signUp("Cat", "Female", "Male", 24, "Likeland", "cat", "", ""), me);
        storeUser(me);
        // A page size of 1 forces a separate request for each liked user.
        server.pageSize = 1;
        try {
            BaseActivity hub = start(BaseActivity.class);
            click(hub, R.id.btn_likes);
            BaseLikeActivity likes = next(hub, BaseLikeActivity.class);
            click(likes, R.id.iv_mylikes);
            UserLikesFragment mine = shown(likes);
            assertEquals("My Likes", text(mine.view_layout, R.id.tv_top));
            waitFor(() -> mine.UserDataHomeModels.size() == 2);
            // "My Likes" lists the most recent like first: Bel, liked after Amy, comes before her.
            assertEquals(List.of("Bel", "Amy"), names(mine.UserDataHomeModels));

            click(likes, R.id.img_back_arror);
            assertTrue(shown(likes) instanceof HomeBaseLikeFragment);
            click(likes, R.id.iv_likedyou);
            UserLikesFragment likedMe = shown(likes);
            assertEquals("Liked you", text(likedMe.view_layout, R.id.tv_top));
            waitFor(() -> likedMe.UserDataHomeModels.size() == 1);
            assertEquals(List.of("Cat"), names(likedMe.UserDataHomeModels));
        } finally {
            server.pageSize = 30;
        }
    }
}
