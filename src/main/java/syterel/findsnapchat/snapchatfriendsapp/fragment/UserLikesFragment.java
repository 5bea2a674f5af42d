/*
 * Shows a two-column grid of user records from one of two like lists, chosen by the "IsMyLikes"
 * argument: "1" selects the user's own likes, and any other value selects the users who liked
 * them. The first onCreateView sets up the ad, views, adapter and tap handling, then requests with
 * count 0; the adapter's load-more callback requests again, sending the current list size. Each
 * reply is appended to UserDataHomeModels, which the adapter displays and which a tap passes
 * whole, with the tapped position, to HomeBaseGirlsOpenImageFragment. onDestroy releases the
 * banner, bindings and subscriptions.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.adapter.ImageGalleryBaseAdapter;
import syterel.findsnapchat.snapchatfriendsapp.adapter.OnLoadMoreListener;
import syterel.findsnapchat.snapchatfriendsapp.model.UserDataHomeModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserMyLikesModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriends;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserLikesFragment extends Fragment {


    //progress bar
    @BindView(R.id.progressBar_center)
    ProgressBar pb_center;
    /**
     * Spinner for load-more requests, while pb_center covers the first load.
     */
    @BindView(R.id.progressBar_home)
    ProgressBar l_pBar_home;

    //views
    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.img_back_arror)
    ImageView img_back_arror;
    @BindView(R.id.img_filter_arror)
    ImageView img_filter_arror;
    @BindView(R.id.tv_top)
    TextView tv_top;

    private AdView mAdView;

    //variables*******************************************
    public int LastCount = 0, checkLoadmore = 1;
    /**
     * Backing list shared with mAdapter; replies are only appended to it, so a grid position is
     * also an index into it on the detail screen.
     */
    public ArrayList<UserDataHomeModel> UserDataHomeModels;
    public String sp_share_prefrence = "SnapchatFriends";
    public String User_email = "";
    CompositeDisposable compositeDisposable;
    public ImageGalleryBaseAdapter mAdapter;
    public View view_layout;
    /**
     * Mode flag taken from the "IsMyLikes" argument. It selects both the title text and which
     * service call getUsersData makes.
     */
    public String IsMylike = "0";
    /**
     * Null until ButterKnife binds; onDestroy unbinds only when it is set.
     */
    private Unbinder unbinder = null;


    /**
     * Callers must put an "IsMyLikes" string into the returned fragment's arguments before its
     * view is created, because onCreateView reads it from there.
     */
    public static UserLikesFragment newInstance(String text, String lay) {


        UserLikesFragment f = new UserLikesFragment();
        Bundle b = new Bundle();

        f.setArguments(b);

        return f;
    }

    ///////////////////////////////////onCreate******************************************************************************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    //////////////////////////////////onCreateView********************************************************************************************
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // An exception anywhere in setup ends it early, and the current view_layout is still
        // returned.
        try {
            if (view_layout == null) {
                view_layout = inflater.inflate(R.layout.fragment_user_likes, container, false);
                // Binding fills every view field used below, so it has to come first.
                unbinder = ButterKnife.bind(this, view_layout);
                compositeDisposable = new CompositeDisposable();


                mAdView = view_layout.findViewById(R.id.adView_user_like);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);


                Bundle bundle = getArguments();
                // There is no default: a missing key gives null, and the equals call below then
                // throws into the catch, which ends setup at that point.
                IsMylike = bundle.getString("IsMyLikes");

                if (IsMylike.equals("1")) {
                    tv_top.setText("My Likes");
                } else {
                    tv_top.setText("Liked you");
                }


                UserDataHomeModels = new ArrayList<>();

                // The centre spinner covers the first page; every reply or error hides it again.
                pb_center.setVisibility(View.VISIBLE);




                // The back arrow pops this fragment's manager back stack, unlike ShoutFragment,
                // which finishes the activity.
                img_back_arror.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        FragmentManager fragmentManager = getFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }

                });


                // The value is "0" when no email is stored; it is sent with every request.
                User_email = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE).getString("User_email", "0");


                //mAdapter
                mAdapter = new ImageGalleryBaseAdapter(getActivity(), UserDataHomeModels, rv);
                // Two columns per row; the layout manager is given the application context.
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
                rv.setLayoutManager(mLayoutManager);
                rv.setItemAnimator(new DefaultItemAnimator());
                rv.setAdapter(mAdapter);


                // Taps are detected by the adapter's touch listener, and the position it reports
                // indexes UserDataHomeModels.
                rv.addOnItemTouchListener(new ImageGalleryBaseAdapter.RecyclerTouchListener(getActivity().getApplicationContext(), rv, new ImageGalleryBaseAdapter.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {

                        Bundle bundle = new Bundle();
                        // The whole loaded list is passed rather than just the tapped item, and
                        // position indexes into it on the other side.
                        bundle.putSerializable("UserDataHomeModels", UserDataHomeModels);
                        bundle.putInt("position", position);

                        Fragment openImageFragment = new HomeBaseGirlsOpenImageFragment();
                        openImageFragment.setArguments(bundle);
                        // Adding to the back stack lets a back press restore this grid;
                        // f_container_girls must be a container in the host layout.
                        FragmentTransaction transaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        transaction.replace(R.id.f_container_girls, openImageFragment);
                        transaction.commit();

                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

                mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                    public void onLoadMore() {


                        // While checkLoadmore holds its initial value of 1, each load-more event
                        // requests the next batch.
                        if (checkLoadmore == 1) {

                            l_pBar_home.setVisibility(View.VISIBLE);
                            // The count sent is the number of items already held: with 40 items
                            // loaded, the next request sends 40.
                            LastCount = UserDataHomeModels.size();

                            getUsersData(LastCount);
                        }

                    }
                });

                // First request, with count 0. It runs last so the adapter, listeners and
                // disposable container already exist.
                getUsersData(0);

            }


        } catch (Exception e) {

        }
        return view_layout;
    }


    /**
     * Builds the request body from the stored email and the count, picks the endpoint from
     * IsMylike, and appends the reply on the main thread. setLoaded runs after every reply and
     * every error, so load-more can fire again.
     */
    private void getUsersData(int queryCount) {


        UserMyLikesModel userMyLikesModel = new UserMyLikesModel();
        userMyLikesModel.setUserEmailId(User_email);
        userMyLikesModel.setUserLastc(queryCount);

        WebServiceGetFriends apiService = WebServiceGetFriendsRetrofitInstance.getService();
        Observable<List<UserDataHomeModel>> observable;

        if (IsMylike.equals("1")) {
            observable = apiService.getUsersMyLikeData(userMyLikesModel);
        } else {
            observable = apiService.getUsersLikeYouData(userMyLikesModel);

        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserDataHomeModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(List<UserDataHomeModel> userDataHomeModels) {


                        // A null or empty reply, or one that arrives after detach, adds nothing
                        // but still clears both spinners and calls setLoaded, so scrolling can ask
                        // again.
                        if (isAdded() && userDataHomeModels != null && userDataHomeModels.size() != 0) {

                            UserDataHomeModels.addAll(userDataHomeModels);
                            // Redraws the whole grid after the append, not just the new rows.
                            mAdapter.notifyDataSetChanged();
                            l_pBar_home.setVisibility(View.GONE);
                            mAdapter.setLoaded();
                            pb_center.setVisibility(View.GONE);


                        } else {
                            l_pBar_home.setVisibility(View.GONE);
                            mAdapter.setLoaded();
                            pb_center.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same cleanup as an empty reply; the list keeps whatever was already
                        // loaded.
                        l_pBar_home.setVisibility(View.GONE);
                        mAdapter.setLoaded();
                        mAdapter.notifyDataSetChanged();
                        pb_center.setVisibility(View.GONE);


                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


    //**********************************onResume********************************************
    @Override
    public void onResume() {
        super.onResume();
    }

    ////////////////////////////////onPause*************************************************************
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Same release steps as ShoutFragment apart from the dialog, each null-checked because
     * onCreateView may have stopped before it set that field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mAdView != null) {
                mAdView.destroy();
            }
            if (unbinder != null) {
                unbinder.unbind();
            }
            // Skips the dispose if it has already happened; anything added afterwards would be
            // disposed at once.
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();

            }
        } catch (Exception e) {

        }
    }
}
