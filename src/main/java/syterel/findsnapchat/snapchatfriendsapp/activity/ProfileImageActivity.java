/*
 * Lets a signed-in user pick a profile picture from the gallery and upload it. A click on the
 * open-photo view asks for permission to read storage; once it is granted, a bottom sheet offers
 * an album option that opens an image picker. The picked image is decoded to a bitmap, compressed
 * to JPEG, Base64-encoded and posted together with the stored email. A reply other than "false" is
 * a file name that is appended to the image folder URL and loaded into the round profile view.
 * These steps share state through fields: User_email is read in onCreate, bitmap_UserImage holds
 * the picked image and Image_User holds the final URL.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.UserLoginPassModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class ProfileImageActivity extends AppCompatActivity {


    @BindView(R.id.iv_proile)
    ImageView img_profile_base;
    /**
     * Created for each upload and null until the first one, which is why onDestroy checks it.
     */
    private ProgressDialog pDialog;
    /**
     * Must match the preferences file that LoginActivity writes "User_email" to.
     */
    public String sp_share_prefrence = "SnapchatFriends";
    /**
     * Filled in onCreate; it holds "0" when no email was stored.
     */
    public String User_email = "";

    CompositeDisposable compositeDisposable;
    /**
     * Folder URL on the server; the file name from the upload reply is appended to it.
     */
    public String Image_User_P = WebServiceGetFriendsRetrofitInstance.BASE_URL + "snapchat_img/";
    public String Image_User = "";

    private int REQUEST_CAMERA = 0;
    /**
     * Request code that onActivityResult compares against to recognise the gallery result.
     */
    int PICK_IMAGE_REQUEST = 100;

    Bitmap bitmap_UserImage;

    BottomSheetDialog dialog_bottom_UserImage;

    @OnClick(R.id.img_close)
    void btn_close_click() {
        Intent intent = new Intent(ProfileImageActivity.this, BaseActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.img_done_arror)
    void btn_done_click() {
        Intent intent = new Intent(ProfileImageActivity.this, BaseActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.iv_open_photo)
    void btn_opne_photo_click() {
        // Dexter requests READ_EXTERNAL_STORAGE and reports the outcome to this listener; the
        // bottom sheet opens only when permission is granted.
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                openDialogUserImaage();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response)
            {
                // A plain denial does nothing, so the user can tap again; only a permanent denial,
                // when the system prompt no longer appears, sends the user to the settings.
                if (response.isPermanentlyDenied()) {
                    Toast.makeText(ProfileImageActivity.this,"Please allow the Permission from Setting", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token)
            {
                // Continuing without showing a rationale lets the system permission prompt appear.
                token.continuePermissionRequest();
            }
        }).check();
    }

    public void openDialogUserImaage()
    {
        // Inflated with a null parent because the bottom sheet takes the view as its content
        // further below.
        View view_bottom = getLayoutInflater().inflate(R.layout.fragment_dialog_open_photo, null);
        // A new sheet is built on every call; the field holds the latest one so the item listeners
        // can dismiss it.
        dialog_bottom_UserImage = new BottomSheetDialog(ProfileImageActivity.this);

       LinearLayout img_bottom_close = view_bottom.findViewById(R.id.l_bottom_close);
       img_bottom_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_bottom_UserImage.dismiss();
            }
        });

        LinearLayout btn_upload_album = view_bottom.findViewById(R.id.l_upload_album);
        btn_upload_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the picker opens so that it is not still showing
                // when the user returns.
                dialog_bottom_UserImage.dismiss();
                openGallery();
            }
        });

        dialog_bottom_UserImage.setContentView(view_bottom);
        dialog_bottom_UserImage.show();
    }

    private void openGallery() {
        try {
            Intent galleryIntent = new Intent();
            galleryIntent.setType("image/*");
            galleryIntent.setAction(Intent.ACTION_PICK);
            // Wrapped in a chooser so the user can pick which gallery app to use;
            // PICK_IMAGE_REQUEST ties the result back to onActivityResult.
            startActivityForResult(Intent.createChooser(galleryIntent, "Select Image"), PICK_IMAGE_REQUEST);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes or a cancelled pick are ignored, and so are a null
        // intent and a missing Uri.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            if (data == null) {
            } else if (data.getData() != null) {
                Uri filePath = data.getData();
                try {
                    // Decodes the full image through the content resolver; a failure to decode
                    // shows a toast and nothing is uploaded.
                    bitmap_UserImage = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    onSelectGallaryImage();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ProfileImageActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    private void onSelectGallaryImage() {
        try {
            if (bitmap_UserImage != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 50 keeps the request body small; Base64.DEFAULT puts line breaks
                // into the encoded text.
                bitmap_UserImage.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] imageBytes = baos.toByteArray();
                String strUserImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                // User_email is whatever onCreate read, so "0" is sent when login never stored an
                // email.
                uploadUserProfileImage(strUserImage, User_email);

            } else {
                Toast.makeText(ProfileImageActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(ProfileImageActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadUserProfileImage(String image, String email) {

        // Reuses the login model, with the user's email in the email field.
        UserLoginPassModel model = new UserLoginPassModel();
        model.setUserEmailId(email);
        // the service takes the Base64 image in the password field
        model.setUserPass(image);

        pDialog = new ProgressDialog(ProfileImageActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Image Uploading");
        pDialog.show();

        // Runs the upload on the IO scheduler and delivers the reply on the main thread, where the
        // dialog and the image view are updated.
        Observable<String> uploadObservable = WebServiceGetFriendsRetrofitInstance.getService().userSignupProfileUpload(model);
        uploadObservable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDestroy can cancel an upload still in progress.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String userImage) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        if (userImage != null) {
                            // Any reply other than "false" is taken as the stored file name; for
                            // example "pic.jpg" makes Image_User the folder URL followed by
                            // "pic.jpg".
                            if (!userImage.equals("false")) {
                                Image_User = Image_User_P + userImage;
                                SetUserImage();
                            } else {
                                Toast.makeText(ProfileImageActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProfileImageActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        Toast.makeText(ProfileImageActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void SetUserImage()
    {
        try {
            // centerCrop followed by CircleCrop produces a round image; the placeholder shows
            // while loading, ic_launcher_round shows if the load fails, and DiskCacheStrategy.ALL
            // caches both the source and the transformed image.
            RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transforms(new CenterCrop(), new CircleCrop()).placeholder(R.drawable.outline_account_circle_white_48dp).
                    error(R.mipmap.ic_launcher_round);
            // Loads with the application context, so the request is not tied to this activity's
            // lifecycle.
            Glide.with(getApplicationContext()).load(Image_User).apply(options).into(img_profile_base);
        } catch (Exception e) {

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_image);
        ButterKnife.bind(this);

        compositeDisposable = new CompositeDisposable();

        SharedPreferences URL_sp = getSharedPreferences(sp_share_prefrence, MODE_PRIVATE);
        // Returns "0" when no email was saved.
        User_email = URL_sp.getString("User_email", "0");
    }

    @Override
    public void onBackPressed() {
        // The back key sends the task to the background instead of finishing this screen.
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels an upload in progress so its callbacks do not run after the screen is
        // destroyed; an open dialog is also dismissed.
        compositeDisposable.dispose();
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
