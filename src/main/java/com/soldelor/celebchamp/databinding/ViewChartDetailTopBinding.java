/*
 * Binds the inflated view_chart_detail_top layout to typed fields: one image view, three linear
 * layouts and nine text views under a LinearLayout root. Callers either call inflate, which passes
 * the new root straight to bind, or call bind on a root they already hold. bind looks up every
 * child by id and only then runs the private constructor, so a returned binding never holds a null
 * field. A missing child aborts with a NullPointerException naming its id, and a root that is not
 * a LinearLayout fails on the cast.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

/**
 * 차트 상세 화면 - top
 */
public final class ViewChartDetailTopBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; it is private and reachable only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProfileImage;

    @NonNull
    public final LinearLayout layoutAllianceChartDesc;

    @NonNull
    public final LinearLayout layoutCelebChartDesc;

    @NonNull
    public final LinearLayout layoutCelebDesc3;

    @NonNull
    public final TextView tvAllianceDesc1;

    @NonNull
    public final TextView tvAllianceDesc2;

    @NonNull
    public final TextView tvCelebDesc1;

    @NonNull
    public final TextView tvCelebDesc2;

    @NonNull
    public final TextView tvCelebDesc3;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvRanking;

    /**
     * Private so that instances come only from bind, after all thirteen lookups have succeeded;
     * the views are stored as given, without further checks.
     */
    private ViewChartDetailTopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProfileImage, @NonNull LinearLayout layoutAllianceChartDesc,
            @NonNull LinearLayout layoutCelebChartDesc, @NonNull LinearLayout layoutCelebDesc3,
            @NonNull TextView tvAllianceDesc1, @NonNull TextView tvAllianceDesc2,
            @NonNull TextView tvCelebDesc1, @NonNull TextView tvCelebDesc2,
            @NonNull TextView tvCelebDesc3, @NonNull TextView tvCount, @NonNull TextView tvName,
            @NonNull TextView tvPercent, @NonNull TextView tvRanking) {
        this.rootView = rootView;
        this.ivProfileImage = ivProfileImage;
        this.layoutAllianceChartDesc = layoutAllianceChartDesc;
        this.layoutCelebChartDesc = layoutCelebChartDesc;
        this.layoutCelebDesc3 = layoutCelebDesc3;
        this.tvAllianceDesc1 = tvAllianceDesc1;
        this.tvAllianceDesc2 = tvAllianceDesc2;
        this.tvCelebDesc1 = tvCelebDesc1;
        this.tvCelebDesc2 = tvCelebDesc2;
        this.tvCelebDesc3 = tvCelebDesc3;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
        this.tvRanking = tvRanking;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, which holds because bind casts the
     * root before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds getRoot() to a view tree.
     */
    @NonNull
    public static ViewChartDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartDetailTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root's layout params are generated for that
        // container. Attaching is left to the addView below, because inflating with attach set
        // would return the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.view_chart_detail_top, parent, false);
        // Setting attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in field order and reports only the first one missing, even when several
     * are absent.
     */
    @NonNull
    public static ViewChartDetailTopBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // id is overwritten before each lookup so that after a break it names the view that
            // failed. For example, if only tvName is missing, the ten lookups before it succeed
            // and id holds R.id.tvName.
            id = R.id.ivProfileImage;
            ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileImage == null) {
                break missingId;
            }

            id = R.id.layoutAllianceChartDesc;
            LinearLayout layoutAllianceChartDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutAllianceChartDesc == null) {
                break missingId;
            }

            id = R.id.layoutCelebChartDesc;
            LinearLayout layoutCelebChartDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutCelebChartDesc == null) {
                break missingId;
            }

            id = R.id.layoutCelebDesc3;
            LinearLayout layoutCelebDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutCelebDesc3 == null) {
                break missingId;
            }

            id = R.id.tvAllianceDesc1;
            TextView tvAllianceDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAllianceDesc1 == null) {
                break missingId;
            }

            id = R.id.tvAllianceDesc2;
            TextView tvAllianceDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAllianceDesc2 == null) {
                break missingId;
            }

            id = R.id.tvCelebDesc1;
            TextView tvCelebDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCelebDesc1 == null) {
                break missingId;
            }

            id = R.id.tvCelebDesc2;
            TextView tvCelebDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCelebDesc2 == null) {
                break missingId;
            }

            id = R.id.tvCelebDesc3;
            TextView tvCelebDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCelebDesc3 == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tvRanking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            // The root cast happens only here, after every child is found, so a root that is not a
            // LinearLayout but has all its children throws ClassCastException at this point.
            return new ViewChartDetailTopBinding((LinearLayout) rootView, ivProfileImage,
                    layoutAllianceChartDesc, layoutCelebChartDesc, layoutCelebDesc3,
                    tvAllianceDesc1, tvAllianceDesc2, tvCelebDesc1, tvCelebDesc2, tvCelebDesc3,
                    tvCount, tvName, tvPercent, tvRanking);
        }
        // Reached only through a break, with id still holding the failed lookup. getResourceName
        // gives the full name, e.g. "com.soldelor.celebchamp:id/tvCount".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never get a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
