/*
 * Shows a one-column list of users' shout-out posts, lets the user copy a listed Snapchat id and
 * open it, and lets the user post their own shout-out at most once per hour. The list first
 * arrives as a serializable fragment argument when the view is built. A swipe refresh fetches all
 * three gendered lists from the web service and keeps the one that matches the "type" argument.
 * Both network calls share one progress dialog field and one CompositeDisposable, and onDestroy
 * tears these down along with the view bindings.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.ShoutData;
import syterel.findsnapchat.snapchatfriendsapp.model.ShoutDataListSerialize;
import syterel.findsnapchat.snapchatfriendsapp.model.ShoutDataModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserLoginPassModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

/**
 * Implements OnRefreshListener so that the swipe layout calls onRefresh when the user pulls down.
 */
public class OneAllFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.rv_user_shout)
    RecyclerView rv_user_shout;
    @BindView(R.id.progressBar_shot)
    ProgressBar progressBar_shot;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Rebuilt from scratch on every refresh rather than updated in place.
     */
    public MyAdapterUserShout mAdapter;
    private Unbinder unbinder = null;
    public View view_layout;
    /**
     * The list currently shown; the adapter holds this same reference.
     */
    public List<ShoutData> shoutDataList;
    ShoutDataListSerialize shoutDataListSerialize;
    /**
     * Base folder for profile images; each row appends either its own image file name or
     * male.jpg/female.jpg.
     */
    public String userImg_pre_path=WebServiceGetFriendsRetrofitInstance.BASE_URL + "snapchat_img/";
    /**
     * Shared by both network calls: each call creates a new dialog and stores it here, and every
     * callback and onDestroy dismiss whichever dialog is stored at that moment.
     */
    private ProgressDialog pDialog;
    /**
     * Read from preferences in onCreateView, and "0" when no email has been stored; sent as the
     * user id when posting.
     */
    public String emailId="";
    CompositeDisposable compositeDisposable;
    /**
     * "Female" or "Male" selects that list on refresh; any other value, including the empty
     * default, selects the combined list.
     */
    public String type="";

    public OneAllFragment() {
    }


    /**
     * Returns a fragment with an empty arguments bundle; onCreateView reads
     * "shoutDataListSerialize" and "type" from that bundle, so they must be put in it before the
     * view is created.
     */
    public static OneAllFragment newInstance(String param1, String param2) {
        OneAllFragment fragment = new OneAllFragment();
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
               // The view is cached, so inflation, binding and disposable creation happen once per
               // instance; later calls return the same view with its state intact.
               if (view_layout == null) {
                   view_layout = inflater.inflate(R.layout.fragment_one_all, container, false);
                   unbinder = ButterKnife.bind(this, view_layout);
                   compositeDisposable = new CompositeDisposable();

                   // If no arguments or no serialized list are present, the getData call below
                   // throws, and the catch returns the inflated layout with no adapter and no
                   // refresh listener.
                   if (getArguments() != null) {
                       shoutDataListSerialize = (ShoutDataListSerialize) getArguments().getSerializable("shoutDataListSerialize");
                       type = getArguments().getString("type");
                   }

                   if (shoutDataListSerialize.getData() != null) {
                       shoutDataList = shoutDataListSerialize.getData();

                       // The same "SnapchatFriends" preferences file also holds the "shout_out"
                       // timestamp used for the hourly limit.
                       final SharedPreferences prefs = getActivity().getSharedPreferences(
                               "SnapchatFriends", Context.MODE_PRIVATE);
                       emailId = prefs.getString("User_email", "0");

                       mAdapter = new MyAdapterUserShout(shoutDataList);
                       // A span count of 1 makes the grid a single vertical column.
                       RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
                       rv_user_shout.setLayoutManager(mLayoutManager);
                       rv_user_shout.setItemAnimator(new DefaultItemAnimator());
                       rv_user_shout.setAdapter(mAdapter);
                       mAdapter.notifyDataSetChanged();

                   }

                   // Registered only after the list setup succeeds; an exception earlier skips it.
                   swipeRefreshLayout.setOnRefreshListener(this);
               }
               return view_layout;
           }catch (Exception e){
               return view_layout;
           }
    }

    /**
     * Wired to the plus icon by the binding class; it enforces a one-hour gap between posts before
     * offering the post dialog.
     */
    @OnClick(R.id.iv_plus)
    void btn_iv_plus_click_eve(){

        final SharedPreferences prefs = getActivity().getSharedPreferences(
                "SnapchatFriends", Context.MODE_PRIVATE);
        // A stored value of 0 means no post has been recorded yet, so the dialog is shown right
        // away.
        long lastDate = prefs.getLong("shout_out", 0);

        if(lastDate!=0) {
            Date date = new Date(lastDate);
            Date date_current = new Date(System.currentTimeMillis());

            // Example: a 2,700,000 ms difference gives 2,700 s and 45 min, so a toast is shown; at
            // 3,600,000 ms min reaches 60 and the dialog opens.
            long diff = date_current.getTime() - date.getTime();

            long sec = diff / 1000;
            long min = sec / 60;

            if (min >= 60) {
                settng_alert_dialog();
            } else {
                Toast.makeText(getActivity(), "you can do post only once within one hour." , Toast.LENGTH_SHORT).show();
            }
        }else{
            settng_alert_dialog();
        }
    }

    private void settng_alert_dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.baseline_record_voice_over_black_36dp);
        // The dialog cannot be cancelled, so the user must tap Post or No.
        builder.setMessage("\nDo you want to post Snapchat Id ?\n\n * you can do post only once within one hour.\n * If your profile status doesn't accept?we will do a post after your profile accept.")
                .setCancelable(false)
                .setPositiveButton("Post", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The timestamp is saved as soon as Post is tapped, before the request
                        // returns, so the one-hour wait starts even if the request fails.
                        long cur_date = new Date(System.currentTimeMillis()).getTime();
                        SharedPreferences.Editor editor =
                                getActivity().getSharedPreferences("SnapchatFriends",
                                        Context.MODE_PRIVATE).edit();
                        editor.putLong("shout_out", cur_date);
                        // commit writes synchronously, so the next click already sees the new
                        // timestamp.
                        editor.commit();
                        shoutOut_post(emailId);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.setTitle("Shout Out");
        alert.show();
    }


    /**
     * Sends the email with an empty password in a UserLoginPassModel. The request runs on the io
     * scheduler, and its callbacks run on the main thread, where the dialog and toasts can be
     * touched.
     */
    private void shoutOut_post(String emailId) {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Submit Data");
        pDialog.show();

        UserLoginPassModel userLoginPassModel = new UserLoginPassModel();
        userLoginPassModel.setUserEmailId(emailId);
        userLoginPassModel.setUserPass("");

        WebServiceGetFriendsRetrofitInstance.getService().postUserShout(userLoginPassModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDestroy can cancel a request still in flight.
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(String s) {
                        if(pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        // On success this fragment's parent must be a ShoutFragment, or the cast
                        // throws ClassCastException.
                        Toast.makeText(getActivity() , "Post submit sucessfully"  , Toast.LENGTH_SHORT).show();
                        ((ShoutFragment)getParentFragment()).show_Ad_Inte();
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        Toast.makeText(getActivity() , "App is currently down for maintenance"  , Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {
                        if(pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Binds each ShoutData to a row; it keeps the list it was given and indexes into it by
     * position.
     */
    public class MyAdapterUserShout extends RecyclerView.Adapter<MyViewHolderUserShout> {
        public List<ShoutData> list;

        public MyAdapterUserShout(List<ShoutData> listSocialSite) {
            this.list = listSocialSite;
        }

        @Override
        public MyViewHolderUserShout onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_shout, parent, false);
            return new MyViewHolderUserShout(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolderUserShout holder, final int position) {
                 if(getContext()!=null) {
                     // The font is loaded from assets on every bind, and this step is skipped when
                     // the fragment has no context.
                     Typeface prevFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Raleway_Light.ttf");
                     holder.tv_username.setTypeface(prevFont);
                 }

            // Any gender other than exactly "Male" gets "F". Example: gender "Male" and age 24
            // give " - 24M".
            String ageGender = list.get(position).getGender().equals("Male") ? (" - "+ list.get(position).getAge() +"M") : (" - "+ list.get(position).getAge() +"F");

            holder.tv_username.setText(list.get(position).getUserName()+ageGender);

            int minute = list.get(position).getMin();
            String timeago ="";
            // Zero minutes leaves the time label blank instead of showing "0 minute ago".
            if(minute==0){
                holder.tv_time_ago.setText("");
            }else{
               timeago = getTimeago(minute);
               holder.tv_time_ago.setText(timeago);
            }

                  holder.iv_add.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {

                          // The id is read from the list when the icon is clicked, using the
                          // position captured at bind time.
                          final String copy_id = list.get(position).getSnapId();
                          // Clipboard or toast failures are swallowed, and the Snapchat dialog is
                          // still shown afterwards.
                          try {
                              ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                              if (clipboardManager != null) {
                                  clipboardManager.setPrimaryClip(ClipData.newPlainText("snapchat_id", copy_id));
                              }
                              Toast.makeText(getActivity(), "' " + copy_id + " ' is copied to Clipboard ", Toast.LENGTH_LONG).show();
                          }catch (Exception e){
                          }
                          settng_alert_dialog_add_friens(copy_id);
                      }
                  });

                  try {
                      String imgpath = list.get(position).getProfileImg();
                      // An image that is not approved (flag other than 1) is replaced by a gender
                      // placeholder under the same base path.
                      if(list.get(position).getImgIsApprove()!=1){
                          imgpath = list.get(position).getGender().equals("Male") ? ("male.jpg") : ("female.jpg");
                      }

                      boolean isActivityRunning = true;
                      FragmentActivity activity = getActivity();
                      // Glide needs a live, attached activity, so the image load is skipped when
                      // the fragment is detached.
                      if (!isAdded() || activity == null) {
                          isActivityRunning = false;
                      }
                      if(isActivityRunning) {
                          // Clears any earlier request on this recycled holder so that an older
                          // image cannot land in the reused row.
                          Glide.with(getActivity()).clear(holder.iv_profile);
                          // The image is kept in the disk cache but not the memory cache, and is
                          // cropped to a circle with an account icon while loading and on error.
                          RequestOptions requestOptions = new RequestOptions()
                                  .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both original & resized image
                                  .skipMemoryCache(true)
                                  .placeholder(R.drawable.baseline_account_circle_black_18dp)
                                  .transforms(new CenterCrop(), new CircleCrop())
                                  .error(R.drawable.baseline_account_circle_black_18dp);

                          // Of the two load calls the later one sets the model, so the URL fetched
                          // is the base path plus imgpath.
                          Glide.with(getActivity())
                                  .load(userImg_pre_path + list.get(position).getProfileImg())
                                  .load(userImg_pre_path + imgpath)
                                  .thumbnail(0.1f)
                                  .apply(requestOptions)
                                  .into(holder.iv_profile);
                      }
                  }catch (Exception e){
                  }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }


    public class MyViewHolderUserShout extends RecyclerView.ViewHolder {
        public TextView tv_username,tv_time_ago;
        public ImageView iv_profile,iv_add;

        public MyViewHolderUserShout(View view) {
            super(view);
            tv_username = view.findViewById(R.id.tv_username);
            tv_time_ago = view.findViewById(R.id.tv_time_ago);
            iv_profile = view.findViewById(R.id.iv_profile);
            iv_add = view.findViewById(R.id.iv_add);
        }
    }

    /**
     * Integer division truncates before rounding. Examples: 45 gives "45 minute ago", 60 gives "60
     * minute ago", 150 gives 150/60 = 2, "2 hour ago", and 3000 gives 3000/1440 = 2, "2 day ago".
     */
    private String getTimeago(int minute) {
        String time="";

        if(minute<=1440){ //1 Day = 24 Hours = 24 × 60 Minutes = 1,440 Minutes
            if(minute<=60){ //1 Hour = 60 Minutes = 3,600 Seconds
                time=minute+" minute ago";
            }else {
                time = Math.round(minute / 60) + " hour ago";
            }
        }else{
            time = Math.round(minute / 1440) + " day ago";
        }
        return time;
    }

    /**
     * The spinner is cleared as soon as the asynchronous request starts, so the progress dialog is
     * what signals loading.
     */
    @Override
    public void onRefresh() {
        try {
            swipeRefreshLayout.setRefreshing(true);
            getShoutUsersData();
            swipeRefreshLayout.setRefreshing(false);
        }catch (Exception e){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Fetches the female, male and combined lists in one response, then shows the one chosen by
     * type.
     */
    private void getShoutUsersData() {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Get User Data");
        pDialog.show();

        WebServiceGetFriendsRetrofitInstance.getService().GetDataShout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoutDataModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(ShoutDataModel s) {
                        if(pDialog.isShowing())
                            pDialog.dismiss();
                        // A detached fragment or a null response both end in the maintenance
                        // toast, and the list is left unchanged.
                        if(!isAdded() || s==null) {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }else{
                            if(type.equals("Female")) {
                                shoutDataList = s.getFemale();
                            }else if(type.equals("Male")) {
                                shoutDataList = s.getMale();
                            }else{
                                shoutDataList = s.getBoth();
                            }

                            try {
                                // Builds a new adapter and layout manager rather than updating the
                                // old adapter's list.
                                mAdapter = new MyAdapterUserShout(shoutDataList);
                                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
                                rv_user_shout.setLayoutManager(mLayoutManager);
                                rv_user_shout.setItemAnimator(new DefaultItemAnimator());
                                rv_user_shout.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            }catch (Exception e){

                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(pDialog.isShowing())
                            pDialog.dismiss();
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {
                        if(pDialog.isShowing())
                            pDialog.dismiss();
                    }
                });
    }


    /**
     * Tries to open the add-friend URL in the Snapchat app. If starting that fails, for example
     * because the app is missing, the same URL is sent to any app that can view it.
     */
    private void settng_alert_dialog_add_friens(final String copy_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Username added to clipboard")
                .setCancelable(false)
                .setPositiveButton("Open Snapchat", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        try {
                            String url="https://snapchat.com/add/"+ copy_id;
                            Intent myIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                            myIntent.setPackage("com.snapchat.android");
                            startActivity(myIntent);
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://snapchat.com/add/"+ copy_id)));

                        }
                    }
                })
                .setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.setTitle("");
        alert.show();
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
     * Dismisses a showing dialog, releases the bindings and cancels pending requests so that no
     * callback touches a destroyed fragment; any exception here is swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // A second unbind throws IllegalStateException, which the catch absorbs.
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
