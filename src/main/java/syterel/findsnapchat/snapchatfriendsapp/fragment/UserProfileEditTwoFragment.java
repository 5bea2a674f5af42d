/*
 * Shows an edit screen for one profile field, chosen by the "fild_name" argument, and sends the
 * edited value to the web service. onCreateView builds the view once, reads the signed-in email
 * from shared preferences, and shows only the section that matches the argument. The done button
 * checks the input and copies it into the shared fields. It then calls one of two update methods,
 * which send the data through RxJava and close the screen when the server replies. Their
 * subscriptions go into a CompositeDisposable that onDestroy releases, together with the progress
 * dialog and the ButterKnife bindings.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.UpdateUserProfileDataModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UpdateUserProfileSocialDataModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The layout holds one hidden section per editable field; the arguments decide which section is
 * made visible, and the same key decides what the done button sends.
 */
public class UserProfileEditTwoFragment extends Fragment {

    /**
     * Kept across view rebuilds so that setup in onCreateView runs only once for each fragment
     * instance.
     */
    public View view_layout;
    /**
     * Created on the first onCreateView and disposed in onDestroy, so replies that arrive after
     * the fragment is gone are not delivered.
     */
    CompositeDisposable compositeDisposable;
    /**
     * A new dialog is made for each request; onDestroy dismisses whichever one was made last.
     */
    ProgressDialog pDialog;
    private Unbinder unbinder = null;

    public String sp_share_prefrence = "SnapchatFriends";
    /**
     * Set from shared preferences under the key "User_email", or "0" when that key is missing, and
     * sent with every update.
     */
    public String User_email = "";


    /**
     * The field key sets both which section is shown and which column is updated; these values are
     * matched: UserName, Gender, GenderInterestedIn, Age, Bio, Country, Social.
     */
    public String fild_name = "";
    public String fild_name_val = "";
    /**
     * These three values are used only for the "Social" key, which sends them together through a
     * separate request.
     */
    public String val_Snapchat = "";
    public String val_Kik = "";
    public String val_Instagram = "";


    /**
     * Column name and value for the single-field update; the done handler sets them just before
     * calling updateUserProfileData, which reads them.
     */
    public String Col_name = "";
    public String Col_val = "";

    @BindView(R.id.l_country_base)
    LinearLayout l_country_base;

    @BindView(R.id.l_div_country_base)
    LinearLayout l_div_country_base;

    @BindView(R.id.tv_gender_txt)
    TextView tv_gender_txt;

    @BindView(R.id.input_l_username)
    TextInputLayout input_l_username;

    @BindView(R.id.img_back_arror)
    ImageView img_back_arror;

    @BindView(R.id.img_done_arror)
    ImageView img_done_arror;

    @BindView(R.id.txt_country_base)
    TextView txt_country_base;

    @BindView(R.id.l_age_base)
    LinearLayout l_age_base;

    @BindView(R.id.l_username_base)
    LinearLayout l_username_base;

    @BindView(R.id.l_gender_spin_base)
    LinearLayout l_gender_spin_base;

    @BindView(R.id.l_etxt_bio_base)
    LinearLayout l_etxt_bio_base;

    @BindView(R.id.txt_username_base)
    TextView txt_username_base;

    @BindView(R.id.txt_age_base)
    TextView txt_age_base;

    @BindView(R.id.input_l_age_base)
    TextInputLayout input_l_age_base;

    @BindView(R.id.txt_bio_base)
    TextView txt_bio_base;

    @BindView(R.id.gender_spi_base)
    Spinner gender_spi_base;

    @BindView(R.id.l_SnapchatUserName_base)
    LinearLayout l_SnapchatUserName_base;

    @BindView(R.id.l_KikUserName_base)
    LinearLayout l_KikUserName_base;

    @BindView(R.id.l_InstagramUserName_base)
    LinearLayout l_InstagramUserName_base;

    @BindView(R.id.tv_SnapchatUserName_base)
    TextView tv_SnapchatUserName_base;

    @BindView(R.id.tv_KikUserName)
    TextView tv_KikUserName;

    @BindView(R.id.tv_InstagramUserName_base)
    TextView tv_InstagramUserName_base;


