/*
 * Shows the given users as cells, each with a name and a photo that Glide loads from the server's
 * image folder. The constructor stores the caller's list without copying, so rows that the owner
 * adds appear once the adapter is notified. A scroll listener and setLoaded share the loading
 * flag: scrolling sets it and calls onLoadMore, and setLoaded clears it after the next page
 * arrives. RecyclerTouchListener maps taps and long presses to adapter positions through a
 * GestureDetector.
 */
package syterel.findsnapchat.snapchatfriendsapp.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.model.UserDataHomeModel;
import syterel.findsnapchat.snapchatfriendsapp.webservice.WebServiceGetFriendsRetrofitInstance;

import java.util.ArrayList;

/**
 * The user grids' adapter: a photo and a name per cell. Near the end of the list it asks its
 * OnLoadMoreListener once for more, then waits until setLoaded is called.
 */
public class ImageGalleryBaseAdapter extends RecyclerView.Adapter<ImageGalleryBaseAdapter.MyViewHolder> {

    /**
     * Built when the adapter is created, so it uses BASE_URL as it stands then; tests change
     * BASE_URL before any adapter exists. The photo name from the model is appended as is.
     */
    public String Img_path = WebServiceGetFriendsRetrofitInstance.BASE_URL + "snapchat_img/";
    private final Context context;
    private final ArrayList<UserDataHomeModel> models;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Starts true: the first page is already being fetched when the adapter is built.
     */
    private boolean loading = true;
    /**
     * Example: with 20 items, a scroll that makes position 16 the last visible one gives 20 <= 16
     * + 4 and asks for more.
     */
    private final int visibleThreshold = 4;

    public ImageGalleryBaseAdapter(Context context, ArrayList<UserDataHomeModel> models, RecyclerView recyclerView) {
        this.context = context;
        this.models = models;
        // Runs on every scroll event, including small ones, so the loading flag alone keeps one
        // request from firing many times.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast requires a LinearLayoutManager or a subclass of it such as
                // GridLayoutManager; any other layout manager throws here.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!loading && manager.getItemCount() <= manager.findLastVisibleItemPosition() + visibleThreshold) {
                    // Set before the callback, so further scroll events during the request do
                    // nothing.
                    loading = true;
                    // With no listener, loading still becomes true, and the check stays off until
                    // setLoaded is called.
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The owner calls this once a page has been added. Until then no further onLoadMore happens,
     * however far the grid is scrolled.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_gallery, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UserDataHomeModel model = models.get(position);
        holder.tv_user_name.setText(model.getUserName());
        // The placeholder shows while the photo loads. centerCrop fills the square cell whatever
        // the image's shape.
        Glide.with(context).load(Img_path + model.getProfileImg())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.outline_account_circle_black_48dp))
                .into(holder.img_user);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_user;
        public TextView tv_user_name;

        public MyViewHolder(View view) {
            super(view);
            img_user = view.findViewById(R.id.img_user);
            tv_user_name = view.findViewById(R.id.tv_user_name);
        }
    }

    /**
     * The callback pair that RecyclerTouchListener reports to, with the cell view and its adapter
     * position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Reports taps and long presses on the grid's cells by adapter position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private final GestureDetector gestureDetector;
        private final ClickListener clickListener;

        /**
         * Needs the RecyclerView itself so that a long press, which arrives without the list, can
         * find the cell under the finger.
         */
        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes onTouchEvent report the lift of a single tap, which is
                    // when onInterceptTouchEvent calls onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Touches outside any cell find no child and are ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Every event is fed to the detector, so it sees the whole gesture, but only a
            // completed tap over a cell reports a click.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Never intercepting leaves scrolling and the cells' own handling untouched.
            return false;
        }

        /**
         * Left empty because onInterceptTouchEvent never returns true, so no events are routed
         * here.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
