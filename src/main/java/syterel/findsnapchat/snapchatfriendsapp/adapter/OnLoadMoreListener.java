package syterel.findsnapchat.snapchatfriendsapp.adapter;

/**
 * Called by ImageGalleryBaseAdapter when the grid is scrolled near its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