    public UserProfileEditTwoFragment() {
    }

    /**
     * Both parameters are ignored and the Bundle is empty, so the caller must still put
     * "fild_name" and its value into the arguments before the fragment is shown.
     */
    public static UserProfileEditTwoFragment newInstance(String param1, String param2) {
        UserProfileEditTwoFragment fragment = new UserProfileEditTwoFragment();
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

        try {
            // When returning from the back stack the cached view is handed back as it was, so
            // listeners are not added twice and typed text is kept.
            if (view_layout == null) {
                // Inflate the layout for this fragment
                view_layout = inflater.inflate(R.layout.fragment_user_profile_edit_two, container, false);
                unbinder = ButterKnife.bind(UserProfileEditTwoFragment.this, view_layout);
                compositeDisposable = new CompositeDisposable();

                // Reading preferences needs an attached activity, which holds true during
                // onCreateView.
                SharedPreferences preferences = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                User_email = preferences.getString("User_email", "0");

                img_back_arror.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The back arrow pops this screen off the back stack and saves nothing.
                        FragmentManager fm = getFragmentManager();
                        if (fm != null) {
                            fm.popBackStack();
                        }
                    }
                });

                // The listener set later in this method, on the same view, replaces this one.
                img_done_arror.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                // If "fild_name" is missing it comes back null, and the equals checks below throw;
                // the outer catch then returns the view with no section shown.
                Bundle bundle = this.getArguments();
                if (bundle != null) {

                    fild_name = bundle.getString("fild_name");
                    fild_name_val = bundle.getString("fild_name_val");

                    val_Snapchat = bundle.getString("val_Snapchat");
                    val_Kik = bundle.getString("val_Kik");
                    val_Instagram = bundle.getString("val_Instagram");
                }

                // Validating on each edit shows or clears the error as the user types, not only
                // when the done button is pressed.
                txt_username_base.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        validateName();
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                txt_age_base.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        validateAge();
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Each section is checked on its own, but one key can match only one of them, so a
                // single section is shown.
                if (fild_name.equals("UserName")) {

                    l_username_base.setVisibility(View.VISIBLE);
                    txt_username_base.setText(fild_name_val);
                }

                if (fild_name.equals("Gender") || fild_name.equals("GenderInterestedIn")) {

                    if (fild_name.equals("Gender")){
                        tv_gender_txt.setText("Gender");
                    }else {
                        tv_gender_txt.setText("Interested In");
                    }

                    l_gender_spin_base.setVisibility(View.VISIBLE);

                    // The spinner's first entry stands for "Male"; any other stored value, even an
                    // empty one, selects the second entry.
                    if (fild_name_val.equals("Male")) {

                        gender_spi_base.setSelection(0);
                    } else {

                        gender_spi_base.setSelection(1);
                    }

                }

                if (fild_name.equals("Age")) {

                    l_age_base.setVisibility(View.VISIBLE);
                    txt_age_base.setText(fild_name_val);
                }

                if (fild_name.equals("Bio")) {

                    l_etxt_bio_base.setVisibility(View.VISIBLE);
                    txt_bio_base.setText(fild_name_val);
                }

                if (fild_name.equals("Country")) {

                    l_country_base.setVisibility(View.VISIBLE);
                    txt_country_base.setText(fild_name_val);
                }

                // The Social section shows all three usernames at once, each filled from its own
                // argument.
                if (fild_name.equals("Social")) {

                    l_SnapchatUserName_base.setVisibility(View.VISIBLE);
                    l_KikUserName_base.setVisibility(View.VISIBLE);
                    l_InstagramUserName_base.setVisibility(View.VISIBLE);

                    tv_SnapchatUserName_base.setText(val_Snapchat);
                    tv_KikUserName.setText(val_Kik);
                    tv_InstagramUserName_base.setText(val_Instagram);
                }

