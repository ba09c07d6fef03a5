/*
 * Binds the view_home_chart_new_tag layout, a LinearLayout root holding one text view, tvNew.
 * inflate creates the layout and passes its root to bind, which returns a binding only when tvNew
 * is found.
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

public final class ViewHomeChartNewTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNew;

    private ViewHomeChartNewTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNew) {
        this.rootView = rootView;
        this.tvNew = tvNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeChartNewTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeChartNewTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; addView below attaches the root when attachToParent
        // is set, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.view_home_chart_new_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeChartNewTagBinding bind(@NonNull View rootView) {
        // With one child no labeled block is needed: a missing tvNew throws at once with its full
        // resource name in the message.
        TextView tvNew = ViewBindings.findChildViewById(rootView, R.id.tvNew);
        if (tvNew == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvNew)));
        }
        // The root is cast only after tvNew is found, so a root that is not a LinearLayout fails
        // here with ClassCastException.
        return new ViewHomeChartNewTagBinding((LinearLayout) rootView, tvNew);
    }
}
