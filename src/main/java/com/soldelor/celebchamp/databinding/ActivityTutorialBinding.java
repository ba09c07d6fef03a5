/*
 * Binds the activity_tutorial layout: a ConstraintLayout root with a RelativeLayout bottom bar, a
 * TabLayout, two text views and a ViewPager2. Instances come only from bind, reached directly or
 * through the inflate overloads. bind resolves the five children in declaration order and stops at
 * the first one missing, reporting it by resource name in the exception.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soldelor.celebchamp.R;

public final class ActivityTutorialBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final TabLayout tabLayoutTutorial;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final ViewPager2 viewPagerTutorial;

    private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout layoutBottom, @NonNull TabLayout tabLayoutTutorial,
            @NonNull TextView tvSkip, @NonNull TextView tvStart,
            @NonNull ViewPager2 viewPagerTutorial) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.tabLayoutTutorial = tabLayoutTutorial;
        this.tvSkip = tvSkip;
        this.tvStart = tvStart;
        this.viewPagerTutorial = viewPagerTutorial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called on it.
     */
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root suitable layout params while
        // making inflate return the root itself, not the parent, so bind receives the layout's top
        // view.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this labelled block with id left at the ID just tried.
        // For example, a layout lacking tvStart breaks on the fourth check and the exception names
        // tvStart, even if viewPagerTutorial is missing as well.
        missingId: {
            id = R.id.layoutBottom;
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.tabLayoutTutorial;
            TabLayout tabLayoutTutorial = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutTutorial == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.viewPagerTutorial;
            ViewPager2 viewPagerTutorial = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTutorial == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException; the
            // children's own types were already enforced when each lookup was assigned.
            return new ActivityTutorialBinding((ConstraintLayout) rootView, layoutBottom,
                    tabLayoutTutorial, tvSkip, tvStart, viewPagerTutorial);
        }
        // getResourceName maps the failing int ID to its full resource name, so the exception text
        // identifies the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
