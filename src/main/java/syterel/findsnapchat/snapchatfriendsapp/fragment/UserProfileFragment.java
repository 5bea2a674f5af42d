/*
 * Shows the signed-in user's profile: name, country, like and report counts, and the approval
 * status of the profile image. onCreateView inflates and binds the layout, reads the stored email
 * from shared preferences and starts one network request. Its result is applied to the views on
 * the main thread, and the image is then loaded from a URL built from the response. The header
 * buttons close the screen, open the edit screen, or log out after a confirmation dialog.
 * onDestroyView unbinds the views and disposes the pending request, and both are set up in
 * onCreateView.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.activity.LoginActivity;
import syterel.findsnapchat.snapchatfriendsapp.model.UserProfileModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserProfileFragment extends Fragment {
    @BindView(R.id.img_close_top)
    ImageView img_close_top;
    @BindView(R.id.img_edit_profile_top)
    ImageView img_edit_profile_top;
    @BindView(R.id.tv_user_name)
    TextView mtv_user_name;
    @BindView(R.id.tv_user_country)
    TextView mtv_user_country;
    @BindView(R.id.tv_liked_you)
    TextView mtv_liked_you;
    @BindView(R.id.tv_liked_you_int)
    TextView mtv_liked_you_int;
    @BindView(R.id.tv_your_like)
    TextView mtv_your_like;
    @BindView(R.id.tv_your_like_int)
    TextView mtv_your_like_int;
    @BindView(R.id.tv_report)
    TextView mtv_report;
    @BindView(R.id.tv_report_int)
    TextView mtv_report_int;
    @BindView(R.id.tv_profile_status_text)
    TextView mtv_profile_status_text;
    @BindView(R.id.tv_profile_status)
    TextView mtv_profile_status;
    @BindView(R.id.pb_center)
    ProgressBar pb_center;

    @BindView(R.id.img_user_profile)
    ImageView img_user_profile;
    @BindView(R.id.iv_logout)
    ImageView iv_logout;

    private Unbinder unbinder = null;
    public View view_layout;
    /**
     * Name of the private preferences file where the signed-in user's email is kept under the key
     * "User_email".
     */
    private String sp_share_prefrence = "SnapchatFriends";
    /**
     * Replaced in onCreateView by the stored email and then sent as the only argument of the
     * profile request.
     */
    private String User_email = "";
    CompositeDisposable compositeDisposable;
    /**
     * Prefix for profile image URLs. If the response's image name is "a.jpg", the full URL becomes
     * BASE_URL followed by "snapchat_img/a.jpg".
     */
    private String Image_User_P = WebServiceGetFriendsRetrofitInstance.BASE_URL + "snapchat_img/";
    /**
     * Full image URL. It is set in onNext just before SetUserImage reads it.
     */
    private String Image_User = "";

    /**
     * Both parameters are ignored, and the fragment gets an empty arguments bundle.
     */
    public static UserProfileFragment newInstance(String param1, String param2) {
        UserProfileFragment fragment = new UserProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Any exception during setup ends the remaining steps, and the method falls through to
        // return whatever view_layout holds at that point.
        try {
            // Inflate the layout for this fragment
            view_layout = inflater.inflate(
                    R.layout.fragment_user_profile, container, false);
            this.unbinder = ButterKnife.bind(this, view_layout);
            // Must exist before getUserProfileData runs, since onSubscribe adds to it.
            // onDestroyView disposes it.
            compositeDisposable = new CompositeDisposable();

            // The light font is applied only to the label views. The value views keep the layout's
            // own font.
            Typeface custom_font = Typeface.createFromAsset(getContext().getAssets(),  "fonts/Raleway_Light.ttf");
            mtv_user_country.setTypeface(custom_font);
            mtv_liked_you.setTypeface(custom_font);
            mtv_your_like.setTypeface(custom_font);
            mtv_report.setTypeface(custom_font);
            mtv_profile_status_text.setTypeface(custom_font);

            SharedPreferences sp_favorite = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
            // The value "0" is returned when no email is stored, and LogOut_myprofile writes the
            // same "0". Both cases therefore send "0" to the server as the email.
            User_email = sp_favorite.getString("User_email", "0");
            getUserProfileData();
            img_close_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Popping the back stack undoes the transaction that showed this fragment,
                    // which returns to the previous screen.
                    FragmentManager fm = getFragmentManager();
                    if (fm != null) {
                        fm.popBackStack();
                    }
                }
            });

            // The edit screen is added to the back stack by ChangeFragment, so back returns here.
            img_edit_profile_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   UserProfileEditFragment ff=new UserProfileEditFragment ();
                    ChangeFragment(ff);
                }
            });

            iv_logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Log Out");
                    builder.setIcon(R.drawable.outline_exit_to_app_black_48dp);
                    builder.setMessage("Are you sure you want to Logout now?");
                    // Only the positive button logs out. Cancel and tapping outside the dialog (it
                    // is cancelable) just close it.
                    builder.setPositiveButton("Log Out", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            LogOut_myprofile();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    builder.setCancelable(true);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            });
            return view_layout;
        } catch (Exception e) {

        }

        return view_layout;
    }

    /**
     * The request runs on the IO scheduler and its callbacks run on the main thread, so onNext and
     * onError can touch views directly.
     */
    private void getUserProfileData() {
        Observable<List<UserProfileModel>> listObservable = WebServiceGetFriendsRetrofitInstance.getService()
                .getUserProfile(User_email);
        // The spinner is shown before subscribing. Both onNext and onError hide it again, but
        // onComplete does not.
        pb_center.setVisibility(View.VISIBLE);
        listObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserProfileModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroyView can cancel a pending request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<UserProfileModel> mlist) {
                        // Views are updated only while the fragment is attached. An empty or null
                        // list leaves the screen as it is apart from hiding the spinner.
                        if (isAdded()) {
                            if (mlist != null && mlist.size() != 0) {
                                UserProfileModel modelProfile = mlist.get(0);
                                // Only the first profile in the list is used. The image URL is
                                // built here so SetUserImage loads the right picture.
                                Image_User = Image_User_P + modelProfile.getProfileImg();
                                SetUserImage();
                                // Each text field falls back to a fixed placeholder when the
                                // server sends an empty string, for example "Username" for a blank
                                // name.
                                if (!modelProfile.getUserName().equals("")) {
                                    mtv_user_name.setText(modelProfile.getUserName());
                                } else {
                                    mtv_user_name.setText("Username");
                                }
                                if (!modelProfile.getCountry().equals("")) {
                                    mtv_user_country.setText(modelProfile.getCountry());
                                } else {
                                    mtv_user_country.setText("United States");
                                }
                                // The count values are objects turned into text with toString().
                                // An empty result shows "0", so a blank like count displays as 0.
                                if (!modelProfile.getUserTotalLike().toString().equals("")) {
                                    mtv_liked_you_int.setText(modelProfile.getUserTotalLike().toString());
                                } else {
                                    mtv_liked_you_int.setText("0");
                                }
                                if (!modelProfile.getUserLikeToother().toString().equals("")) {
                                    mtv_your_like_int.setText(modelProfile.getUserLikeToother().toString());
                                } else {
                                    mtv_your_like_int.setText("0");
                                }

                                if (!modelProfile.getReport().toString().equals("")) {
                                    mtv_report_int.setText(modelProfile.getReport().toString());
                                } else {
                                    mtv_report_int.setText("0");
                                }

                                // Pending is the default. It is replaced only when the approval
                                // value's text is exactly "1" (Accepted) or "2" (Rejected), so an
                                // empty or any other value stays Pending.
                                mtv_profile_status.setText("Pending");
                                mtv_profile_status.setTextColor(Color.parseColor("#CB9400"));
                                if (!modelProfile.getImgIsApprove().toString().equals("")) {
                                    if (modelProfile.getImgIsApprove().toString().equals("1"))
                                    {
                                        mtv_profile_status.setText("Accepted");
                                        mtv_profile_status.setTextColor(Color.parseColor("#009D22"));
                                    }
                                    else if (modelProfile.getImgIsApprove().toString().equals("2"))
                                    {
                                        mtv_profile_status.setText("Rejected");
                                        mtv_profile_status.setTextColor(Color.parseColor("#E60018"));
                                    }
                                }
                            }
                        } //is added
                        // This runs whether or not the fragment is attached, so the spinner is
                        // hidden even when the data is discarded.
                        pb_center.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        pb_center.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The email is reset to "0", the same value onCreateView gets when nothing is stored.
     */
    private void LogOut_myprofile() {
        SharedPreferences sp = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE); //creating preference
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("User_email", "0");
        // commit() writes synchronously, so the reset value is saved before the login screen
        // starts.
        editor.commit();
        Intent i = new Intent(getActivity(), LoginActivity.class);
        startActivity(i);
        // Finishing the host activity removes it from the task, so pressing back from the login
        // screen does not return to this profile.
        getActivity().finish();
    }

    private void SetUserImage() {
        try {
            FragmentActivity activity = getActivity();
            // Glide is started only when the fragment is attached and has an activity. Otherwise
            // the load is skipped.
            if (isAdded() && activity != null) {
                // The image is cropped to fill the view and clipped to a circle. The outline
                // placeholder shows while loading, and the launcher icon shows if loading fails.
                // DiskCacheStrategy.ALL caches both the downloaded data and the transformed
                // result.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transforms(new CenterCrop(), new CircleCrop())
                        .placeholder(R.drawable.outline_account_circle_white_48dp) //Image placeholder set
                        .error(R.mipmap.ic_launcher_round);
                Glide.with(this).load(Image_User)
                        .apply(options).into(img_user_profile);

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * The given fragment replaces whatever is in f_container_girls, and the transaction goes on
     * the back stack so a back press or popBackStack brings this profile back.
     */
    private void ChangeFragment(Fragment ff) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.f_container_girls, ff);
        ft.addToBackStack(null);
        ft.commit();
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
     * This runs when the view is destroyed. unbind() nulls every bound view, and disposing ends
     * the profile request so its callbacks no longer run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (unbinder != null) {
                this.unbinder.unbind();
            }

            // A CompositeDisposable that has been disposed cannot be reused, so a recreated view
            // relies on onCreateView creating a new one.
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }

        } catch (Exception e) {

        }
    }

}
