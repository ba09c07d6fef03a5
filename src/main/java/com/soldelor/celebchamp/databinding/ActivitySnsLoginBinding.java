/*
 * Binds the views of the activity_sns_login layout into one object of typed, final references, so
 * callers reach each sign-in image and button container without repeated lookups. Callers either
 * use one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up all eleven required children in a fixed order and builds the
 * object only when every one is found. Otherwise it throws an exception naming the first ID that
 * was absent.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.soldelor.celebchamp.R;

public final class ActivitySnsLoginBinding implements ViewBinding {
    /**
     * The layout's root is kept private and handed out by getRoot with its concrete
     * ConstraintLayout type rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFaceBook;

    @NonNull
    public final ImageView ivGoogle;

    @NonNull
    public final ImageView ivKakao;

    @NonNull
    public final ImageView ivTempFacebook;

    @NonNull
    public final ImageView ivTempGoogle;

    @NonNull
    public final ImageView ivTempKakao;

    @NonNull
    public final LinearLayout viewContent;

    @NonNull
    public final LinearLayout viewFacebookBtn;

    /**
     * Typed as the Facebook SDK's LoginButton, so a view with this ID of any other class fails
     * with a ClassCastException when bind assigns it.
     */
    @NonNull
    public final LoginButton viewFacebookSdkBtn;

    @NonNull
    public final LinearLayout viewGoogleBtn;

    @NonNull
    public final LinearLayout viewKakaoBtn;

    private ActivitySnsLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFaceBook,
            @NonNull ImageView ivGoogle, @NonNull ImageView ivKakao, @NonNull ImageView ivTempFacebook,
            @NonNull ImageView ivTempGoogle, @NonNull ImageView ivTempKakao,
            @NonNull LinearLayout viewContent, @NonNull LinearLayout viewFacebookBtn,
            @NonNull LoginButton viewFacebookSdkBtn, @NonNull LinearLayout viewGoogleBtn,
            @NonNull LinearLayout viewKakaoBtn) {
        this.rootView = rootView;
        this.ivFaceBook = ivFaceBook;
        this.ivGoogle = ivGoogle;
        this.ivKakao = ivKakao;
        this.ivTempFacebook = ivTempFacebook;
        this.ivTempGoogle = ivTempGoogle;
        this.ivTempKakao = ivTempKakao;
        this.viewContent = viewContent;
        this.viewFacebookBtn = viewFacebookBtn;
        this.viewFacebookSdkBtn = viewFacebookSdkBtn;
        this.viewGoogleBtn = viewGoogleBtn;
        this.viewKakaoBtn = viewKakaoBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, which is what bind needs. parent is still passed so the root gets
        // layout params suited to that container. Attaching, when asked for, is done by hand just
        // below.
        View root = inflater.inflate(R.layout.activity_sns_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child beneath rootView. rootView itself must be a ConstraintLayout,
     * or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivitySnsLoginBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the ID
        // whose lookup just failed.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and falling through to
        // the throw below. The checks run in field order, so only the first missing view is
        // reported; if ivKakao and viewContent are both absent, only ivKakao is named.
        missingId: {
            id = R.id.ivFaceBook;
            ImageView ivFaceBook = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceBook == null) {
                break missingId;
            }

            id = R.id.ivGoogle;
            ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
            if (ivGoogle == null) {
                break missingId;
            }

            id = R.id.ivKakao;
            ImageView ivKakao = ViewBindings.findChildViewById(rootView, id);
            if (ivKakao == null) {
                break missingId;
            }

            id = R.id.ivTempFacebook;
            ImageView ivTempFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivTempFacebook == null) {
                break missingId;
            }

            id = R.id.ivTempGoogle;
            ImageView ivTempGoogle = ViewBindings.findChildViewById(rootView, id);
            if (ivTempGoogle == null) {
                break missingId;
            }

            id = R.id.ivTempKakao;
            ImageView ivTempKakao = ViewBindings.findChildViewById(rootView, id);
            if (ivTempKakao == null) {
                break missingId;
            }

            id = R.id.viewContent;
            LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.viewFacebookBtn;
            LinearLayout viewFacebookBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewFacebookBtn == null) {
                break missingId;
            }

            id = R.id.viewFacebookSdkBtn;
            LoginButton viewFacebookSdkBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewFacebookSdkBtn == null) {
                break missingId;
            }

            id = R.id.viewGoogleBtn;
            LinearLayout viewGoogleBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewGoogleBtn == null) {
                break missingId;
            }

            id = R.id.viewKakaoBtn;
            LinearLayout viewKakaoBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewKakaoBtn == null) {
                break missingId;
            }

            return new ActivitySnsLoginBinding((ConstraintLayout) rootView, ivFaceBook, ivGoogle,
                    ivKakao, ivTempFacebook, ivTempGoogle, ivTempKakao, viewContent,
                    viewFacebookBtn, viewFacebookSdkBtn, viewGoogleBtn, viewKakaoBtn);
        }
        // getResourceName turns the int ID into its full name of the form package:type/entry. If
        // ivKakao is absent, for example, the message ends with the resource package followed by
        // :id/ivKakao.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
