/*
 * Shows one full-size image in a single page. onCreateView inflates the page layout and reads the
 * image source from the "UserImageName" argument. It then has Glide load that source into the
 * page's ImageView with a half-size thumbnail shown first and a cross-fade.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import syterel.findsnapchat.snapchatfriendsapp.R;

public class HomeBaseGirlsViewPagerFragment extends Fragment {

    public HomeBaseGirlsViewPagerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_base_girls_view_pager, container, false);
        ImageView UserImage = v.findViewById(R.id.User_image);

        String UserImageName = "";

        // Without arguments the image name stays empty. With arguments but no "UserImageName" key,
        // getString returns null.
        if(getArguments() == null)
            UserImageName = "";
       else {
            UserImageName = getArguments().getString("UserImageName");
        }

        RequestOptions requestOptions = new RequestOptions();
        // ALL keeps both the downloaded data and the decoded result in Glide's disk cache, so
        // paging back to an image does not download it again.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide is tied to the host activity's lifecycle here, so the request is cancelled along
        // with that activity.
        Glide.with(getActivity())
                .load(UserImageName)
                .thumbnail(0.5f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions).into(UserImage);
        return v;
    }
}
