/*
 * Menu screen whose five image buttons either close the host activity or open another screen. The
 * back and done buttons finish the activity. The profile button opens UserProfileFragment. The two
 * likes buttons open UserLikesFragment with "IsMyLikes" set to "0" or "1". Each of those three
 * replaces the content of the f_container_girls container and is added to the back stack, so
 * pressing back returns here. The layout is inflated and bound once and cached in view_layout.
 * Views and listeners therefore survive later onCreateView calls, and onDestroy unbinds them.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class HomeBaseLikeFragment extends Fragment {
    /**
     * Cached root view: onCreateView inflates only while this is null, so a fragment brought back
     * from the back stack reuses the same views and listeners.
     */
    public View view_layout;
    @BindView(R.id.img_back_arror)
    ImageView img_back_arror;
    @BindView(R.id.img_done_arror)
    ImageView img_done_arror;
    @BindView(R.id.iv_likedyou)
    ImageView iv_likedyou;
    @BindView(R.id.iv_mylikes)
    ImageView iv_mylikes;
    @BindView(R.id.iv_proile)
    ImageView iv_proile;

    /**
     * Stays null if binding never ran, which onDestroy checks before unbinding.
     */
    private Unbinder unbinder = null;

    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static HomeBaseLikeFragment newInstance(String param1, String param2) {
        HomeBaseLikeFragment fragment = new HomeBaseLikeFragment();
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

            if (view_layout == null) {

                view_layout = inflater.inflate(R.layout.fragment_home_base_like, container, false);
                // Binding must come before the listener setup below, because the bound ImageView
                // fields are null until this call fills them.
                unbinder = ButterKnife.bind(this, view_layout);
                img_back_arror.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getActivity() is null once the fragment is detached, so a late click
                        // does nothing instead of throwing.
                        if (getActivity() != null)
                            getActivity().finish();
                    }
                });

                img_done_arror.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null)
                            getActivity().finish();
                    }
                });

                iv_proile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Fragment fragment = new UserProfileFragment();
                        // Adding to the back stack lets the back button undo the replace and show
                        // this fragment again.
                        FragmentTransaction transaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        // The host activity's layout must contain f_container_girls, or the commit
                        // fails when it runs.
                        transaction.replace(R.id.f_container_girls, fragment);
                        transaction.commit();

                    }
                });

                iv_likedyou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Bundle bundle = new Bundle();
                        // "0" selects the likes received by the user; the my-likes button below
                        // passes "1" under the same key.
                        bundle.putString("IsMyLikes", "0");

                        Fragment fragment = new UserLikesFragment();
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        transaction.replace(R.id.f_container_girls, fragment);
                        transaction.commit();

                    }
                });

                iv_mylikes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Bundle bundle = new Bundle();
                        // Same transaction as the liked-you button; only this flag value differs.
                        bundle.putString("IsMyLikes", "1");

                        Fragment fragment = new UserLikesFragment();
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        transaction.replace(R.id.f_container_girls, fragment);
                        transaction.commit();

                    }
                });
            }
        } catch (Exception e) {

        }

        // Exceptions above are swallowed, so this returns whatever the cache holds, including null
        // if inflation threw on the first call.
        return view_layout;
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

        // Unbinding happens in onDestroy rather than onDestroyView, which keeps the cached views
        // bound across view recreation while the fragment instance lives.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }
}
