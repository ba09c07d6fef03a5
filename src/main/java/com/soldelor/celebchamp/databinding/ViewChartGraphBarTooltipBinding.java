/*
 * Binds the view_chart_graph_bar_tooltip layout: a LinearLayout root and four text views for
 * count, date, percent and ranking. inflate creates the layout and hands its root to bind. bind
 * finds the four text views in that order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ViewChartGraphBarTooltipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same instance as rootView: bind passes its one cast root into both constructor slots, so no
     * child lookup is made for it.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvTooltipCount;

    @NonNull
    public final TextView tvTooltipDate;

    @NonNull
    public final TextView tvTooltipPercent;

    @NonNull
    public final TextView tvTooltipRanking;

    private ViewChartGraphBarTooltipBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRoot, @NonNull TextView tvTooltipCount,
            @NonNull TextView tvTooltipDate, @NonNull TextView tvTooltipPercent,
            @NonNull TextView tvTooltipRanking) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.tvTooltipCount = tvTooltipCount;
        this.tvTooltipDate = tvTooltipDate;
        this.tvTooltipPercent = tvTooltipPercent;
        this.tvTooltipRanking = tvTooltipRanking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartGraphBarTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartGraphBarTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done by addView below so that bind
        // receives the tooltip root rather than the parent, and attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_chart_graph_bar_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartGraphBarTooltipBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Casting first means a root that is not a LinearLayout throws ClassCastException
            // before any child lookup, instead of the missing-view error.
            LinearLayout root = (LinearLayout) rootView;

            // If tvTooltipPercent were absent, count and date would already be found and the break
            // would leave id at R.id.tvTooltipPercent.
            id = R.id.tvTooltipCount;
            TextView tvTooltipCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTooltipCount == null) {
                break missingId;
            }

            id = R.id.tvTooltipDate;
            TextView tvTooltipDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTooltipDate == null) {
                break missingId;
            }

            id = R.id.tvTooltipPercent;
            TextView tvTooltipPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvTooltipPercent == null) {
                break missingId;
            }

            id = R.id.tvTooltipRanking;
            TextView tvTooltipRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvTooltipRanking == null) {
                break missingId;
            }

            return new ViewChartGraphBarTooltipBinding((LinearLayout) rootView, root,
                    tvTooltipCount, tvTooltipDate, tvTooltipPercent, tvTooltipRanking);
        }
        // Reached only through a break; getResourceName turns the int id into its full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
