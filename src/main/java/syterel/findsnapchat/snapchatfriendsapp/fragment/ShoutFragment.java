/*
 * Shows a tabbed pager of shout entries fetched from the web service, split into all, female and
 * male lists. The first onCreateView inflates the layout, binds views with ButterKnife, starts
 * loading a banner and an interstitial ad, reads the stored user email and fires one request, with
 * a non-cancellable progress dialog up until a callback dismisses it. The reply is kept in
 * shoutDataModel and passed to setTabSlider, which builds a ViewPagerAdapter whose three pages
 * each get their own list in a serialized arguments bundle. The subscription goes into
 * compositeDisposable, which onDestroy disposes along with the ad view, dialog and view bindings.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.ShoutData;
import syterel.findsnapchat.snapchatfriendsapp.model.ShoutDataListSerialize;
import syterel.findsnapchat.snapchatfriendsapp.model.ShoutDataModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriends;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShoutFragment extends Fragment {

      /**
       * Last reply from the shout request; set in onNext and read by setupViewPager, which needs
       * it to be non-null.
       */
      ShoutDataModel shoutDataModel;
    public List<ShoutData> shoutDataList;


    /**
     * Holds the request subscription so onDestroy can cancel it; it is created in onCreateView
     * before the request starts, because onSubscribe adds to it straight away.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Null until getShoutUsersData runs, hence the null check in onDestroy.
     */
    private ProgressDialog pDialog;

    @BindView(R.id.img_back_arror)
    ImageView img_back_arror;
    @BindView(R.id.progressBar_center)
    ProgressBar pb_center;

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private AdView mAdView;


    /**
     * Loaded in onCreateView and shown only through show_Ad_Inte, once its load has finished.
     */
    private InterstitialAd mInterstitialAd;
    //variables*******************************************

    public String sp_share_prefrence = "SnapchatFriends";
    public String User_email = "";
    /**
     * Cached root view: once it is set, later onCreateView calls on this instance return it
     * without inflating again or refetching.
     */
    public View view_layout;
    /**
     * Null until ButterKnife binds; onDestroy unbinds only when it is set, because a second unbind
     * throws in the binding class.
     */
    private Unbinder unbinder = null;


    /**
     * Creates the fragment with an empty arguments bundle attached.
     */
    public static ShoutFragment newInstance(String text, String lay) {
        ShoutFragment f = new ShoutFragment();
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

        // An exception anywhere in setup ends it early, and whatever view_layout holds at that
        // point is still returned.
        try {

            // The guard limits ads, bindings and the request to a single run per fragment
            // instance.
            if (view_layout == null) {

                view_layout = inflater.inflate(R.layout.fragment_shout, container, false);
                // Binding fills img_back_arror, tabLayout and viewPager, so it must come before
                // the click listener below and before setTabSlider uses them.
                unbinder = ButterKnife.bind(this, view_layout);
                // Must exist before getShoutUsersData subscribes, because onSubscribe adds to it
                // at once.
                compositeDisposable = new CompositeDisposable();

                mAdView = view_layout.findViewById(R.id.adView_shout);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                //banner end***************
                //Interstitial start****************
                mInterstitialAd = new InterstitialAd(getActivity());
                // The ad unit id comes from a string resource and has to be set before loadAd.
                mInterstitialAd.setAdUnitId(getString(R.string.inte_id));

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                // The back arrow finishes the hosting activity instead of popping a back stack;
                // the null check covers a click that arrives after the fragment is detached.
                img_back_arror.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });

                User_email = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE).getString("User_email", "0");

                // Runs last so every bound view and the disposable container are ready by the time
                // the response arrives.
                getShoutUsersData();

            }


        } catch (Exception e) {

        }
        return view_layout;
    }

    /**
     * Shows the interstitial only if its load has finished; otherwise the call does nothing. It
     * needs onCreateView to have run first, since mInterstitialAd is created there.
     */
    public void show_Ad_Inte() {


        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    //Shout data
    //***************************************************************************************************

    private void getShoutUsersData() {
        // The dialog cannot be cancelled by the user. It stays up until onNext, onError,
        // onComplete or onDestroy dismisses it.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Get User Data");
        pDialog.show();
        WebServiceGetFriends apiService = WebServiceGetFriendsRetrofitInstance.getService();

        // The network call runs on the io scheduler and the callbacks run on the main thread, so
        // they can touch the dialog and views directly.
        apiService.GetDataShout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoutDataModel>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(ShoutDataModel shoutDataModels) {
                        // Each callback checks isShowing, so whichever of onNext, onError or
                        // onComplete runs later leaves the already dismissed dialog alone.
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        // Tabs are built only while the fragment is attached and the model is
                        // non-null; if either check fails, the maintenance toast is shown instead.
                        if (isAdded() && shoutDataModels != null) {
                            shoutDataModel = shoutDataModels;
                            setTabSlider();

                        } else {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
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
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }


                    }
                });
    }

    /**
     * Fills the pager before linking the tabs, so setupWithViewPager can read the three page
     * titles from the adapter.
     */
    private void setTabSlider() {

        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

    }


    /**
     * Page order sets tab order: position 0 is All, 1 is Female and 2 is Male, and each page is a
     * new OneAllFragment with its own list. The child fragment manager keeps the pages tied to
     * this fragment.
     */
    private void setupViewPager(ViewPager viewPager) {

        ShoutFragment.ViewPagerAdapter adapter = new ShoutFragment.ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new OneAllFragment(), "All", shoutDataModel.getBoth());
        adapter.addFragment(new OneAllFragment(), "Female", shoutDataModel.getFemale());
        adapter.addFragment(new OneAllFragment(), "Male", shoutDataModel.getMale());
        viewPager.setAdapter(adapter);
    }

    //*************************************************************************************************
    //***************************************************************************************************


    //****************************Pager **************************************
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: index i in mFragmentList and index i in mFragmentTitleList describe the
         * same page, so they grow together only through addFragment.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Returns the page built in addFragment rather than creating one; a position at or past
         * getCount throws.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Wraps the list in ShoutDataListSerialize so it fits in a bundle under
         * "shoutDataListSerialize", with the title under "type", and replaces any arguments the
         * fragment had. Must be called before the adapter goes on the pager, since getCount reads
         * the list size.
         */
        public void addFragment(Fragment fragment, String title, List<ShoutData> shoutDataList) {
            Bundle lb_shout = new Bundle();

            ShoutDataListSerialize shoutDataListSerialize = new ShoutDataListSerialize();

            shoutDataListSerialize.setData(shoutDataList);

            lb_shout.putSerializable("shoutDataListSerialize", shoutDataListSerialize);

            lb_shout.putString("type", title);

            fragment.setArguments(lb_shout);

            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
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
     * Each release step is null-checked because onCreateView may never have run, or may have
     * stopped before it set that field. Dismissing the dialog here covers a request still pending
     * when the fragment is destroyed.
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
            // The isDisposed check skips a second dispose; after dispose, the container also
            // disposes anything added to it later.
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();

            }
        } catch (Exception e) {

        }
    }


}
