/*
 * Binds the activity_terms layout, whose LinearLayout root holds a TabLayout, a page title view
 * and a ViewPager2, into an object of final, non-null references. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up all three children in order and either
 * builds the object or throws, naming the first missing ID.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityTermsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabContent;

    @NonNull
    public final PageTitleView viewPageTitle;

    @NonNull
    public final ViewPager2 viewPagerContent;

    /**
     * Reached only from bind after all three lookups succeed, so no field is ever null.
     */
    private ActivityTermsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabContent,
            @NonNull PageTitleView viewPageTitle, @NonNull ViewPager2 viewPagerContent) {
        this.rootView = rootView;
        this.tabContent = tabContent;
        this.viewPageTitle = viewPageTitle;
        this.viewPagerContent = viewPagerContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout root itself;
        // parent only supplies layout params. With attachToParent true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.activity_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id still set to that view's ID, which the lines
        // after the block turn into a resource name for the exception. A root that is not a
        // LinearLayout fails the cast in the return with a ClassCastException instead.
        missingId: {
            id = R.id.tabContent;
            TabLayout tabContent = ViewBindings.findChildViewById(rootView, id);
            if (tabContent == null) {
                break missingId;
            }

            id = R.id.viewPageTitle;
            PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewPageTitle == null) {
                break missingId;
            }

            id = R.id.viewPagerContent;
            ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerContent == null) {
                break missingId;
            }

            return new ActivityTermsBinding((LinearLayout) rootView, tabContent, viewPageTitle,
                    viewPagerContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
