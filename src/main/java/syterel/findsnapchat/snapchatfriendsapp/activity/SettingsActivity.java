/*
 * Builds the settings screen and links each bound row to an action: closing, sharing the store
 * link, rating, deleting the profile, sending email feedback, opening the policy and terms pages,
 * and turning a daily notification alarm on or off. Its state lives in the private
 * "SnapchatFriends" preferences: the notification flag, the stored user email and the "IsReDone"
 * rating flag. Rating runs from RateUs_dialog to RateUsApplication or to EmailUs_dialog and then
 * send_Email_Feedback_RateUS. Deletion runs from a confirm dialog to deleteUserProfile, whose
 * request subscription is held in compositeDisposable until onDestroy disposes it.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.UpdateUserProfileDataModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class SettingsActivity extends AppCompatActivity {
    @BindView(R.id.img_back_arror)
    ImageView img_back_arror;
    @BindView(R.id.l_share)
    LinearLayout l_share;
    @BindView(R.id.l_rate_us)
    LinearLayout l_rate_us;
    @BindView(R.id.l_delete_account)
    LinearLayout l_delete_account;
    @BindView(R.id.switch_notification)
    Switch switch_notification;
    @BindView(R.id.l_email_us)
    LinearLayout l_email_us;
    @BindView(R.id.l_privcy_policy)
    LinearLayout l_privcy_policy;
    @BindView(R.id.l_tearm_condition)
    LinearLayout l_tearm_condition;
    /**
     * Base address for the policy and terms pages; each click handler appends a page file name to
     * it.
     */
    private String Url_Site="https://www.app-site.example/";
    private RatingBar ratingBar;
    /**
     * Shared with the rating listeners so they can dismiss the dialog; RateUs_dialog assigns it
     * before showing, so it is set whenever they fire.
     */
    private AlertDialog alertDialog;
    private View dialogView;
    private TextView contentTextView;
  /**
   * Stays null until the first deletion request, which is why onDestroy checks for null.
   */
  private  ProgressDialog  pDialog;
  CompositeDisposable compositeDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must run before any listener is attached, because it fills the @BindView fields that
        // would otherwise be null.
        ButterKnife.bind(this);
        compositeDisposable = new CompositeDisposable();
        img_back_arror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        l_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareAPP_With_friends();
            }
        });
        // The flag is stored as the string "true" or "false", not as a boolean, and it defaults to
        // "true", so the switch starts on when nothing was saved.
        SharedPreferences prefs = getSharedPreferences("SnapchatFriends", MODE_PRIVATE);
        String restoredText = prefs.getString("IsNotificationSetting", "true");
        // The switch state is restored before its listener is attached, so restoring it neither
        // shows a toast nor schedules the alarm again.
        if (restoredText.equals("true")) {
            switch_notification.setChecked(true);
        }
        else {
            switch_notification.setChecked(false);
        }
        switch_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // commit writes synchronously, so the flag is saved before the alarm is scheduled.
                if (b) {
                    SharedPreferences sharedPref = getSharedPreferences("SnapchatFriends", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("IsNotificationSetting", "true");
                    editor.commit();
                    setNotificationAlertManager();
                    Toast.makeText(SettingsActivity.this,"Notifications ON", Toast.LENGTH_SHORT).show();
                } else {

                    SharedPreferences sharedPref = getSharedPreferences("SnapchatFriends", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("IsNotificationSetting", "false");
                    editor.commit();
                    // Cancelling only matches the scheduled alarm if this PendingIntent is built
                    // the same way as in setNotificationAlertManager: same receiver class and
                    // request code 0.
                    Intent intentAlarm = new Intent(SettingsActivity.this, AppNotification.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(SettingsActivity.this, 0, intentAlarm, 0);
                    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                    stopService(intentAlarm);
                    alarmManager.cancel(pendingIntent);
                    Toast.makeText(SettingsActivity.this, "Notifications OFF", Toast.LENGTH_SHORT).show();
                }
            }
        });
        l_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateUs_dialog();

            }
        });
        l_delete_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion needs confirmation; "NO THANKS" and cancelling both close the dialog
                // without doing anything.
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
                builder.setTitle("Delete Profile");
                builder.setIcon(R.drawable.baseline_delete_outline_black_48dp);

                builder.setMessage("Are you sure you want delete Profile?");

                builder.setPositiveButton("YES SURE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        SharedPreferences prefs = getSharedPreferences("SnapchatFriends", MODE_PRIVATE);
                        // Falls back to "0" when no email is stored, and that value is sent as it
                        // is.
                        String User_email = prefs.getString("User_email", "0");

                        deleteUserProfile(User_email);
                    }
                });


                builder.setNegativeButton("NO THANKS", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.setCancelable(true);

                AlertDialog deleteDialog = builder.create();
                deleteDialog.show();

            }
        });
        l_email_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the email chooser with an empty body, unlike the feedback path from the
                // rating dialog.
                send_Email_Feedback_RateUS("");
            }
        });

        l_privcy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = Url_Site+"Privacy_Policy_Snap.html";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });
        l_tearm_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = Url_Site+"Terms_of_Service_Snap.html";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });

    }


    /**
     * Builds the request model, shows a blocking progress dialog and sends the delete call. The
     * call runs on the io scheduler and its results arrive on the main thread, so the callbacks
     * can touch dialogs, preferences and activities.
     */
    private void deleteUserProfile(String User_email) {
        UpdateUserProfileDataModel userDataModel = new UpdateUserProfileDataModel();
        userDataModel.setUserEmailId(User_email);
        userDataModel.setCol_name( "a");
        userDataModel.setCol_val( "a");

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // Not cancelable, so the user cannot leave or act until onNext or onError dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();

        WebServiceGetFriendsRetrofitInstance.getService().deleteUserProfile(userDataModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so that onDestroy can dispose it, which stops callbacks from
                        // reaching a destroyed activity.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(String response) {
                        // The progress dialog is closed before the response is checked, so it
                        // closes on success and on failure alike.
                        if (pDialog.isShowing()){
                            pDialog.dismiss();
                        }

                                if (response != null) {
                                    // Only the exact string "true" counts as success; any other
                                    // text, or null, shows the maintenance toast and keeps the
                                    // user on this screen.
                                    if(response.equals("true")){
                                        SharedPreferences sharedPref = getSharedPreferences("SnapchatFriends", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPref.edit();
                                        // Resets the stored email to "0", the same value getString
                                        // falls back to when the key is missing.
                                        editor.putString("User_email", "0");
                                        editor.commit();

                                        Intent menuIntent = new Intent(SettingsActivity.this, LoginActivity.class);
                                        // NEW_TASK together with CLEAR_TASK removes the existing
                                        // back stack, so Back from login cannot return to
                                        // settings.
                                        menuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(menuIntent);
                                    }
                                    else {
                                        Toast.makeText(SettingsActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(SettingsActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                                }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path also closes the progress dialog so the screen is not left
                        // blocked.
                        if (pDialog.isShowing()){
                            pDialog.dismiss();
                        }
                        Toast.makeText(SettingsActivity.this, "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Shows a star-rating dialog. A rating of 4.0 or more goes straight to the store; "OK" routes
     * by the current rating, for example 3.5 to the feedback dialog and 4.0 to the store. Both of
     * these set "IsReDone" to "1", while "NOT NOW" leaves it unchanged.
     */
    private void RateUs_dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialogView = LayoutInflater.from(this).inflate(R.layout.stars, null);
        contentTextView = dialogView.findViewById(R.id.text_content);
        contentTextView.setText("How was your experience with us?");
        ratingBar = dialogView.findViewById(R.id.ratingBar);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Runs on every rating change, so reaching 4 stars leaves at once without needing
                // "OK".
                if (rating >= 4.0) {

                    alertDialog.dismiss();
                    SharedPreferences sharedPref = getSharedPreferences("SnapchatFriends", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("IsReDone", "1");
                    editor.commit();

                    RateUsApplication();
                }
            }
        });

        builder.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences sharedPref = getSharedPreferences("SnapchatFriends", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("IsReDone", "1");
                editor.commit();

                // The rating is read before the dialog is dismissed.
                float rating = ratingBar.getRating();
                alertDialog.dismiss();
                if (rating >= 4.0) {
                    RateUsApplication();
                } else {
                    EmailUs_dialog();
                }
            }
        });

        // Assigns the shared field that the listeners above dismiss.
        alertDialog = builder.setView(dialogView).create();
        alertDialog.show();
    }

    /**
     * Asks for free-text feedback; "Submit" passes the text to send_Email_Feedback_RateUS and
     * "Cancel" does nothing.
     */
    private void EmailUs_dialog() {
        final EditText edittext = new EditText(this);
        // setPadding takes raw pixels, not dp.
        edittext.setPadding(15, 10, 15, 10);
        edittext.setLines(5);
        edittext.setMaxLines(8);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setMessage("Feedbck");
        edittext.setHint("Suggest us what went wrong and we'll work on it.");
        alert.setView(edittext);

        alert.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                String value = edittext.getText().toString();
                send_Email_Feedback_RateUS(value);
            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        AlertDialog custom = alert.create();
        custom.show();
    }

    /**
     * Shares a plain-text store link built from this app's package name, through a chooser whose
     * title is empty.
     */
    public void shareAPP_With_friends() {

        String appname = getPackageName();
        String url = "https://play.google.com/store/apps/details?id="
                + appname;
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(
                Intent.EXTRA_SUBJECT,
                "Need more Snapchat friends? Check out this amazing app. Friends Finder for Snapchat :- ");
        i.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(i, ""));
    }

    /**
     * Tries the market: scheme first; if no app handles it, ActivityNotFoundException leads to the
     * same store page over https.
     */
    public void RateUsApplication() {
        String appname = getPackageName();
        String url = "market://details?id=" + appname;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appname)));
        }
    }

    /**
     * The message/rfc822 type limits the chooser to email apps; the message goes to one fixed
     * recipient with edit_text as its body, which may be empty.
     */
    public void send_Email_Feedback_RateUS(String edit_text) {

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");

        String email = "feedback@support-mail.example";
        String[] emailArray = new String[]{email};

        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailArray);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                "feedback from android app");
        emailIntent.putExtra(Intent.EXTRA_TEXT, edit_text);
        startActivity(Intent.createChooser(emailIntent, "Choose email client"));
    }

    /**
     * Schedules a broadcast to AppNotification that repeats every day at 22:20:00 local time,
     * using the same receiver and request code 0 that the switch's off branch cancels.
     */
    private void setNotificationAlertManager() {

        Intent alarmIntent = new Intent(SettingsActivity.this, AppNotification.class);
        PendingIntent broadcast = PendingIntent.getBroadcast(SettingsActivity.this, 0, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 22);
        calendar.set(Calendar.MINUTE, 20);
        calendar.set(Calendar.SECOND, 0);
        // If today's 22:20 has already passed, the first alarm moves to tomorrow. For example, at
        // 23:00 it is set for 22:20 the next day, while at 21:00 it stays today.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }


        if (alarmManager != null) {
            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                    broadcast);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any pending delete request so its callbacks do not run after the activity is
        // gone.
        compositeDisposable.dispose();
        // pDialog is null if no deletion was started; dismissing a dialog that is still showing
        // avoids leaking its window.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
