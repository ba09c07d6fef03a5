/*
 * Binds the activity_test_activity layout, a LinearLayout root holding a debug text view, a
 * FlexboxLayout, a button and a page title view, and exposes them as final fields. Every instance
 * is created through bind, either directly on an existing root or through the inflate overloads.
 * bind either returns a fully populated object or throws, naming the first absent view.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityTestActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView debugTextView;

    @NonNull
    public final FlexboxLayout flexbox;

    @NonNull
    public final Button testButton;

    @NonNull
    public final PageTitleView viewPageTitle;

    /**
     * The constructor is private and called only after bind has checked all four views for null,
     * so every public field is set.
     */
    private ActivityTestActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView debugTextView, @NonNull FlexboxLayout flexbox,
            @NonNull Button testButton, @NonNull PageTitleView viewPageTitle) {
        this.rootView = rootView;
        this.debugTextView = debugTextView;
        this.flexbox = flexbox;
        this.testButton = testButton;
        this.viewPageTitle = viewPageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root and not the parent.
        // Attaching is done manually and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_test_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestActivityBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order debugTextView, flexbox, testButton, viewPageTitle. If
        // flexbox and testButton were both missing, the break at the second check leaves id at
        // R.id.flexbox, so only flexbox is named.
        missingId: {
            id = R.id.debugTextView;
            TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
            if (debugTextView == null) {
                break missingId;
            }

            id = R.id.flexbox;
            FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
            if (flexbox == null) {
                break missingId;
            }

            id = R.id.testButton;
            Button testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }

            id = R.id.viewPageTitle;
            PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewPageTitle == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root class throws a
            // ClassCastException here.
            return new ActivityTestActivityBinding((LinearLayout) rootView, debugTextView, flexbox,
                    testButton, viewPageTitle);
        }
        // Reached only through a break, when id holds the failed lookup's ID, which
        // getResourceName turns into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
