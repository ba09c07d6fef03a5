/*
 * Gives typed references to the views of the activity_vote_comment layout, so callers do not look
 * them up by id. An instance comes from inflate, which builds the view tree and passes it to bind,
 * or from bind called directly on a tree that already exists. bind finds each required child by
 * id, and only when every lookup succeeds does the private constructor store the results. The
 * instance holds no other state, and every field is set once at construction, so a binding always
 * describes the one tree whose root getRoot returns.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityVoteCommentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the passed root to
     * ConstraintLayout, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatEditText etComment;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutComment;

    @NonNull
    public final LinearLayout layoutCommentLength;

    /**
     * Unlike the other fields, this is a nested binding rather than a view. bind finds the view
     * with id layoutEmpty and wraps it through ViewListEmptyBinding.bind, so its children are
     * reached through this object's own fields.
     */
    @NonNull
    public final ViewListEmptyBinding layoutEmpty;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final RecyclerView recyclerCommentContent;

    @NonNull
    public final TextView tvCommentLength;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvWarn;

    @NonNull
    public final View viewLine;

    @NonNull
    public final PageTitleView viewPageTitle;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private ActivityVoteCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull AppCompatEditText etComment, @NonNull ConstraintLayout layoutBottom,
            @NonNull ConstraintLayout layoutComment, @NonNull LinearLayout layoutCommentLength,
            @NonNull ViewListEmptyBinding layoutEmpty, @NonNull LinearProgressIndicator progress,
            @NonNull RecyclerView recyclerCommentContent, @NonNull TextView tvCommentLength,
            @NonNull TextView tvRegister, @NonNull TextView tvWarn, @NonNull View viewLine,
            @NonNull PageTitleView viewPageTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.etComment = etComment;
        this.layoutBottom = layoutBottom;
        this.layoutComment = layoutComment;
        this.layoutCommentLength = layoutCommentLength;
        this.layoutEmpty = layoutEmpty;
        this.progress = progress;
        this.recyclerCommentContent = recyclerCommentContent;
        this.tvCommentLength = tvCommentLength;
        this.tvRegister = tvRegister;
        this.tvWarn = tvWarn;
        this.viewLine = viewLine;
        this.viewPageTitle = viewPageTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root keeps none
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityVoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can make layout params for the root that suit
        // it. Attaching stays false here and is done by addView below, because inflating with
        // attach set would return the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_vote_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast instead of returning a partial binding. Lookups run in the listed order and stop
     * at the first absent id.
     */
    @NonNull
    public static ActivityVoteCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view still in 'id'.
        int id;
        missingId: {
            id = R.id.barrier;
            // findChildViewById searches below rootView, not rootView itself, so each id must sit
            // on a descendant. A view of the wrong type fails with a ClassCastException at the
            // assignment, not with a null.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.etComment;
            AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutComment;
            ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutComment == null) {
                break missingId;
            }

            id = R.id.layoutCommentLength;
            LinearLayout layoutCommentLength = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommentLength == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            // Looked up as a plain View, because only the nested binding built next cares about
            // its type.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            ViewListEmptyBinding binding_layoutEmpty = ViewListEmptyBinding.bind(layoutEmpty);

            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerCommentContent;
            RecyclerView recyclerCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCommentContent == null) {
                break missingId;
            }

            id = R.id.tvCommentLength;
            TextView tvCommentLength = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentLength == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvWarn;
            TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
            if (tvWarn == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewPageTitle;
            PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewPageTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have returned non-null views.
            return new ActivityVoteCommentBinding((ConstraintLayout) rootView, barrier, etComment,
                    layoutBottom, layoutComment, layoutCommentLength, binding_layoutEmpty, progress,
                    recyclerCommentContent, tvCommentLength, tvRegister, tvWarn, viewLine,
                    viewPageTitle);
        }
        // This is reached only through a break, so 'id' always holds a generated R.id value. The
        // lookup gives its full name, e.g. "com.soldelor.celebchamp:id/tvWarn".
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if the tree has barrier but no etComment, id is left at R.id.etComment and the
        // later lookups never run. The message then names etComment alone, even if other views are
        // missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
