/*
 * Stand-in for the like-button library's OnLikeListener, which no registry here serves: the
 * callbacks that LikeButton makes when a tap flips it.
 */
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
