/*
 * Shows popular users in a two-column grid, fetched from the friends web service with RxJava.
 * onCreateView inflates and binds the layout once and starts an ad banner. It builds the grid
 * adapter over the UserDataHomeModels list and issues the first request. Each successful non-empty
 * response replaces the contents of that same list and tells the adapter to redraw;
 * swipe-to-refresh issues the same request again. Tapping a cell opens
 * HomeBaseGirlsOpenImageFragment with the whole list and the tapped index. Subscriptions collect
 * in compositeDisposable, and onDestroy destroys the ad, unbinds the views and disposes any
 * pending request.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.adapter.ImageGalleryBaseAdapter;
import syterel.findsnapchat.snapchatfriendsapp.adapter.OnLoadMoreListener;
import syterel.findsnapchat.snapchatfriendsapp.model.UserDataHomeModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeBasePopularFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public View view_layout;
    public int LastCount = 0;
    public int checkLoadmore = 1;
    /**
     * The adapter is given this exact list object, so responses must change its contents in place
     * (clear and addAll) rather than assign a new list.
     */
    public ArrayList<UserDataHomeModel> UserDataHomeModels;
    /**
     * Name of the private preferences file that the user's email is read from.
     */
    public String sp_share_prefrence = "SnapchatFriends";
    /**
     * Filled in onCreateView from the stored "User_email" value, or "0" when none is stored.
     */
    public String User_email = "";
    /**
     * Each request's Disposable is added here on subscribe, so disposing it in onDestroy cancels
     * any request still running.
     */
    CompositeDisposable compositeDisposable;
    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.img_back_arror)
    ImageView img_back_arror;
    @BindView(R.id.img_filter_arror)
    ImageView img_filter_arror;
    @BindView(R.id.progressBar_center)
    ProgressBar pb_center;
    @BindView(R.id.progressBar_home)
    ProgressBar l_pBar_home;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private AdView mAdView;
    private Unbinder unbinder = null;
    public ImageGalleryBaseAdapter mAdapter;

    public static HomeBasePopularFragment newInstance(String param1, String param2) {
        HomeBasePopularFragment fragment = new HomeBasePopularFragment();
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
            // Inflation, binding and the first request run only on the first call; later calls
            // return the cached view without fetching again.
            if (view_layout == null) {
                view_layout = inflater.inflate(R.layout.fragment_home_base_popular, container, false);
                unbinder = ButterKnife.bind(this, view_layout);
                // Must exist before getUsersData runs, because onSubscribe adds to it straight
                // away.
                compositeDisposable = new CompositeDisposable();
                UserDataHomeModels = new ArrayList<>();

                // The centre spinner stays visible until the first response or error hides it.
                pb_center.setVisibility(View.VISIBLE);
                img_back_arror.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null)
                            getActivity().finish();
                    }
                });

                mAdView = view_layout.findViewById(R.id.adView_popular);

                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                SharedPreferences sp_share_pref = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                User_email = sp_share_pref.getString("User_email", "0");

                mAdapter = new ImageGalleryBaseAdapter(getActivity(), UserDataHomeModels, rv);
                // Span count 2 lays the users out two per row.
                final GridLayoutManager manager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
                rv.setLayoutManager(manager);
                rv.setItemAnimator(new DefaultItemAnimator());
                rv.setAdapter(mAdapter);

                // The touch listener maps taps on the RecyclerView to adapter positions and calls
                // onClick with the tapped index.
                rv.addOnItemTouchListener(new ImageGalleryBaseAdapter.RecyclerTouchListener(getActivity().getApplicationContext(), rv, new ImageGalleryBaseAdapter.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {

                        Bundle bundle = new Bundle();
                        // The full list goes under "UserDataHomeModels" and the tapped index under
                        // "position". For example, tapping the third cell passes position 2 with
                        // all loaded users.
                        bundle.putSerializable("UserDataHomeModels", UserDataHomeModels);
                        bundle.putInt("position", position);

                        Fragment fragment = new HomeBaseGirlsOpenImageFragment();
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        transaction.replace(R.id.f_container_girls, fragment);
                        transaction.commit();

                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

                mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                    }
                });

                // This fragment itself is the refresh listener, so a swipe calls onRefresh below.
                swipeRefreshLayout.setOnRefreshListener(this);
                // The argument 0 is passed, but the request below takes no parameter, so every
                // fetch returns the same popular list.
                getUsersData(0);
            }
        } catch (Exception e) {

        }
        return view_layout;
    }
    private void getUsersData(int LastCount) {

        // The network call runs on the io scheduler, and results come back on the main thread
        // because the callbacks change views and the adapter.
        WebServiceGetFriendsRetrofitInstance.getService().getPopularUserData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<List<UserDataHomeModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<UserDataHomeModel> value) {
                        // isAdded skips the list update once the fragment is detached. A null or
                        // empty response leaves the previously shown users in place and only hides
                        // the spinners.
                        if (isAdded() && value != null && value.size() != 0) {

                            // Replaces rather than appends. For example, 30 users shown and a
                            // refresh returning 25 leaves 25 cells.
                            UserDataHomeModels.clear();
                            UserDataHomeModels.addAll(value);

                            mAdapter.notifyDataSetChanged();
                            l_pBar_home.setVisibility(View.GONE);
                            mAdapter.setLoaded();
                            pb_center.setVisibility(View.GONE);
                        } else {
                            l_pBar_home.setVisibility(View.GONE);
                            mAdapter.setLoaded();
                            pb_center.setVisibility(View.GONE);
                        }
                        // Runs in both branches, so the swipe indicator always stops after a
                        // response.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        l_pBar_home.setVisibility(View.GONE);
                        mAdapter.setLoaded();
                        mAdapter.notifyDataSetChanged();
                        pb_center.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        // Any failure, network or parsing, shows the same fixed message.
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    @Override
    public void onRefresh() {

        try {
            swipeRefreshLayout.setRefreshing(true);
            // Reissues the same request; its result replaces the current list through onNext.
            getUsersData(LastCount);
        } catch (Exception e) {
            // If starting the request throws, the indicator is turned off so it does not spin
            // forever.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases the banner's resources before the bound views are cleared.
            if (mAdView != null) {
                mAdView.destroy();
            }
            if (unbinder != null)
                unbinder.unbind();
            // Disposing cancels in-flight requests, so no callback touches the views that unbind
            // has just set to null.
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        } catch (Exception e) {

        }
    }
}
