/*
 * Wraps the activity_set_nickname layout in an immutable object with one typed field per required
 * view, centred on an edit box and the texts around it. Both inflate overloads feed bind, which
 * looks each view up by ID and calls the private constructor only after all are found. getRoot
 * returns the ConstraintLayout root.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivitySetNicknameBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its ConstraintLayout type so no cast is needed by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final ImageView ivKeywordDelete;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final PageTitleView viewPageTitle;

  /**
   * Reached only from bind after every lookup succeeded, so no field of a returned instance is
   * ever null.
   */
  private ActivitySetNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editNickname, @NonNull ImageView ivKeywordDelete,
      @NonNull LinearLayout layoutNickname, @NonNull TextView tvDesc, @NonNull TextView tvOk,
      @NonNull TextView tvSave, @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.editNickname = editNickname;
    this.ivKeywordDelete = ivKeywordDelete;
    this.layoutNickname = layoutNickname;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvSave = tvSave;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is inflated detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_set_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first view missing in field order ends the search with a NullPointerException naming its
   * resource, e.g. "com.soldelor.celebchamp:id/tvOk".
   */
  @NonNull
  public static ActivitySetNicknameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the exception below names its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID the exception reports when more than one view
      // is missing.
      id = R.id.editNickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.ivKeywordDelete;
      ImageView ivKeywordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivKeywordDelete == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivitySetNicknameBinding((ConstraintLayout) rootView, editNickname,
          ivKeywordDelete, layoutNickname, tvDesc, tvOk, tvSave, viewPageTitle);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no resource behind it, so
    // that exception surfaces instead of the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
