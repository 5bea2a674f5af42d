/*
 * Signs a user in: a click on the login view first checks the email and password fields locally,
 * and only if both pass does getUserLogin post them to the web service off the main thread. The
 * reply comes back on the main thread; the exact string "true" stores the email in private shared
 * preferences and replaces this screen with BaseActivity, while any other reply or an error only
 * shows a toast. The request's subscription is kept in compositeDisposable, which onCreate must
 * create before any request and which onDestroy disposes, along with any showing progress dialog.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.UserLoginPassModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends AppCompatActivity {

    /**
     * Created anew for each login request; it stays null until the first one, which is why
     * onDestroy checks it.
     */
    private ProgressDialog pDialog;
    /**
     * Name of the private preferences file that receives the signed-in email; ProfileImageActivity
     * reads "User_email" from a file of the same name.
     */
    private String sp_share_prefrence = "SnapchatFriends";

    @BindView(R.id.tv_email_user)
    TextView tv_email_user;

    @BindView(R.id.tv_pass_user)
    TextView tv_pass_user;

    @BindView(R.id.iv_sigup)
    TextView iv_sigup;

    /**
     * Holds the request subscription so onDestroy can cancel it; it is created in onCreate, so it
     * must not be used before that.
     */
    CompositeDisposable compositeDisposable;


    @OnClick(R.id.tv_forgot_password_login)
    void btn_forgot_pass_click() {
        Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_sigup)
    void btn_signup_click() {
        Intent intent = new Intent(LoginActivity.this, SignUpBaseActivity.class);
        startActivity(intent);
        // finish removes the login screen from the back stack once sign-up is opened.
        finish();
    }

    @OnClick(R.id.iv_login)
    void btn_login_click() {
        // Isvalidate runs both checks every time, so an empty email and a three-character password
        // get error marks on both fields at once.
        boolean vaild_email_pass = Isvalidate(tv_email_user.getText().toString(), tv_pass_user.getText().toString());
        if (vaild_email_pass) {
            getUserLogin();
        } else {
            Toast.makeText(LoginActivity.this, "Login failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        compositeDisposable = new CompositeDisposable();

        // Built as HTML so that only the "Sign up" part is drawn in the given color after the
        // plain "New here? " prefix.
        StringBuilder builder = new StringBuilder();
        builder.append("New here? ");
        builder.append("<font color='#5C7070'>Sign up</font>");
        iv_sigup.setText(Html.fromHtml(builder.toString()));
    }

    private void getUserLogin() {

        UserLoginPassModel model = new UserLoginPassModel();
        model.setUserEmailId(tv_email_user.getText().toString());
        model.setUserPass(tv_pass_user.getText().toString());

        pDialog = new ProgressDialog(LoginActivity.this);
        // Not cancelable, so the back key cannot close it; it stays until onNext or onError
        // dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Authentic User");
        pDialog.show();

        // subscribeOn runs the network call on the IO scheduler and observeOn delivers the reply
        // on the main thread, where the dialog, toasts and navigation must run.
        Observable<String> loginObservable = WebServiceGetFriendsRetrofitInstance.getService().userLogin(model);
        loginObservable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel a call in flight so
                        // its callbacks do not touch a destroyed activity.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        if (response != null) {
                            // Only the exact text "true" counts as success; "True", "1" or any
                            // other text leads to the invalid-credentials toast.
                            if (response.equals("true")) {
                                SharedPreferences sp = getSharedPreferences(sp_share_prefrence, MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();
                                Ed.putString("User_email", tv_email_user.getText().toString());
                                // commit writes synchronously, so the email is stored before
                                // BaseActivity starts.
                                Ed.commit();
                                Intent intent = new Intent(LoginActivity.this, BaseActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(LoginActivity.this, "Enter Valid Email Address or Password", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A null reply is handled the same way as a server outage.
                            Toast.makeText(LoginActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        Toast.makeText(LoginActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public boolean Isvalidate(String email, String password) {
        boolean valid = true;
        boolean valid_email = true;
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            tv_email_user.setError("enter a valid email");
            valid_email = false;
        } else {
            tv_email_user.setError(null);
            valid_email = true;
        }

        // Lengths 4 and 10 pass; lengths 3 and 11 fail.
        if (password.isEmpty() || password.length() < 4 || password.length() > 10) {
            tv_pass_user.setError("between 4 and 10 alphanumeric characters");
            valid = false;
        } else {
            tv_pass_user.setError(null);
            valid = true;
        }

        return valid_email && valid;
    }

    @Override
    public void onBackPressed() {
        // The back key sends the whole task to the background instead of finishing, so the login
        // screen is still there when the app comes back.
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending login so onNext and onError do not run afterwards; the
        // dialog is dismissed so its window is not leaked.
        compositeDisposable.dispose();
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
