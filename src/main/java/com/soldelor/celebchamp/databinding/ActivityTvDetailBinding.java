/*
 * Binds the activity_tv_detail layout, a ConstraintLayout root holding a YouTube player view, a
 * full-screen frame, title and count text views, a divider and a nested footer binding. Both
 * inflate overloads inflate the layout and hand its root to bind. bind resolves thirteen children
 * in declaration order, wrapping the included footer view in its own ItemVoteDetailFooterBinding
 * along the way. It returns the object only when every lookup succeeded. Otherwise it throws,
 * naming the first ID that was not found.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityTvDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutBottom;

    /**
     * This field holds a binding object, not a view. The footer's inner views are reached through
     * that binding's own fields, and its root through its getRoot.
     */
    @NonNull
    public final ItemVoteDetailFooterBinding layoutBottomComment;

    @NonNull
    public final FrameLayout layoutFullScreenView;

    @NonNull
    public final LinearLayout layoutViewComment;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvHashTag;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final TextView tvViewCount;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final PageTitleView viewPageTitle;

    /**
     * The player view's class comes from the androidyoutubeplayer library, so a view with this ID
     * must be of that class or assigning it in bind throws a ClassCastException.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * The constructor is private and called only from bind after all thirteen null checks pass, so
     * every field, including the nested footer binding, is non-null.
     */
    private ActivityTvDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutBottom,
            @NonNull ItemVoteDetailFooterBinding layoutBottomComment,
            @NonNull FrameLayout layoutFullScreenView, @NonNull LinearLayout layoutViewComment,
            @NonNull TextView tvCommentNum, @NonNull TextView tvContentTitle,
            @NonNull TextView tvHashTag, @NonNull TextView tvLikeCount,
            @NonNull TextView tvUpdateTime, @NonNull TextView tvViewCount, @NonNull View viewLine,
            @NonNull PageTitleView viewPageTitle, @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutBottomComment = layoutBottomComment;
        this.layoutFullScreenView = layoutFullScreenView;
        this.layoutViewComment = layoutViewComment;
        this.tvCommentNum = tvCommentNum;
        this.tvContentTitle = tvContentTitle;
        this.tvHashTag = tvHashTag;
        this.tvLikeCount = tvLikeCount;
        this.tvUpdateTime = tvUpdateTime;
        this.tvViewCount = tvViewCount;
        this.viewLine = viewLine;
        this.viewPageTitle = viewPageTitle;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root is neither attached nor given container layout params.
     */
    @NonNull
    public static ActivityTvDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent.
        // When attachToParent is true the view is added by hand, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_tv_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvDetailBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id holding that lookup's ID, and the lines
        // after the block build the exception message from it. The order of the checks decides
        // which missing view gets reported.
        missingId: {
            id = R.id.layoutBottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutBottomComment;
            // Looked up as a plain View because it is the root of an included layout that gets its
            // own binding next.
            View layoutBottomComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomComment == null) {
                break missingId;
            }
            // The null check above must come first, since ItemVoteDetailFooterBinding.bind takes a
            // @NonNull root. The nested binding is created at this point in the sequence, before
            // layoutFullScreenView and the later views are checked.
            ItemVoteDetailFooterBinding binding_layoutBottomComment = ItemVoteDetailFooterBinding.bind(layoutBottomComment);

            id = R.id.layoutFullScreenView;
            FrameLayout layoutFullScreenView = ViewBindings.findChildViewById(rootView, id);
            if (layoutFullScreenView == null) {
                break missingId;
            }

            id = R.id.layoutViewComment;
            LinearLayout layoutViewComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewComment == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvHashTag;
            TextView tvHashTag = ViewBindings.findChildViewById(rootView, id);
            if (tvHashTag == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tvUpdateTime;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.tvViewCount;
            TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
            if (tvViewCount == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // A plain View is enough here, since no subclass methods are needed for this entry.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewPageTitle;
            PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewPageTitle == null) {
                break missingId;
            }

            id = R.id.youtubePlayerView;
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException. The
            // footer goes in as its binding object, not the raw view found earlier.
            return new ActivityTvDetailBinding((ConstraintLayout) rootView, layoutBottom,
                    binding_layoutBottomComment, layoutFullScreenView, layoutViewComment,
                    tvCommentNum, tvContentTitle, tvHashTag, tvLikeCount, tvUpdateTime,
                    tvViewCount, viewLine, viewPageTitle, youtubePlayerView);
        }
        // For example, if tvHashTag is missing, id is R.id.tvHashTag when control reaches here,
        // and getResourceName yields a package:id/tvHashTag string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
