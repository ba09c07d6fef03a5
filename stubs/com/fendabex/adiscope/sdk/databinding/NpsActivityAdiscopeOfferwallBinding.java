// Stand-in for the Adiscope SDK's offerwall screen binding (not served): builds the views it names in code.
package com.fendabex.adiscope.sdk.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NpsActivityAdiscopeOfferwallBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Toolbar npsOfferwallV2Toolbar;
    public final TextView npsOfferwallV2ToolbarTitle;
    public final RecyclerView npsOfferwallV2Rcv;
    public final View npsOfferwallV2LoadingView;

    private NpsActivityAdiscopeOfferwallBinding(FrameLayout rootView, Toolbar toolbar, TextView toolbarTitle,
                                                RecyclerView rcv, View loadingView) {
        this.rootView = rootView;
        this.npsOfferwallV2Toolbar = toolbar;
        this.npsOfferwallV2ToolbarTitle = toolbarTitle;
        this.npsOfferwallV2Rcv = rcv;
        this.npsOfferwallV2LoadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike generated view binding, which inflates the XML layout, this sets no view ids, layout
     * params or styles, so lookups by id find none of these views.
     */
    public static NpsActivityAdiscopeOfferwallBinding inflate(LayoutInflater inflater) {
        Context c = inflater.getContext();
        FrameLayout root = new FrameLayout(c);
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(c);
        TextView title = new TextView(c);
        toolbar.addView(title);
        RecyclerView rcv = new RecyclerView(c);
        column.addView(toolbar);
        column.addView(rcv);
        ProgressBar loading = new ProgressBar(c);
        loading.setVisibility(View.GONE);
        root.addView(column);
        root.addView(loading);
        return new NpsActivityAdiscopeOfferwallBinding(root, toolbar, title, rcv, loading);
    }
}