                // Tapping the country row opens a picker dialog, and the chosen name is written
                // into the country text that the done button later sends.
                l_div_country_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final CountryPicker mCountryPicker = CountryPicker.newInstance("Select Country");
                        mCountryPicker.setListener(new CountryPickerListener() {
                            @Override
                            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {

                                Toast.makeText(getActivity(), name, Toast.LENGTH_LONG).show();
                                // The country's display name is stored, not its code or dial code.
                                txt_country_base.setText(name);

                                if (getActivity() != null) {
                                    hideKeyboard(getActivity());
                                }

                                // The picker is dismissed from its own callback, so a selection
                                // closes the dialog right away.
                                mCountryPicker.dismiss();
                            }
                        });
                        mCountryPicker.show(getFragmentManager(), "COUNTRY_PICKER");
                    }
                });

                // Checks and sends only the field that matches the key; for example,
                // "GenderInterestedIn" sends the spinner's text under the column "GenderInterest".
                img_done_arror.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Errors thrown while building the request are swallowed, so the screen
                        // stays open without any message.
                        try {
                            if (fild_name.equals("UserName")) {

                                if (validateName()) {
                                    Col_name = "UserName";
                                    Col_val = txt_username_base.getText().toString();

                                    updateUserProfileData();
                                }
                            }

                            if (fild_name.equals("Age")) {
                                if (validateAge()) {

                                    Col_name = "Age";
                                    Col_val = txt_age_base.getText().toString();
                                    updateUserProfileData();
                                }
                            }

                            // Spinner fields need no check, because a spinner always has an item
                            // selected.
                            if (fild_name.equals("Gender")) {

                                Col_name = "Gender";
                                Col_val = gender_spi_base.getSelectedItem().toString();
                                updateUserProfileData();
                            }

                            if (fild_name.equals("GenderInterestedIn")) {

                                Col_name = "GenderInterest";
                                Col_val = gender_spi_base.getSelectedItem().toString();
                                updateUserProfileData();
                            }

                            if (fild_name.equals("Bio")) {

                                Col_name = "Bio";
                                Col_val = txt_bio_base.getText().toString();
                                updateUserProfileData();
                            }

                            if (fild_name.equals("Country")) {

                                Col_name = "Country";
                                Col_val = txt_country_base.getText().toString();
                                updateUserProfileData();
                            }

                            // Unlike the other fields, the social values are written back into the
                            // val_ fields, which updateUserProfileSocialData reads.
                            if (fild_name.equals("Social")) {
                                if (validateSocial()) {

                                    val_Kik = tv_KikUserName.getText().toString();
                                    val_Snapchat = tv_SnapchatUserName_base.getText().toString();
                                    val_Instagram = tv_InstagramUserName_base.getText().toString();

                                    updateUserProfileSocialData();
                                }
                            }
                        } catch (Exception ignored) {

                        }
                    }
                });

            }
        } catch (Exception ignored) {

        }
        // If inflation failed, view_layout is still null and null is returned here.
        return view_layout;
    }


    /**
     * Sends the single Col_name/Col_val pair for User_email; both fields must be set before this
     * is called.
     */
    private void updateUserProfileData() {

        UpdateUserProfileDataModel update = new UpdateUserProfileDataModel();

        update.setUserEmailId(User_email);
        update.setCol_name(Col_name);
        update.setCol_val(Col_val);

        // The dialog cannot be cancelled, which blocks a second tap on done while the request is
        // running.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        Observable<String> call = WebServiceGetFriendsRetrofitInstance.getService().updateUserProfileData(update);
        // The request runs on the IO scheduler and its reply is handled on the main thread,
        // because the handlers show toasts and change fragments.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here lets onDestroy cancel a request still in
                        // progress.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The dialog is dismissed before the isAdded check, so it closes even when
                        // the fragment has been detached.
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        if (isAdded()) {
                            if (s != null) {

                                // Only the exact text "true" counts as success; any other reply
                                // shows the maintenance message, and a null reply shows no toast.
                                if (s.equals("true")) {

                                    Toast.makeText(getActivity(), "Profile Update Successfully", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();

                                }
                            }
                        }

                        if (getActivity() != null) {
                            hideKeyboard(getActivity());
                        }

                        // The screen closes after any reply, success or not; only onError keeps
                        // the user here to try again.
                        FragmentManager fm = getFragmentManager();
                        if (fm != null) {
                            fm.popBackStack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        // A network or parsing error leaves the screen open with the typed value
                        // kept.
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends all three social usernames in one request; empty ones are sent as empty strings. The
     * reply is handled the same way as in updateUserProfileData.
     */
    private void updateUserProfileSocialData() {

        UpdateUserProfileSocialDataModel update = new UpdateUserProfileSocialDataModel();

        update.setUserEmailId(User_email);
        update.setKikId(val_Kik);
        update.setInstagramId(val_Instagram);
        update.setSnapchatId(val_Snapchat);

        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        Observable<String> call = WebServiceGetFriendsRetrofitInstance.getService().updateUserProfileSocialData(update);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        if (isAdded()) {
                            if (s != null) {

                                if (s.equals("true")) {
                                    Toast.makeText(getActivity(), "Profile Update Successfully", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();

                                }
                            }
                        }

                        if (getActivity() != null) {
                            hideKeyboard(getActivity());
                        }

                        FragmentManager fm = getFragmentManager();
                        if (fm != null) {
                            fm.popBackStack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Rejects a name that is blank after trimming, so "   " fails; on failure it shows the error
     * on the input layout and moves focus there.
     */
    private boolean validateName() {
        if (txt_username_base.getText().toString().trim().isEmpty()) {
            input_l_username.setError("Enter User Name");
            requestFocus(input_l_username);
            return false;
        } else {
            input_l_username.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Accepts whole numbers from 18 to 100 inclusive. For example, "17" and "101" give the range
     * error, "abc" or "20.5" makes parseInt throw and gives the "valid age" error, and an empty
     * field gives "Enter Your Age".
     */
    private boolean validateAge() {
        if (txt_age_base.getText().toString().trim().isEmpty()) {
            input_l_age_base.setError("Enter Your Age");
            requestFocus(txt_age_base);
            return false;
        } else {

            try {
                // Trimming first lets " 25 " parse as 25.
                Integer num = Integer.parseInt(txt_age_base.getText().toString().trim());
                if (num >= 18 && num <= 100) {
                    input_l_age_base.setErrorEnabled(false);
                } else {
                    input_l_age_base.setError("Enter Age Between 18 to 100");
                    requestFocus(txt_age_base);
                    return false;
                }
            } catch (Exception e) {
                input_l_age_base.setError("Enter Your Valid Age");
                requestFocus(txt_age_base);
                return false;
            }

        }

        return true;
    }

    /**
     * When the view takes focus, the keyboard is set to stay visible so the user can fix the value
     * at once.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Static, so it needs an activity passed in; it is called after a country is picked and after
     * a reply, while the activity is still attached.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //Nothing to hide when no view has focus
        if (view != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Requires at least one username. When Kik is empty, it passes if Snapchat or Instagram is
     * filled. When Kik is filled, it fails only if the trimmed Kik value still contains a space,
     * such as "a b", and the other two are not checked.
     */
    private boolean validateSocial() {

        try {
            if (tv_KikUserName.getText().toString().trim().isEmpty()&&tv_KikUserName.getText().toString().trim().equals("")) {

                if (tv_SnapchatUserName_base.getText().toString().trim().isEmpty()&&tv_SnapchatUserName_base.getText().toString().trim().equals("")
                   && tv_InstagramUserName_base.getText().toString().trim().isEmpty() && tv_InstagramUserName_base.getText().toString().trim().equals("")) {
                    // Focus goes to the Kik field as the first of the three inputs, and a toast
                    // explains the error because these fields have no error layout.
                    tv_KikUserName.requestFocus();
                    Toast.makeText(getActivity(), "Enter one of Social UserName", Toast.LENGTH_SHORT).show();
                    return false;
                }

                return true;
            } else {
                if (tv_KikUserName.getText().toString().trim().contains(" ")) {
                    Toast.makeText(getActivity(), "Space not accept in Kik Id", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        } catch (Exception ignored) {
            return false;
        }

        // Reached only when Kik is filled and has no inner space.
        return true;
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
     * Cleanup happens here rather than in onDestroyView, because the cached view and its bindings
     * are reused until the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Dismissing the dialog avoids leaking a window that belongs to the activity.
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (unbinder != null) {
                unbinder.unbind();
            }

            // Disposing cancels any request still in progress, so its handlers never run on a
            // destroyed fragment.
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        } catch (Exception ignored) {

        }
    }
}
