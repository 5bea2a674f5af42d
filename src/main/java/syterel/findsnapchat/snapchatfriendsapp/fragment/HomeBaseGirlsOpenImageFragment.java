/*
 * Shows a swipeable pager of profile pictures above a panel with the profile's name, country, age,
 * bio and contact handles, and lets the viewer like, report or contact the profile on screen.
 * onCreateView reads a serialized profile list and a start index from the fragment arguments,
 * attaches MyViewPagerAdapterBase and jumps to the start page. Each page selection then calls
 * displayUserInfo, which fills the panel and rebinds every click and like listener. Those
 * listeners find their profile through Pos_like, so they act on the page last shown. Like, unlike
 * and report requests go to the web service through RxJava observers whose subscriptions gather in
 * compositeDisposable, which onDestroy disposes.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.like.LikeButton;
import com.like.OnLikeListener;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.UserDataHomeModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserLoginPassModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeBaseGirlsOpenImageFragment extends Fragment {

    //region===================================Variable====================
    @BindView(R.id.pager_slider)
    ViewPager pager_slider;

    @BindView(R.id.img_back_slider)
    ImageView img_back_slider;

    @BindView(R.id.img_edit_slider)
    ImageView img_edit_slider;

    @BindView(R.id.img_flag_slider)
    ImageView img_flag_slider;

    @BindView(R.id.btn_like)
    LikeButton btn_like;

    @BindView(R.id.lbl_like_count)
    TextView lbl_like_count;

    @BindView(R.id.tv_country_user)
    TextView tv_country_user;

    @BindView(R.id.tv_age_user)
    TextView tv_age_user;

    @BindView(R.id.tv_name_user)
    TextView tv_name_user;

    @BindView(R.id.tv_bio_user)
    TextView tv_bio_user;

    @BindView(R.id.tv_snapchat_base)
    TextView tv_snapchat_base;

    @BindView(R.id.tv_kik_base)
    TextView tv_kik_base;

    @BindView(R.id.tv_instagram_base)
    TextView tv_instagram_base;

    @BindView(R.id.l_Snapchat_base)
    LinearLayout l_Snapchat_base;

    @BindView(R.id.l_Kik_base)
    LinearLayout l_Kik_base;

    @BindView(R.id.l_Instagram_base)
    LinearLayout l_Instagram_base;


    /**
     * Prefix joined to each profile's image name in MyViewPagerAdapterBase.getItem to build the
     * picture URL handed to each page fragment.
     */
    public String Img_path = WebServiceGetFriendsRetrofitInstance.BASE_URL + "snapchat_img/";
    private Unbinder unbinder = null;
    private ArrayList<UserDataHomeModel> UserDataHomeModels;
    /**
     * Name of the preferences file from which onCreateView reads the signed-in user's email.
     */
    public String sp_share_prefrence = "SnapchatFriends";
    /**
     * Page index read from the "position" argument; the pager opens on this page.
     */
    public int selectedPosition = 0;
    /**
     * Index of the profile now shown in the panel. displayUserInfo sets it, and each listener
     * reads it when clicked, so a click acts on the visible profile rather than one captured when
     * the listener was bound.
     */
    public int Pos_like = 0;
    /**
     * Signed-in user's email, or "0" when the preference is missing. It is compared with each
     * profile's email to pick own-profile controls, and it is sent with like and unlike requests.
     */
    public String User_email = "";
    /**
     * Created in onCreateView; the three web calls add their subscriptions here, so they rely on
     * onCreateView having run first.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Root view kept across trips to the back stack so that onCreateView can return it unchanged.
     */
    public View view_layout;
    //endregion=========================================================================

    public static HomeBaseGirlsOpenImageFragment newInstance(String user_sex, String user_country) {
        // Returns the fragment with an empty argument Bundle. onCreateView reads
        // "UserDataHomeModels" and "position" from these arguments, so they must be put in before
        // the view is created.
        HomeBaseGirlsOpenImageFragment fragment = new HomeBaseGirlsOpenImageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception during setup is swallowed and the cached view is returned instead; that
        // view is null if inflation itself threw.
        try {
            // The view is built only once and kept in view_layout. When the fragment comes back
            // from the back stack, the same view is returned and the arguments are not read again.
            if (view_layout == null) {
                view_layout = inflater.inflate(R.layout.fragment_home_base_girls_open_image, container, false);
                unbinder = ButterKnife.bind(this, view_layout);
                compositeDisposable = new CompositeDisposable();
                // Reads the signed-in user's email once per view creation; later logins are not
                // picked up while the cached view is reused.
                SharedPreferences sharedpreferences = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                User_email = sharedpreferences.getString("User_email", "0");
                // Loads one typeface from assets and shares it among the three handle labels and
                // the bio.
                Typeface typefaceRoboto = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Raleway_Light.ttf");
                tv_snapchat_base.setTypeface(typefaceRoboto);
                tv_kik_base.setTypeface(typefaceRoboto);
                tv_instagram_base.setTypeface(typefaceRoboto);
                tv_bio_user.setTypeface(typefaceRoboto);

                // The list arrives as a Serializable and is cast back to ArrayList; a null list
                // takes the maintenance-toast branch below.
                UserDataHomeModels = (ArrayList<UserDataHomeModel>) getArguments().getSerializable("UserDataHomeModels");
                selectedPosition = getArguments().getInt("position");

                if (UserDataHomeModels != null) {
                    // Uses the child fragment manager because the page fragments live inside this
                    // fragment.
                    pager_slider.setAdapter(new MyViewPagerAdapterBase(getChildFragmentManager(),UserDataHomeModels));
                    if (pager_slider.getAdapter() != null)
                        pager_slider.getAdapter().notifyDataSetChanged();
                    // The listener is attached before the jump to the start page, so a jump that
                    // changes the page also triggers displayUserInfo through onPageSelected.
                    pager_slider.addOnPageChangeListener(viewPagerPageChangeListener);
                    setCurrentItem(selectedPosition);
                } else {
                    Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                }
            }
            return view_layout;
        } catch (Exception ex) {
            return view_layout;
        }
    }

    /**
     * Jumps without animation and then fills the panel directly. ViewPager reports onPageSelected
     * only when the page changes, so for start index 0 the listener alone would leave the panel
     * empty.
     */
    private void setCurrentItem(int position) {
        pager_slider.setCurrentItem(position, false);
        displayUserInfo(selectedPosition);
    }

    /**
     * Fills the panel for one profile and rebinds all listeners. It runs on every page change, and
     * each set...Listener call replaces the previous listener rather than adding another.
     */
    private void displayUserInfo(int position) {
        Pos_like = position;
        // Leaves the panel untouched when position is greater than the list size.
        if (UserDataHomeModels.size() < position)
            return;
        UserDataHomeModel Current_item = UserDataHomeModels.get(position);
        tv_name_user.setText(Current_item.getUserName());
        tv_country_user.setText(Current_item.getCountry());
        tv_bio_user.setText(Current_item.getBio());
        tv_age_user.setText(String.valueOf(Current_item.getAge()));
        // On the viewer's own profile, the edit icon replaces the report flag and liking is
        // disabled, so users cannot like or report themselves.
        if (Current_item.getEmailId().equals(User_email)) {
            img_edit_slider.setVisibility(View.VISIBLE);
            img_flag_slider.setVisibility(View.GONE);
            btn_like.setEnabled(false);
        } else {
            img_edit_slider.setVisibility(View.GONE);
            img_flag_slider.setVisibility(View.VISIBLE);
            btn_like.setEnabled(true);
        }

        // Only the exact string "Male" selects the first colour; any other gender value, including
        // a different letter case, gets the second.
        if (Current_item.getGender().equals("Male")) {
            tv_age_user.setTextColor(Color.parseColor("#61CB2B"));
        } else {
            tv_age_user.setTextColor(Color.parseColor("#FFFC01"));
        }


        // Back pops this fragment off the back stack and returns to the screen that opened it.
        img_back_slider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    fm.popBackStack();
                }
            }
        });
        img_edit_slider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Builds the report dialog when the flag is tapped. Reasons about a contact handle are
        // removed when that handle is empty; for example, a profile with empty Kik and Instagram
        // ids keeps four of the six reasons.
        img_flag_slider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Reads Pos_like at tap time, so the report targets the page currently shown.
                    UserDataHomeModel Current_item = UserDataHomeModels.get(Pos_like);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Report this user");
                    String[] R_type = new String[]{
                            "Inappropriate Image",
                            "Fack Kik UserName",
                            "Fack Snapchat UserName",
                            "Fack Instagram UserName",
                            "Inappropriate Bio",
                            "Incorrect Gender"};
                    // Drop report reasons for accounts the user has not set
                    if (Current_item.getSnapId().equals("")) {
                        // Arrays.asList returns a fixed-size list, so it is copied into an
                        // ArrayList before remove is called.
                        List<String> list = new ArrayList<String>(Arrays.asList(R_type));
                        list.remove("Fack Snapchat UserName");
                        R_type = list.toArray(new String[0]);
                    }
                    if (Current_item.getKikId().equals("")) {
                        List<String> list = new ArrayList<String>(Arrays.asList(R_type));
                        list.remove("Fack Kik UserName");
                        R_type = list.toArray(new String[0]);
                    }
                    if (Current_item.getInstaId().equals("")) {
                        List<String> list = new ArrayList<String>(Arrays.asList(R_type));
                        list.remove("Fack Instagram UserName");
                        R_type = list.toArray(new String[0]);
                    }
                    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.xml.item_report, R_type) {

                        @NonNull
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            return super.getView(position, convertView, parent);
                        }
                    };
                    builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // Maps the chosen label to the code sent to the server; for example,
                    // "Inappropriate Bio" becomes "R_Bio". A label that matches none of the codes
                    // leaves the code empty.
                    builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String strName = arrayAdapter.getItem(which);
                            String Type_string = "";
                            if (strName.equals("Inappropriate Image"))
                                Type_string = "R_img";
                            else if (strName.equals("Incorrect Gender"))
                                Type_string = "R_Gender";
                            else if (strName.equals("Fack Kik UserName"))
                                 Type_string = "R_Kik";
                            else if (strName.equals("Fack Snapchat UserName"))
                                 Type_string = "R_Snap";
                            else if (strName.equals("Fack Instagram UserName"))
                                 Type_string = "R_Insta";
                            else if (strName.equals("Inappropriate Bio"))
                                Type_string = "R_Bio";
                            String Current_UserId = UserDataHomeModels.get(Pos_like).getUserId().toString();
                            // The success toast appears before the request is sent; a failed
                            // request adds only the maintenance toast from userReport's onError.
                            Toast.makeText(getActivity(), "user reporting successfully.", Toast.LENGTH_LONG).show();
                            try {
                                userReport(Current_UserId, Type_string);
                            } catch (Exception e) {

                            }
                        }
                    });
                    builder.show();
            }
        });

        // A like-to-other flag of 0 shows the button unliked; any other value shows it liked.
        lbl_like_count.setText(String.valueOf(Current_item.getUserTotalLike()));
        if (Current_item.getUserLikeToother() == 0)
            btn_like.setLiked(false);
        else
            btn_like.setLiked(true);
        // Liking updates the cached model's flag and count before the request goes out. The number
        // changes at once, and it is still there when the user pages back to this profile. For
        // example, 7 becomes 8.
        btn_like.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                    UserDataHomeModel Current_item = UserDataHomeModels.get(Pos_like);
                    Current_item.setUserLikeToother(1);
                    int userTotalLike = Current_item.getUserTotalLike();
                    userTotalLike = userTotalLike + 1;
                    Current_item.setUserTotalLike(userTotalLike);
                    lbl_like_count.setText(Integer.toString(userTotalLike));
                    try {
                        String UserId_Like = Current_item.getUserId().toString();
                        userSetLike(UserId_Like);
                    } catch (Exception e) {

                    }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                    // Mirrors liked: clears the flag and lowers the cached count, for example from
                    // 8 to 7, then sends the unlike request.
                    UserDataHomeModel Current_item = UserDataHomeModels.get(Pos_like);
                    Current_item.setUserLikeToother(0);
                    int userTotalLike = Current_item.getUserTotalLike();
                    userTotalLike = userTotalLike - 1;
                    Current_item.setUserTotalLike(userTotalLike);
                    lbl_like_count.setText(Integer.toString(userTotalLike));
                    try {
                        String UserId_Like = Current_item.getUserId().toString();
                        userSetUnLike(UserId_Like);
                    } catch (Exception e) {

                    }
            }
        });


        // All three rows are reset to visible first because the same views serve every profile;
        // otherwise a row hidden for an earlier profile would stay hidden. INVISIBLE keeps each
        // row's space in the layout.
        l_Snapchat_base.setVisibility(View.VISIBLE);
        l_Kik_base.setVisibility(View.VISIBLE);
        l_Instagram_base.setVisibility(View.VISIBLE);
        if (Current_item.getSnapId().equals(""))
            l_Snapchat_base.setVisibility(View.INVISIBLE);
        if (Current_item.getKikId().equals(""))
            l_Kik_base.setVisibility(View.INVISIBLE);
        if (Current_item.getInstaId().equals(""))
            l_Instagram_base.setVisibility(View.INVISIBLE);

        // Copies the Snapchat id to the clipboard, confirms with a toast, then opens the add URL.
        // Any exception, such as no app handling the URL, is swallowed.
        l_Snapchat_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDataHomeModel Current_item = UserDataHomeModels.get(Pos_like);
                try {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("snapchat_id", Current_item.getSnapId());
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(getActivity(), "' " + Current_item.getSnapId() + " ' is copied to Clipboard ", Toast.LENGTH_LONG).show();

                    String SnapchatUrl = "https://snapchat.com/add/" + Current_item.getSnapId();
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(SnapchatUrl));
                    startActivity(browse);


                } catch (Exception e) {

                }
            }
        });


        // If the kik-share link cannot be opened, the catch shows a toast asking the user to
        // install Kik and copies the id again. The copy is repeated because the exception may have
        // been thrown before the clipboard was set.
        l_Kik_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDataHomeModel Current_item = UserDataHomeModels.get(Pos_like);
                try {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("Kik_id", Current_item.getKikId());
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(getActivity(), "' " + Current_item.getKikId() + " ' is copied to Clipboard ", Toast.LENGTH_LONG).show();
                    String KikUrl = "kik-share://kik.com/u/" + Current_item.getKikId();
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(KikUrl));
                    startActivity(browse);
                } catch (Exception e) {

                    Toast.makeText(getActivity(), "' " + Current_item.getKikId() + " ' is copied to Clipboard " + System.getProperty("line.separator") + "Please install Kik messenger", Toast.LENGTH_LONG).show();
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("Kik_id", Current_item.getKikId());
                        clipboard.setPrimaryClip(clip);
                    }
                }
            }
        });


        // Copies the Instagram id and opens the built profile URL. Failures are swallowed, as in
        // the Snapchat row.
        l_Instagram_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDataHomeModel Current_item = UserDataHomeModels.get(Pos_like);
                try {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("instagram_id", Current_item.getInstaId());
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(getActivity(), "' " + Current_item.getInstaId() + " ' is copied to Clipboard ", Toast.LENGTH_LONG).show();
                    String InstagramUrl = "http://instagram.com/_u/" + Current_item.getInstaId();
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(InstagramUrl));
                    startActivity(browse);

                } catch (Exception e) {

                }
            }
        });


       // Compares the fixed number 5 with the version carried by the current profile. When the
       // profile's value is higher, for example 6, the update dialog appears on every page change
       // that shows such a profile.
       int  versionCode = 5;
        if (versionCode<Current_item.getVersion()){
            new AlertDialog.Builder(getActivity())
                    .setTitle("New version available")
                    .setMessage("The app is outdated. Please update it to the latest version.")
                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tries the market: scheme first and falls back to the store's web
                            // page when no app handles it.
                            final String appPackageName = getActivity().getPackageName();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                    })
                    .setNegativeButton("Cancel", null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    /**
     * Sends the reported user's id in the email field and the reason code in the password field.
     * The request runs on the io scheduler, and results come back on the main thread so the toast
     * can touch the UI.
     */
    private void userReport(String user_id, String Type) {
        UserLoginPassModel userLoginPassModel = new UserLoginPassModel();
        userLoginPassModel.setUserEmailId(user_id);
        userLoginPassModel.setUserPass(Type);
        WebServiceGetFriendsRetrofitInstance.getService().userReport(userLoginPassModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can cancel a request still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String msgBack) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the signed-in user's email in the email field and the target user's id, passed as
     * user_id, in the password field.
     */
    private void userSetUnLike(String user_id) {
        UserLoginPassModel userLoginPassModel = new UserLoginPassModel();
        userLoginPassModel.setUserEmailId(User_email);
        userLoginPassModel.setUserPass(user_id);
        // Same threading and handling as userReport; only onError produces feedback.
        WebServiceGetFriendsRetrofitInstance.getService().userSetUnLike(userLoginPassModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String msgBack) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the same payload layout as userSetUnLike, with the signed-in email in the email field
     * and the target id in the password field.
     */
    private void userSetLike(String user_id) {
        UserLoginPassModel userLoginPassModel = new UserLoginPassModel();
        userLoginPassModel.setUserEmailId(User_email);
        userLoginPassModel.setUserPass(user_id);
        WebServiceGetFriendsRetrofitInstance.getService().userSetLike(userLoginPassModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to compositeDisposable so that onDestroy disposes of it along with
                        // the other requests.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String msgBack) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }




    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Only page selection matters here: each newly selected page refreshes the panel and rebinds
     * the listeners through displayUserInfo, and the scroll callbacks do nothing.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            displayUserInfo(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    };

    /**
     * Creates one HomeBaseGirlsViewPagerFragment per profile, passing the full image URL under
     * "UserImageName". The page count is fixed from the list size when the adapter is built.
     */
    public class MyViewPagerAdapterBase extends FragmentStatePagerAdapter {
        ArrayList<UserDataHomeModel> models;
        /**
         * Overwritten in the constructor with models.size(), so the initial 1 is never used as the
         * count.
         */
        int ImageSizeCountTotal = 1;

        private MyViewPagerAdapterBase(FragmentManager fm,ArrayList<UserDataHomeModel> models) {
            super(fm);
            this.models=models;
            ImageSizeCountTotal = models.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Each page fragment gets only the picture URL; the profile details stay in this
            // fragment's panel.
            bundle.putString("UserImageName", Img_path + models.get(position).getProfileImg());
            Fragment fragment = new HomeBaseGirlsViewPagerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public Parcelable saveState() {
            // The base class may return null, which is passed on unchanged.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                // Never maintain any states from the base class, just null it out
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }


        @Override
        public int getCount() {
            return ImageSizeCountTotal;
        }


        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every page fragment as stale on
            // notifyDataSetChanged, so all pages are rebuilt rather than reused.
            return POSITION_NONE;
        }
    }

    @Override
    public void onDestroy() {
        // Unbinding is done here rather than in onDestroyView because view_layout and its bound
        // views are kept while the fragment waits on the back stack. Disposing stops pending
        // request callbacks from showing toasts after the fragment is gone.
        super.onDestroy();
        try {
            if (unbinder != null)
                unbinder.unbind();
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        } catch (Exception ex) {
        }
    }
}
