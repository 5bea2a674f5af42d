/*
 * Shows a three-column grid of user profiles that it fetches page by page from a web service,
 * filtered by values read from shared preferences. onCreateView builds the view once and wires the
 * buttons that swap other fragments into the f_container_girls container. It then starts the first
 * fetch at offset 0, and the adapter's load-more callback requests each later page using the
 * current list size as the offset. Each response is appended to UserDataHomeModels, which both the
 * adapter and the detail fragment read. Subscriptions collect in compositeDisposable and are
 * released with the ad view and view bindings in onDestroy.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import syterel.findsnapchat.snapchatfriendsapp.model.UsersDataModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeBaseGirlsFragment extends Fragment {


    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.progressBar_center)
    ProgressBar pb_center;
    @BindView(R.id.progressBar_home)
    ProgressBar l_pBar_home;

    @BindView(R.id.img_back_arror)
    ImageView img_back_arror;

    @BindView(R.id.img_filter_arror)
    ImageView img_filter_arror;

    @BindView(R.id.img_shout)
    ImageView img_shout;




    @BindView(R.id.iv_plus)
    ImageView iv_plus;

    private AdView mAdView;

    /**
     * Offset of the most recent load-more request, set to the list size just before that fetch.
     */
    public int LastCount = 0;
    /**
     * Load-more fetches run only while this equals 1.
     */
    public int checkLoadmore = 1;


    public String sp_share_prefrence = "SnapchatFriends";
    public String User_email = "";
    public String F_looking_for = "";
    public String F_social = "";
    public String F_country = "";
    public String name = "";

    /**
     * These defaults are overwritten in onCreateView by parsing stored strings, so a missing key
     * gives 0 for both bounds.
     */
    public int F_age_minimum = 0;
    public int F_age_maximum = 100;



    private Unbinder unbinder = null;


    public ImageGalleryBaseAdapter mAdapter;
    public ArrayList<UserDataHomeModel> UserDataHomeModels;

    public View view_layout = null;

    /**
     * Both parameters are ignored and the arguments bundle stays empty.
     */
    public static HomeBaseGirlsFragment newInstance(String param1, String param2) {
        HomeBaseGirlsFragment fragment = new HomeBaseGirlsFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public HomeBaseGirlsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only while view_layout is null, so a fragment coming back from the back stack
        // reuses the same view, list and adapter without fetching again. Any exception jumps to
        // the catch, which returns whatever view_layout holds at that point.
        try{
        // Inflate the layout for this fragment
        if (view_layout == null) {

            view_layout = inflater.inflate(R.layout.fragment_home_base_girls, container, false);
            unbinder = ButterKnife.bind(this, view_layout);
            // Created before getUsersData is first called below, because onSubscribe adds each
            // subscription to it.
            compositeDisposable =new CompositeDisposable();


            mAdView = view_layout.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

            UserDataHomeModels = new ArrayList<UserDataHomeModel>();
            // The centre spinner stays visible until the first response or error hides it.
            pb_center.setVisibility(View.VISIBLE);


            name = getResources().getString(R.string.name);

            img_back_arror.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing the activity needs this fragment to still be attached.
                    if(getActivity()!=null){
                        getActivity().finish();
                    }
                }
            });

            img_filter_arror.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HomeBaseGirlsFilterFragment fragment = new HomeBaseGirlsFilterFragment();
                    // addToBackStack lets the back button return to this same grid view.
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
                    fragmentTransaction.replace(R.id.f_container_girls, fragment);
                    fragmentTransaction.commit();
                }
            });


            img_shout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shout icon and the plus icon both open a ShoutFragment in the same
                    // container.
                    ShoutFragment fragment = new ShoutFragment();
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
                    fragmentTransaction.replace(R.id.f_container_girls, fragment);
                    fragmentTransaction.commit();
                }
            });



            iv_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoutFragment fragment = new ShoutFragment();
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
                    fragmentTransaction.replace(R.id.f_container_girls, fragment);
                    fragmentTransaction.commit();
                }
            });


            // Every filter is stored as a string. The age bounds go through Integer.parseInt, so a
            // non-numeric stored value throws into the surrounding catch and the grid below is
            // never set up.
            SharedPreferences pref = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
            User_email = pref.getString("User_email", "0");
            F_looking_for = pref.getString("F_looking_for", "0");
            F_age_minimum = Integer.parseInt(pref.getString("F_age_minimum", "0"));
            F_age_maximum = Integer.parseInt(pref.getString("F_age_maximum", "0"));
            F_social = pref.getString("F_social", "0");
            F_country = pref.getString("F_country", "0");

            name = name + "a";


            // The adapter gets the same list instance that fetches append to, so
            // notifyDataSetChanged is enough to show new rows.
            mAdapter = new ImageGalleryBaseAdapter(getActivity(), UserDataHomeModels, rv);
            // Span count 3 places three profiles in each row.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 3);
            rv.setLayoutManager(mLayoutManager);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setAdapter(mAdapter);

            rv.addOnItemTouchListener(new ImageGalleryBaseAdapter.RecyclerTouchListener(getActivity().getApplicationContext(), rv, new ImageGalleryBaseAdapter.ClickListener() {
                @Override
                public void onClick(View view, final int position) {

                    Bundle args = new Bundle();
                    // Passes the whole loaded list plus the tapped index, so the detail screen
                    // sees every profile loaded so far, not just the tapped one.
                    args.putSerializable("UserDataHomeModels", UserDataHomeModels);
                    args.putInt("position", position);
                    HomeBaseGirlsOpenImageFragment homeGirlsOpenImageFragment = new HomeBaseGirlsOpenImageFragment();
                    homeGirlsOpenImageFragment.setArguments(args);


                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                    fragmentTransaction.replace(R.id.f_container_girls, homeGirlsOpenImageFragment);
                    fragmentTransaction.commit();

                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));

            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    // The offset equals the number of items already shown. For example, with 30
                    // items loaded the next request asks from offset 30.
                    if (checkLoadmore == 1) {

                        l_pBar_home.setVisibility(View.VISIBLE);
                        LastCount = UserDataHomeModels.size();

                        getUsersData(LastCount);

                    }

                }
            });

            getUsersData(0);
        }

        return view_layout;
    }catch (Exception e)
    {

    }
        return view_layout;

    }


    /**
     * Builds a request from the current filters and the given offset, runs the call on the io
     * scheduler and handles its result on the main thread.
     */
    private void getUsersData(final int lastCount) {

        UsersDataModel userObj = new UsersDataModel();
        userObj.setUserEmailId(User_email);
        userObj.setUserLastC(lastCount);
        userObj.setUserMinAge(F_age_minimum);
        userObj.setUserMaxAge(F_age_maximum);

        userObj.setUserGender(F_looking_for);
        userObj.setUserSocial(F_social);
        userObj.setUserCountrySelect(F_country);
        userObj.setName(name);


        Observable<List<UserDataHomeModel>> usersObservable = WebServiceGetFriendsRetrofitInstance.getService().getUsersData(userObj);
        usersObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<UserDataHomeModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets onDestroy cancel a request that is still
                // running.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<UserDataHomeModel> users) {
                // isAdded keeps a late response from touching a fragment that has been removed. A
                // null or empty page adds nothing, but it still hides both spinners and calls
                // setLoaded.
                if (isAdded() && users != null && users.size() != 0) {
                        UserDataHomeModels.addAll(users);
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
                // The list keeps whatever was already loaded. Both spinners are hidden and
                // setLoaded is called before the toast is shown.
                l_pBar_home.setVisibility(View.GONE);
                mAdapter.setLoaded();
                mAdapter.notifyDataSetChanged();
                pb_center.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onComplete() {

            }
        });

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
     * Assigned only in onCreateView, so it stays null if that method failed before reaching the
     * assignment.
     */
    CompositeDisposable compositeDisposable;
    @Override
    public void onDestroy() {
        // Each resource is null-checked because onCreateView may have stopped early. Any exception
        // during cleanup is caught and ignored.
        super.onDestroy();
        try {
            if (mAdView != null) {
                mAdView.destroy();
            }
            if (unbinder != null) {
                unbinder.unbind();
            }
            if (compositeDisposable != null) {
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }
            }
        } catch(Exception e)
        {

        }
    }

}
