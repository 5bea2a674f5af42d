/*
 * Requests a password reset email. A click on the reset view checks the email field, and only a
 * valid address is posted to the web service, with an empty password. The reply is handled on the
 * main thread: "true" shows a success toast and opens LoginActivity, "0" reports an unknown user,
 * and any other reply, a null reply or an error shows the maintenance toast. The login link
 * returns to LoginActivity and finishes this screen. The request's subscription is kept in
 * compositeDisposable, which is created in onCreate and disposed in onDestroy.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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

public class ResetPasswordActivity extends AppCompatActivity {

    /**
     * Null until the first reset request, which is why onDestroy checks it.
     */
    private ProgressDialog pDialog;

    CompositeDisposable compositeDisposable;

    @BindView(R.id.tv_email_user)
    TextView tv_email_user;

    @OnClick(R.id.tv_login)
    void btn_login_click() {
        Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.iv_reset_password)
    void btn_reset_password_click() {
        boolean valid_email = Isvalidate(tv_email_user.getText().toString());
        // An invalid email only leaves the error mark on the field; no toast is shown and no
        // request is sent.
        if (valid_email) {
            userPasswordReset();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);

        compositeDisposable = new CompositeDisposable();
    }

    private void userPasswordReset() {

        UserLoginPassModel model = new UserLoginPassModel();
        model.setUserEmailId(tv_email_user.getText().toString());
        // Reuses the login model, with the password left empty for a reset request.
        model.setUserPass("");

        pDialog = new ProgressDialog(ResetPasswordActivity.this);
        // Not cancelable, so the user waits for the reply; only onNext or onError dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // Runs the call on the IO scheduler and delivers the reply on the main thread.
        Observable<String> resetObservable = WebServiceGetFriendsRetrofitInstance.getService().userResetPassword(model);
        resetObservable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets onDestroy cancel a request still pending.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        if (response != null)
                        {
                            if (response.equals("true"))
                            {
                                Toast.makeText(ResetPasswordActivity.this, "email sent successfully", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                                // This path does not call finish, so the reset screen stays in the
                                // back stack under LoginActivity.
                                startActivity(intent);
                            } else if (response.equals("0"))
                            {
                                // A reply of "0" is shown to the user as an unknown account.
                                Toast.makeText(ResetPasswordActivity.this, "User not found", Toast.LENGTH_SHORT).show();
                            } else
                                {
                                Toast.makeText(ResetPasswordActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ResetPasswordActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        Toast.makeText(ResetPasswordActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Returns true only for a non-empty string that matches the platform email pattern, and sets
     * or clears the field's error mark to match; for example "name@" fails and shows "enter a
     * valid email".
     */
    public boolean Isvalidate(String email) {
        boolean valid = true;
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            tv_email_user.setError("enter a valid email");
            valid = false;
        } else {
            tv_email_user.setError(null);
            valid = true;
        }
        return valid;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending reset so its callbacks do not touch the destroyed screen;
        // the dialog is dismissed so its window is not leaked.
        compositeDisposable.dispose();
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
