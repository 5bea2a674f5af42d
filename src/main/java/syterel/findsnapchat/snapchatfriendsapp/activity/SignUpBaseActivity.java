/*
 * Collects sign-up details, checks them on the device, and posts them as an AddUserProfileModel
 * through the Retrofit service, handling the reply on the main thread. A tap on the sign-up view
 * runs Isvalid, then IsvalidSocial, then the terms check box, and builds and sends the model only
 * when all three pass. The server's string reply decides what happens next: "true" stores the
 * email in shared preferences and moves on to ProfileImageActivity, "Email" flags the email field,
 * and "false", a null reply or an error shows a notice. The request's subscription lives in
 * compositeDisposable and the progress dialog in pDialog, and onDestroy disposes the first and
 * dismisses the second.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;
import com.nightonke.jellytogglebutton.JellyToggleButton;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.AddUserProfileModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignUpBaseActivity extends AppCompatActivity {
    /**
     * Name of the private preferences file that gets the "User_email" key after a successful
     * sign-up.
     */
    private String sp_share_prefrence = "SnapchatFriends";
    /**
     * Both policy pages are built by joining a page name directly onto this base, so it keeps its
     * trailing slash.
     */
    private String Url_Site = "https://www.signup-portal.example/";
    /**
     * A new dialog is made for each sign-up request, and the field stays null until the first one,
     * which is why onDestroy checks it.
     */
    private ProgressDialog pDialog;
    /**
     * Each openDialogTerms call replaces this, and the option listeners dismiss whichever sheet is
     * current.
     */
    BottomSheetDialog dialog_bottom_Terms;
    /**
     * Holds the sign-up subscription so onDestroy can cancel a request that is still running.
     */
    CompositeDisposable compositeDisposable;

    /**
     * Checked sends the user's gender as "Female" and unchecked as "Male".
     */
    @BindView(R.id.switch_gender_base)
    JellyToggleButton switch_gender_base;
    /**
     * Uses the same mapping for the gender of interest, and onCreate turns it on, so "Female" is
     * sent by default.
     */
    @BindView(R.id.switch_gender_interest_base)
    JellyToggleButton switch_gender_interest_base;
    @BindView(R.id.tv_UserName_base)
    EditText tv_UserName_base;
    @BindView(R.id.tv_EmailAddress_base)
    EditText tv_EmailAddress_base;
    @BindView(R.id.tv_pass_base)
    EditText tv_pass_base;
    @BindView(R.id.tv_re_pass_base)
    EditText tv_re_pass_base;
    @BindView(R.id.tv_bio_base)
    EditText tv_bio_base;
    @BindView(R.id.tv_age_base)
    EditText tv_age_base;
    @BindView(R.id.tv_country_base)
    EditText tv_country_base;
    @BindView(R.id.tv_snap_base)
    EditText tv_snap_base;
    @BindView(R.id.tv_kik_base)
    EditText tv_kik_base;
    @BindView(R.id.tv_insta_base)
    EditText tv_insta_base;
    @BindView(R.id.checkBox_term_base)
    CheckBox checkBox_term_base;
    @BindView(R.id.tv_term_base)
    TextView tv_term_base;
    /**
     * The binding class binds this view both as a field and as the login click target.
     */
    @BindView(R.id.iv_login_base)
    TextView iv_login_base;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_base);

        // Must run before any bound field is used, such as the switch set just below.
        ButterKnife.bind(this);
        compositeDisposable = new CompositeDisposable();
        switch_gender_interest_base.setChecked(true);

        // The anchors only style the text, and the click listener below opens a sheet that offers
        // both pages.
        tv_term_base.setText(Html.fromHtml("I accept the <a href='" + Url_Site + "Terms_of_Service_Snap.html" + "'>TERMS AND CONDITIONS</a> and <a href='" + Url_Site + "Privacy_Policy_Snap.html" + "'>PRIVACY POLICY</a>"));

        tv_term_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialogTerms();
            }
        });

        // Only the "Sign in" part is coloured, and the click itself is wired through iv_login_base
        // in the binding class.
        iv_login_base.setText(Html.fromHtml("Already have an account? " + "<font color='#488A95'>Sign in</font>"));
    }

    /**
     * Runs three gates in order and stops at the first that fails: the field checks, the social id
     * check, then the terms box. Isvalid marks every bad field at once, while IsvalidSocial shows
     * its own toast, so no extra toast is added for it.
     */
    @OnClick(R.id.iv_signup_base)
    void btn_signup_click() {
        if (!Isvalid(tv_UserName_base.getText().toString(), tv_EmailAddress_base.getText().toString(), tv_pass_base.getText().toString(), tv_re_pass_base.getText().toString(), tv_age_base.getText().toString())) {
            Toast.makeText(getApplicationContext(), "Enter Valid Data", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!IsvalidSocial(tv_snap_base.getText().toString(), tv_kik_base.getText().toString(), tv_insta_base.getText().toString())) {
            return;
        }
        if (!checkBox_term_base.isChecked()) {
            Toast.makeText(getBaseContext(), "You have to Accept Tearms & Conditions", Toast.LENGTH_LONG).show();
            return;
        } else {
            // Every value is sent as raw text, and age stays a string even though Isvalid has
            // already parsed it.
            AddUserProfileModel model = new AddUserProfileModel();
            model.setUserEmailId(tv_EmailAddress_base.getText().toString());
            model.setUserName(tv_UserName_base.getText().toString());
            model.setUserPass(tv_pass_base.getText().toString());
            model.setUserBio(tv_bio_base.getText().toString());
            model.setUserAge(tv_age_base.getText().toString());
            if (switch_gender_base.isChecked()) {
                model.setUserGender("Female");
            } else {
                model.setUserGender("Male");
            }
            if (switch_gender_interest_base.isChecked()) {
                model.setUserGenderInter("Female");
            } else {
                model.setUserGenderInter("Male");
            }
            model.setUserCountry(tv_country_base.getText().toString());
            model.setUserSnapchatId(tv_snap_base.getText().toString());
            model.setUserInstagramId(tv_insta_base.getText().toString());
            model.setUserKikId(tv_kik_base.getText().toString());
            // The dialog cannot be cancelled, so input is blocked until onNext, onError or
            // onDestroy dismisses it. onComplete never closes it.
            pDialog = new ProgressDialog(SignUpBaseActivity.this);
            pDialog.setCancelable(false);
            pDialog.setMessage("Account Create");
            pDialog.show();


            // The call runs on Schedulers.io() and the callbacks run on the main thread, so they
            // can touch the views and the dialog directly.
            WebServiceGetFriendsRetrofitInstance.getService()
                    .userSignup(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroy can dispose it, since a disposed subscription
                            // delivers no further callbacks.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(String response) {
                            if (pDialog.isShowing())
                                pDialog.dismiss();
                            // Reply strings are matched exactly: "true", "Email" and "false" each
                            // have a branch, and any other non-null string only closes the dialog.
                            if (response != null) {
                                if (response.equals("true")) {
                                    Toast.makeText(getBaseContext(), "Account Create Successfully", Toast.LENGTH_LONG).show();
                                    // commit() writes synchronously, so the email is stored
                                    // before ProfileImageActivity starts.
                                    SharedPreferences settings = getSharedPreferences(sp_share_prefrence, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.putString("User_email", tv_EmailAddress_base.getText().toString());
                                    editor.commit();
                                    Intent intent = new Intent(SignUpBaseActivity.this, ProfileImageActivity.class);
                                    startActivity(intent);
                                    // finish() takes the form off the back stack once the account
                                    // exists.
                                    finish();
                                } else if (response.equals("Email")) {
                                    // setError shows the message on the field and requestFocus
                                    // moves the cursor there so a new address can be typed.
                                    tv_EmailAddress_base.setError("use another email address");
                                    tv_EmailAddress_base.requestFocus();
                                    Toast.makeText(getBaseContext(), "use another email address", Toast.LENGTH_LONG).show();
                                } else if (response.equals("false")) {
                                    Toast.makeText(SignUpBaseActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(SignUpBaseActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure, including a network error, ends here with the same
                            // notice as a "false" reply.
                            if (pDialog.isShowing())
                                pDialog.dismiss();
                            Toast.makeText(SignUpBaseActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    /**
     * Leaves sign-up for LoginActivity and finishes this screen.
     */
    @OnClick(R.id.iv_login_base)
    void btn_login_click() {
        Intent intent = new Intent(SignUpBaseActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_changeCountry)
    void btn_change_country_click() {

        // A new picker fragment is made for each tap, and only the country name is kept, not the
        // code or dial code.
        final CountryPicker mCountryPicker_signup = CountryPicker.newInstance("Select Your Country");
        mCountryPicker_signup.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {

                tv_country_base.setText(name);
                Toast.makeText(SignUpBaseActivity.this, name, Toast.LENGTH_LONG).show();
                // The listener dismisses the picker itself, after the name has been put into
                // tv_country_base.
                mCountryPicker_signup.dismiss();
            }
        });
        mCountryPicker_signup.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }


    /**
     * Checks every field instead of stopping at the first, so each bad field gets its own error
     * and each good one has an old error cleared. Example: the name "ab" fails because its length
     * is 2, under 3, and the password "abc" fails at length 3, so a repeat of "abc" fails as well.
     */
    private boolean Isvalid(String UserName, String EmailAddress, String pass, String rePass, String age) {
        boolean result = true;
        try {
            if (UserName.isEmpty() || UserName.length() < 3) {
                tv_UserName_base.setError("at least 3 characters");
                result = false;
            } else {
                tv_UserName_base.setError(null);
            }

            if (EmailAddress.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(EmailAddress).matches()) {
                tv_EmailAddress_base.setError("enter a valid email");
                result = false;
            } else {
                tv_EmailAddress_base.setError(null);
            }

            if (pass.isEmpty() || pass.length() < 4 || pass.length() > 10) {
                tv_pass_base.setError("between 4 and 10 alphanumeric characters");
                result = false;
            } else {
                tv_pass_base.setError(null);
            }
            if (rePass.isEmpty() || rePass.length() < 4 || rePass.length() > 10 || !rePass.equals(pass)) {
                tv_re_pass_base.setError("Password Does not match");
                result = false;
            } else {
                tv_re_pass_base.setError(null);
            }

            // Age must parse and lie in 18..100 inclusive, so "18" and "100" pass and "17" fails.
            // A non-numeric age such as "abc" makes parseInt throw, and the catch returns false
            // without an age error, while the earlier fields keep the errors already set.
            if (age.isEmpty()) {
                tv_age_base.setError("Enter Age between 18 to 100");
                result = false;
            } else if ((Integer.parseInt(age) < 18 || Integer.parseInt(age) > 100)) {
                tv_age_base.setError("Enter Age between 18 to 100");
                result = false;
            } else {
                tv_age_base.setError(null);
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    // A Kik id must not contain spaces; without one, a Snapchat or Instagram name is required
    private boolean IsvalidSocial(String snap, String kik, String insta) {
        // Any exception inside is reported as false. Example: kik "a b" fails, an empty kik with
        // snap "x" passes, and all three empty fails and moves focus to tv_snap_base.
        try {
            if (!kik.isEmpty() || !kik.equals("")) {
                if (kik.contains(" ")) {
                    Toast.makeText(getApplicationContext(), "Space not accept in Kik Id", Toast.LENGTH_SHORT).show();
                    return false;
                }
                return true;
            } else {
                if (snap.isEmpty() && snap.equals("") && insta.isEmpty() && insta.equals("")) {
                    tv_snap_base.requestFocus();
                    Toast.makeText(getApplicationContext(), "Enter at least one of Social UserName", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Inflates a new sheet on each tap. Each option closes the sheet before opening its page in an
     * ACTION_VIEW handler.
     */
    public void openDialogTerms() {
        // Inflated with a null parent because setContentView gives the sheet its own container.
        View sheetView = getLayoutInflater().inflate(R.layout.fragment_dialog_privacy, null);
        dialog_bottom_Terms = new BottomSheetDialog(SignUpBaseActivity.this);

        LinearLayout l_close = sheetView.findViewById(R.id.l_bottom_close);
        l_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_bottom_Terms.dismiss();
            }
        });

        LinearLayout l_tearm = sheetView.findViewById(R.id.l_tearms);
        l_tearm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_bottom_Terms.dismiss();

                String url = Url_Site + "Terms_of_Service_Snap.html";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        LinearLayout l_privacy = sheetView.findViewById(R.id.l_privcy);
        l_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_bottom_Terms.dismiss();

                String url = Url_Site + "Privacy_Policy_Snap.html";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        dialog_bottom_Terms.setContentView(sheetView);
        dialog_bottom_Terms.show();
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack(true) sends the whole task to the background instead of finishing this
        // activity, so back hides the app rather than closing the form.
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first keeps onNext from running after the activity is gone, and the dialog is
        // dismissed after that so its window is not left behind.
        compositeDisposable.dispose();
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
