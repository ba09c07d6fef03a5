/*
 * Binds the view_main_home_roulette_banner layout, a LinearLayout root holding one image view,
 * ivHomeRouletteBanner. inflate creates the layout and hands its root to bind. bind looks up the
 * image view and builds the binding only if it exists, and throws a NullPointerException
 * otherwise.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ViewMainHomeRouletteBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHomeRouletteBanner;

    private ViewMainHomeRouletteBannerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHomeRouletteBanner) {
        this.rootView = rootView;
        this.ivHomeRouletteBanner = ivHomeRouletteBanner;
    }

    /**
     * Returns the LinearLayout passed to bind, which is the view to add to a parent when inflate
     * was called without one.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainHomeRouletteBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainHomeRouletteBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attaching happens through addView so that bind
        // gets the banner root, and attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_main_home_roulette_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainHomeRouletteBannerBinding bind(@NonNull View rootView) {
        ImageView ivHomeRouletteBanner = ViewBindings.findChildViewById(rootView, R.id.ivHomeRouletteBanner);
        if (ivHomeRouletteBanner == null) {
            // getResourceName gives the full name, e.g.
            // "com.soldelor.celebchamp:id/ivHomeRouletteBanner", for the message.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.ivHomeRouletteBanner)));
        }
        // The root is cast only after the image view is found; a root of another type then throws
        // ClassCastException.
        return new ViewMainHomeRouletteBannerBinding((LinearLayout) rootView, ivHomeRouletteBanner);
    }
}
