/*
 * Binds the view_list_empty layout, a LinearLayout root with one message text view, tvEmptyMsg.
 * bind is reached either from inflate, with the freshly inflated root, or directly with an
 * existing root. It returns a binding only when tvEmptyMsg is present under that root.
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

/**
 * 리스트가 비어있을 경우 사용
 */
public final class ViewListEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEmptyMsg;

    /**
     * Private, so the only way to get an instance is bind, which has already checked tvEmptyMsg.
     */
    private ViewListEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that the layout root, not the parent, is what bind receives;
        // attachToParent set to true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewListEmptyBinding bind(@NonNull View rootView) {
        TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, R.id.tvEmptyMsg);
        if (tvEmptyMsg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvEmptyMsg)));
        }
        // The cast comes after the lookup: a root of another type passes the child check and then
        // throws ClassCastException.
        return new ViewListEmptyBinding((LinearLayout) rootView, tvEmptyMsg);
    }
}
