// Stand-in for the Adiscope SDK's offer detail screen binding (not served): builds the views it names in code.
package com.fendabex.adiscope.sdk.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class NpsActivityAdiscopeOfferwallDetailBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Toolbar npsOfferwallV2Toolbar;
    public final TextView npsOfferwallDetailTvTitle;
    public final ScrollView npsOfferwallDetailScroll;
    public final ImageView npsOfferwallDetailIvThumbnail;
    public final ImageView npsOfferwallDetailIvThumbnailImg;
    public final TextView npsOfferwallDetailTvReward;
    public final TextView npsOfferwallDetailTvActionDesc;
    public final LinearLayout npsOfferwallDetailClJoinWay;
    public final ImageView npsOfferwallDetailIvJoinIcon;
    public final TextView npsOfferwallDetailTvJoinContent;
    public final ImageView npsOfferwallDetailIvNoticeIcon;
    public final TextView npsOfferwallDetailTvNoticeContent;
    public final LinearLayout npsOfferwallDetailClCpca;
    public final TextView npsOfferwallDetailTvCpcaReward1;
    public final TextView npsOfferwallDetailTvCpcaTag1;
    public final TextView npsOfferwallDetailTvCpcaReward2;
    public final TextView npsOfferwallDetailTvCpcaTag2;
    public final LinearLayout npsOfferwallDetailBottomSheet;
    public final Button npsOfferwallDetailBtnJoin;
    public final ProgressBar npsOfferwallV2LoadingView;

    private NpsActivityAdiscopeOfferwallDetailBinding(Context c) {
        rootView = new FrameLayout(c);
        npsOfferwallV2Toolbar = new Toolbar(c);
        npsOfferwallDetailTvTitle = new TextView(c);
        npsOfferwallDetailScroll = new ScrollView(c);
        npsOfferwallDetailIvThumbnail = new ImageView(c);
        npsOfferwallDetailIvThumbnailImg = new ImageView(c);
        npsOfferwallDetailTvReward = new TextView(c);
        npsOfferwallDetailTvActionDesc = new TextView(c);
        npsOfferwallDetailClJoinWay = column(c);
        npsOfferwallDetailIvJoinIcon = new ImageView(c);
        npsOfferwallDetailTvJoinContent = new TextView(c);
        npsOfferwallDetailIvNoticeIcon = new ImageView(c);
        npsOfferwallDetailTvNoticeContent = new TextView(c);
        npsOfferwallDetailClCpca = column(c);
        npsOfferwallDetailTvCpcaReward1 = new TextView(c);
        npsOfferwallDetailTvCpcaTag1 = new TextView(c);
        npsOfferwallDetailTvCpcaReward2 = new TextView(c);
        npsOfferwallDetailTvCpcaTag2 = new TextView(c);
        npsOfferwallDetailBottomSheet = column(c);
        npsOfferwallDetailBtnJoin = new Button(c);
        npsOfferwallV2LoadingView = new ProgressBar(c);

        npsOfferwallV2Toolbar.addView(npsOfferwallDetailTvTitle);
        add(npsOfferwallDetailClJoinWay, npsOfferwallDetailIvJoinIcon, npsOfferwallDetailTvJoinContent);
        add(npsOfferwallDetailClCpca, npsOfferwallDetailTvCpcaReward1, npsOfferwallDetailTvCpcaTag1,
                npsOfferwallDetailTvCpcaReward2, npsOfferwallDetailTvCpcaTag2);
        LinearLayout content = column(c);
        add(content, npsOfferwallDetailIvThumbnail, npsOfferwallDetailIvThumbnailImg, npsOfferwallDetailTvReward,
                npsOfferwallDetailTvActionDesc, npsOfferwallDetailClJoinWay, npsOfferwallDetailIvNoticeIcon,
                npsOfferwallDetailTvNoticeContent, npsOfferwallDetailClCpca);
        npsOfferwallDetailScroll.addView(content);
        add(npsOfferwallDetailBottomSheet, npsOfferwallDetailBtnJoin);
        npsOfferwallV2LoadingView.setVisibility(View.GONE);
        add(rootView, npsOfferwallV2Toolbar, npsOfferwallDetailScroll, npsOfferwallDetailBottomSheet,
                npsOfferwallV2LoadingView);
    }

    private static LinearLayout column(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }

    private static void add(ViewGroup parent, View... children) {
        for (View child : children) parent.addView(child);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike generated view binding, which inflates the XML layout, the constructor builds plain
     * views with no ids, layout params or styles, so lookups by id find none of them.
     */
    public static NpsActivityAdiscopeOfferwallDetailBinding inflate(LayoutInflater inflater) {
        return new NpsActivityAdiscopeOfferwallDetailBinding(inflater.getContext());
    }
}
