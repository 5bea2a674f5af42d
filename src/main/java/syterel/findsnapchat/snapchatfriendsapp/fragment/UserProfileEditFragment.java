/*
 * Shows the profile of the user whose email is stored in shared preferences, and uploads a new
 * profile picture for that user. onCreateView binds the views, loads an ad, reads the stored email
 * and attaches the click handlers. getUserProfileData then fetches the profile on a background
 * thread and fills the text rows and the avatar on the main thread. Tapping a text row opens
 * UserProfileEditTwoFragment with a field key and the value shown. Tapping the picture row asks
 * for storage permission, then passes through a bottom sheet, the gallery, onActivityResult and
 * onSelectGallaryImage to updateUserProfileImage. The upload relies on UserId and
 * Old_UserImage_name, which only the profile fetch sets.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.UpdateUserProfileImageModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserProfileModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Random;

public class UserProfileEditFragment extends Fragment {
    /**
     * Banner ad view, looked up by id rather than bound by ButterKnife. It is loaded in
     * onCreateView and destroyed in onDestroy.
     */
    private AdView mAdView;

    /**
     * ButterKnife.bind in onCreateView fills the views below, and unbinder releases them in
     * onDestroy. They are null before binding.
     */
    @BindView(R.id.img_back_arror)
    ImageView img_back_arror;

    @BindView(R.id.img_done_arror)
    ImageView img_done_arror;

    @BindView(R.id.pb_center)
    ProgressBar pb_center;

    /**
     * The tv_R_ text views show the current values. Their text is what gets forwarded to the edit
     * screen, so anything getUserProfileData writes here, placeholders included, is what the next
     * fragment receives.
     */
    @BindView(R.id.tv_R_UserName_base)
    TextView tv_R_UserName_base;

    @BindView(R.id.img_profile_base)
    ImageView img_profile_base;

    @BindView(R.id.tv_R_Gender_base)
    TextView tv_R_Gender_base;

    @BindView(R.id.tv_R_Gender_Interest_base)
    TextView tv_R_Gender_Interest_base;

    @BindView(R.id.tv_R_Age)
    TextView tv_R_Age;

    @BindView(R.id.tv_R_Country)
    TextView tv_R_Country;

    @BindView(R.id.tv_R_Bio)
    TextView tv_R_Bio;

    @BindView(R.id.tv_R_Snapchat)
    TextView tv_R_Snapchat;

    @BindView(R.id.tv_R_Kik)
    TextView tv_R_Kik;

    @BindView(R.id.tv_R_Instagram)
    TextView tv_R_Instagram;


    /**
     * The l_ rows are the click targets. Each opens the matching editor, and the three social rows
     * share one handler.
     */
    @BindView(R.id.l_UserName_base)
    LinearLayout l_UserName_base;

    @BindView(R.id.l_Gender_base)
    LinearLayout l_Gender_base;

    @BindView(R.id.l_Gender_inter_base)
    LinearLayout l_Gender_inter_base;

    @BindView(R.id.l_Profile_base)
    LinearLayout l_Profile_base;

    @BindView(R.id.l_Age_base)
    LinearLayout l_Age_base;

    @BindView(R.id.l_Country_base)
    LinearLayout l_Country_base;

    @BindView(R.id.l_Bio_base)
    LinearLayout l_Bio_base;

    @BindView(R.id.l_Snapchat_base)
    LinearLayout l_Snapchat_base;

    @BindView(R.id.l_Kik_base)
    LinearLayout l_Kik_base;

    @BindView(R.id.l_Instagram_base)
    LinearLayout l_Instagram_base;


    /**
     * Root view inflated in onCreateView and returned by it even when setup throws.
     */
    public View view_layout;
    private Unbinder unbinder = null;
    /**
     * Holds the profile fetch and image upload subscriptions so onDestroy can dispose them
     * together. It is created in onCreateView, so it must exist before either request is made.
     */
    CompositeDisposable compositeDisposable;

    /**
     * Name of the SharedPreferences file that holds User_email.
     */
    public String sp_share_prefrence = "SnapchatFriends";
    public String User_email = "";
    /**
     * UserId and Old_UserImage_name start empty and are filled by the profile fetch. An upload
     * started before the fetch succeeds sends these empty values.
     */
    public String UserId = "";
    public String Old_UserImage_name = "";

    /**
     * Folder URL for profile images. Image_User is this prefix plus a file name, e.g. BASE_URL +
     * "snapchat_img/" + "42_317.jpg".
     */
    public String Image_User_P=WebServiceGetFriendsRetrofitInstance.BASE_URL + "snapchat_img/";
    public String Image_User="";


    /**
     * Last bitmap decoded from the gallery, kept until the next pick.
     */
    Bitmap bitmap_UserImage;
    private int REQUEST_CAMERA = 0;
    /**
     * Request code matched in onActivityResult to recognise the gallery result.
     */
    int PICK_IMAGE_REQUEST = 100;

    BottomSheetDialog dialog_bottom_UserImage;
    /**
     * Upload progress dialog, kept in a field so the upload callbacks and onDestroy can dismiss
     * it.
     */
    ProgressDialog pDialog;

    public UserProfileEditFragment() {

    }

    /**
     * Returns a fragment with an empty argument bundle; the two parameters are not stored.
     */
    public static UserProfileEditFragment newInstance(String param1, String param2) {
        UserProfileEditFragment fragment = new UserProfileEditFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Inflated with attachToRoot false because the FragmentManager attaches the returned
            // view itself.
            view_layout = inflater.inflate(R.layout.fragment_user_profile_edit, container, false);
            unbinder = ButterKnife.bind(this, view_layout);
            compositeDisposable = new CompositeDisposable();

            mAdView = view_layout.findViewById(R.id.adView_user_profile_edit);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Falls back to "0" when no email is stored, and that value is still sent to
            // getUserProfile.
            User_email = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE).getString("User_email", "0");

            // Back and done both only pop the back stack. Edits are made in the other fragment, so
            // nothing is sent from this screen on done.
            img_back_arror.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FragmentManager manager = getFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();

                    }
                }
            });

            img_done_arror.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FragmentManager manager = getFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();

                    }
                }
            });


            l_Profile_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Storage read permission is requested only on tap. If granted, the picker
                    // sheet opens. A permanent denial shows a toast pointing to settings, and an
                    // ordinary denial does nothing, so the next tap asks again.
                    Dexter.withContext(getActivity())
                            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    openDialogUserImaage();
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        Toast.makeText(getActivity(), "Please allow the Permission from Setting", Toast.LENGTH_SHORT).show();
                                    }
                                }


                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    // Goes straight to the system prompt without showing an
                                    // explanation; Dexter leaves the request pending until this
                                    // token is continued or cancelled.
                                    token.continuePermissionRequest();

                                }
                            })

                            .check();
                }
            });

            // Each text row sends a field key as "fild_name" and the value as shown as
            // "fild_name_val" to the editor. The same pattern repeats for Gender,
            // GenderInterestedIn, Age, Country and Bio.
            l_UserName_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String tv_UserName = tv_R_UserName_base.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("fild_name" , "UserName");
                    bundle.putString("fild_name_val" , tv_UserName);
                    UserProfileEditTwoFragment userProfileEditTwoFragment = new UserProfileEditTwoFragment();
                    ChangeFragment(userProfileEditTwoFragment, bundle);
                }
            });

            l_Gender_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String tv_Gen = tv_R_Gender_base.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("fild_name" , "Gender");
                    bundle.putString("fild_name_val" , tv_Gen);
                    UserProfileEditTwoFragment userProfileEditTwoFragment = new UserProfileEditTwoFragment();
                    ChangeFragment(userProfileEditTwoFragment, bundle);
                }
            });

            l_Gender_inter_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String tv_Gen_Int = tv_R_Gender_Interest_base.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("fild_name" , "GenderInterestedIn");
                    bundle.putString("fild_name_val" , tv_Gen_Int);
                    UserProfileEditTwoFragment userProfileEditTwoFragment = new UserProfileEditTwoFragment();
                    ChangeFragment(userProfileEditTwoFragment, bundle);
                }
            });

            // Age is read as displayed, so when the server sent an empty age the editor receives
            // the default "18" set in getUserProfileData.
            l_Age_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String tv_Age = tv_R_Age.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("fild_name" , "Age");
                    bundle.putString("fild_name_val" , tv_Age);
                    UserProfileEditTwoFragment userProfileEditTwoFragment = new UserProfileEditTwoFragment();
                    ChangeFragment(userProfileEditTwoFragment, bundle);
                }
            });

            l_Country_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String tv_Con = tv_R_Country.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("fild_name" , "Country");
                    bundle.putString("fild_name_val" , tv_Con);
                    UserProfileEditTwoFragment userProfileEditTwoFragment = new UserProfileEditTwoFragment();
                    ChangeFragment(userProfileEditTwoFragment, bundle);
                }
            });

            l_Bio_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String tv_Bio = tv_R_Bio.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("fild_name" , "Bio");
                    bundle.putString("fild_name_val" , tv_Bio);
                    UserProfileEditTwoFragment userProfileEditTwoFragment = new UserProfileEditTwoFragment();
                    ChangeFragment(userProfileEditTwoFragment, bundle);
                }
            });

            // All three social rows open one combined editor through social_snap_kik_insta,
            // whichever row is tapped.
            l_Snapchat_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    social_snap_kik_insta();

                }
            });

            l_Kik_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    social_snap_kik_insta();

                }
            });

            l_Instagram_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    social_snap_kik_insta();

                }
            });

            // The fetch starts after all listeners are set, so a row tapped before the reply
            // arrives passes the layout's initial text.
            getUserProfileData();

        } catch (Exception e) {
            // Any exception skips the remaining setup steps but still returns the view. If
            // inflation itself failed on first creation, this is null.
            return view_layout;
        }

        return view_layout;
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
     * Fetches the profile for User_email and writes it into the rows. The request runs on the io
     * scheduler and results arrive on the main thread, where views may be touched. The progress
     * bar is shown before subscribing and hidden in onNext or onError. Because replacing this
     * fragment destroys its view, returning from the editor runs onCreateView again and refetches,
     * so saved edits appear.
     */
    private void getUserProfileData() {

        Observable<List<UserProfileModel>> profileObservable = WebServiceGetFriendsRetrofitInstance.getService().getUserProfile(User_email);

        pb_center.setVisibility(View.VISIBLE);

        profileObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserProfileModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Registered so onDestroy can cancel the request if the fragment goes away
                        // first.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<UserProfileModel> userProfileModelList) {

                        // isAdded guards against a reply arriving after detach. A null or empty
                        // list leaves the rows untouched, but the progress bar below is still
                        // hidden.
                        if (isAdded() && userProfileModelList != null && userProfileModelList.size() != 0) {

                            // Only the first element is used.
                            UserProfileModel userProfileModel = userProfileModelList.get(0);
                            UserId = userProfileModel.getUserId().toString();
                            // Kept so a later upload can tell the server which image it replaces.
                            Old_UserImage_name = userProfileModel.getProfileImg();

                            // A profile image named "42_317.jpg" gives Image_User = Image_User_P +
                            // "42_317.jpg".
                            Image_User = Image_User_P + userProfileModel.getProfileImg();

                            SetUserImage();

                            // Empty strings pass through unchanged for these fields; only age and
                            // the social ids get substitutes.
                            if (!userProfileModel.getUserName().equals("")) {
                                tv_R_UserName_base.setText(userProfileModel.getUserName());
                            } else {
                                tv_R_UserName_base.setText("");
                            }

                            if (!userProfileModel.getGender().equals("")) {
                                tv_R_Gender_base.setText(userProfileModel.getGender());
                            } else {
                                tv_R_Gender_base.setText("");
                            }

                            if (!userProfileModel.getGenderInterest().equals("")) {
                                tv_R_Gender_Interest_base.setText(userProfileModel.getGenderInterest());
                            } else {
                                tv_R_Gender_Interest_base.setText("");
                            }

                            // getAge is converted to text first, so an empty age shows as "18".
                            if (!userProfileModel.getAge().toString().equals("")) {
                                tv_R_Age.setText(userProfileModel.getAge().toString());
                            } else {
                                tv_R_Age.setText("18");
                            }

                            if (!userProfileModel.getCountry().equals("")) {
                                tv_R_Country.setText(userProfileModel.getCountry());
                            } else {
                                tv_R_Country.setText("");
                            }

                            if (!userProfileModel.getBio().equals("")) {
                                tv_R_Bio.setText(userProfileModel.getBio());
                            } else {
                                tv_R_Bio.setText("");
                            }

                            // An empty social id shows a placeholder label. social_snap_kik_insta
                            // turns these exact labels back into empty strings, so the two must
                            // stay in step.
                            if (!userProfileModel.getSnapId().equals("")) {
                                tv_R_Snapchat.setText(userProfileModel.getSnapId());
                            } else {
                                tv_R_Snapchat.setText("Snapchat UserId");
                            }

                            if (!userProfileModel.getKikId().equals("")) {
                                tv_R_Kik.setText(userProfileModel.getKikId());
                            } else {
                                tv_R_Kik.setText("Kik UserId");
                            }

                            if (!userProfileModel.getInstaId().equals("")) {
                                tv_R_Instagram.setText(userProfileModel.getInstaId());
                            } else {
                                tv_R_Instagram.setText("Instagram UserId");
                            }

                        }

                        pb_center.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // There is no retry; the rows keep their layout text and the user is told
                        // the service is down.
                        pb_center.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uploads the image as base64 together with UserId, the new name without extension and the old
     * image name. On a "true" reply, Old_UserImage_name becomes the new name plus ".jpg", so a
     * second upload in the same session replaces this one. The avatar then reloads from
     * Image_User, which onSelectGallaryImage already pointed at the new file.
     */
    private void updateUserProfileImage(final String UserChat_Image_String, final String newImageName, final String oldImageName) {

        UpdateUserProfileImageModel updateUsersImageModel = new UpdateUserProfileImageModel();
        updateUsersImageModel.setImage_base64(UserChat_Image_String);
        updateUsersImageModel.setUserId(UserId);
        updateUsersImageModel.setUserNewImgName(newImageName);
        updateUsersImageModel.setUserOldImgName(oldImageName);

        // A non-cancelable dialog blocks further taps while the upload runs. It is dismissed in
        // onNext, onError and onDestroy.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();


        Observable<String> uploadObservable = WebServiceGetFriendsRetrofitInstance.getService().updateUserProfileImage(updateUsersImageModel);

        uploadObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String status_ckeck) {

                        // Dismissed before the isAdded check, so the dialog closes even when the
                        // fragment is no longer attached.
                        if (pDialog.isShowing())
                            pDialog.dismiss();

                        if (isAdded() && status_ckeck != null) {

                            // Only the exact string "true" counts as success. Any other reply is
                            // shown as the maintenance message.
                            if (status_ckeck.equals("true")) {
                                Toast.makeText(getActivity(), "Profile Image Upload Successfully", Toast.LENGTH_LONG).show();
                                // The ".jpg" is appended because newImageName has no extension,
                                // e.g. "42_317" becomes "42_317.jpg".
                                Old_UserImage_name = newImageName + ".jpg";

                                SetUserImage();

                            } else {
                                Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors close the dialog the same way. Image_User already holds the new
                        // name, but SetUserImage is not called here, so the old picture stays on
                        // screen.
                        if (pDialog.isShowing())
                            pDialog.dismiss();

                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Loads Image_User into the round avatar. Glide.with(this) ties the request to this fragment's
     * lifecycle, and the isAdded and activity checks skip the load once detached. Any exception is
     * swallowed, so the avatar keeps its current image.
     */
    public void SetUserImage() {

        try {

            FragmentActivity activity = getActivity();
            if (isAdded() && activity != null) {

                RequestOptions requestOptions = new RequestOptions();
                // CenterCrop fills the view and CircleCrop then rounds it. The placeholder shows
                // while loading and the launcher icon on a failed load. DiskCacheStrategy.ALL
                // caches both the source and the transformed result.
                requestOptions = requestOptions.centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transforms(new CenterCrop(), new CircleCrop()).placeholder(R.drawable.outline_account_circle_black_48dp).error(R.mipmap.ic_launcher_round);

                Glide.with(this)
                        .load(Image_User)
                        .apply(requestOptions)
                        .into(img_profile_base);
            }
        } catch (Exception e) {

        }
    }

    /**
     * A new bottom sheet is built on every call. Its buttons close it; the album button then opens
     * the gallery.
     */
    public void openDialogUserImaage() {

        // Inflated with a null parent because setContentView gives the view its parent inside the
        // sheet.
        View view = getLayoutInflater().inflate(R.layout.fragment_dialog_open_photo, null);

        // Stored in a field so the button listeners can dismiss it.
        dialog_bottom_UserImage = new BottomSheetDialog(getActivity());

        LinearLayout l_bottom_close, l_upload_album;

        l_bottom_close = view.findViewById(R.id.l_bottom_close);
        l_bottom_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_bottom_UserImage.dismiss();

            }
        });

        l_upload_album = view.findViewById(R.id.l_upload_album);
        l_upload_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the chooser opens, so it is not left showing when the
                // user returns.
                dialog_bottom_UserImage.dismiss();
                openGallery();


            }
        });

        dialog_bottom_UserImage.setContentView(view);
        dialog_bottom_UserImage.show();
    }

    private void openGallery() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);

            startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE_REQUEST);
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick that carries a URI goes on; a cancel or any other request code is
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                // Decodes the full-size image from the chosen URI. A read or decode failure is
                // logged and shown, and no upload starts.
                bitmap_UserImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), filePath);
                // Runs only after a successful decode, so bitmap_UserImage holds the newly picked
                // image.
                onSelectGallaryImage();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Encodes bitmap_UserImage for upload, names the new file and starts the upload.
     */
    private void onSelectGallaryImage() {


        try {
            if (bitmap_UserImage != null) {

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 50 gives up detail for a smaller payload. Base64.DEFAULT then
                // encodes it with line breaks, which makes the text about a third larger than the
                // bytes.
                bitmap_UserImage.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] imageBytes = baos.toByteArray();
                String UserChat_Image_String = Base64.encodeToString(imageBytes, Base64.DEFAULT);

                // New image name: user id plus a random suffix
                Random mrandom = new Random();
                // nextInt(1000) yields 0 to 999, so the suffix runs from 6 to 1005. With UserId
                // "42" and a draw of 311, the name is "42_317".
                int randomSuffix = mrandom.nextInt(1000) + 6;
                String imageString = UserId + "_" + Integer.toString(randomSuffix);
                // Set before the upload so the success path can load the new picture from it.
                Image_User = Image_User_P + imageString + ".jpg";

                // The new name is passed without ".jpg". The old name is passed as last stored,
                // which after an earlier success includes the extension.
                updateUserProfileImage(UserChat_Image_String, imageString, Old_UserImage_name);


            } else {
                // Reached when the stored bitmap is null.
                Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the editor for all three social ids at once, reading each from its row. The
     * placeholder labels set by getUserProfileData are mapped back to empty strings so the editor
     * does not receive them as ids.
     */
    public void social_snap_kik_insta() {

        String tv_socil_snapchat = tv_R_Snapchat.getText().toString();
        if (tv_socil_snapchat.equals("Snapchat UserId")) {
            tv_socil_snapchat = "";
        }
        String tv_socil_kik = tv_R_Kik.getText().toString();
        if (tv_socil_kik.equals("Kik UserId")) {
            tv_socil_kik = "";
        }

        String tv_socil_instagram = tv_R_Instagram.getText().toString();
        if (tv_socil_instagram.equals("Instagram UserId")) {
            tv_socil_instagram = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("fild_name" , "Social");
        bundle.putString("val_Snapchat" , tv_socil_snapchat);
        bundle.putString("val_Kik" , tv_socil_kik);
        bundle.putString("val_Instagram" , tv_socil_instagram);
        UserProfileEditTwoFragment userProfileEditTwoFragment = new UserProfileEditTwoFragment();
        ChangeFragment(userProfileEditTwoFragment, bundle);
    }

    /**
     * Replaces the content of f_container_girls with the given fragment and records the change on
     * the back stack, so popBackStack or the back key returns here. The arguments are attached
     * before the commit adds the fragment.
     */
    private void ChangeFragment(Fragment Fragment_change, Bundle bundleval) {

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment_change.setArguments(bundleval);
        ft.replace(R.id.f_container_girls, Fragment_change);

        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Tears down what onCreateView and the requests created: the ad, a still-open upload dialog,
     * the ButterKnife bindings and all pending subscriptions, so no callback touches released
     * views. Each step is null-checked because setup may have stopped early, and any exception is
     * swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mAdView != null) {
                mAdView.destroy();
            }
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (unbinder != null) {
                unbinder.unbind();
            }
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        } catch (Exception e) {
        }

    }
}
