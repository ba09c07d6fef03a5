/*
 * Binds the view_chart_graph_line_tooltip layout, which has the same shape as the bar tooltip
 * binding: a LinearLayout root plus four text views for count, date, percent and ranking. inflate
 * creates the layout and passes its root to bind. bind checks the four text views in order and
 * throws a NullPointerException naming the first absent one, so a returned binding has every field
 * set.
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

public final class ViewChartGraphLineTooltipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up separately: bind stores the same cast root here and in rootView, so layoutRoot
     * and getRoot() are the same object.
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

    private ViewChartGraphLineTooltipBinding(@NonNull LinearLayout rootView,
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
    public static ViewChartGraphLineTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartGraphLineTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root that container's layout params
        // while keeping the root as the returned value. The addView below attaches it when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_chart_graph_line_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartGraphLineTooltipBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // A root of any other type fails here with ClassCastException, before the four lookups
            // run.
            LinearLayout root = (LinearLayout) rootView;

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

            // This is the last lookup: if only tvTooltipRanking is missing, the three before it
            // succeed and id stays R.id.tvTooltipRanking for the message.
            id = R.id.tvTooltipRanking;
            TextView tvTooltipRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvTooltipRanking == null) {
                break missingId;
            }

            return new ViewChartGraphLineTooltipBinding((LinearLayout) rootView, root,
                    tvTooltipCount, tvTooltipDate, tvTooltipPercent, tvTooltipRanking);
        }
        // Only a break reaches this line; the resource name gives the id in package:id/name form
        // instead of a bare int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
