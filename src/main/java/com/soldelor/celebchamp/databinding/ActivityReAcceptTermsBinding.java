/*
 * Gives typed access to the views of the activity_re_accept_terms layout: four checkboxes, two
 * image views, a scroll view, a bottom text button and a page title. The inflate overloads build
 * the tree and pass its root to bind. bind looks up each child by id in field order and hands them
 * to the private constructor. If any id is not found, bind throws naming that id, so a returned
 * holder never has a null field.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityReAcceptTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox check14Age;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final AppCompatCheckBox checkPrivacy;

  @NonNull
  public final AppCompatCheckBox checkService;

  @NonNull
  public final ImageView ivGotoPrivacy;

  @NonNull
  public final ImageView ivGotoService;

  /**
   * Filled from R.id.scroll_view, so the field name and the id name differ.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final PageTitleView viewPageTitle;

  /**
   * Called only by bind after all nine child lookups have passed, so every field is set once and
   * is never null.
   */
  private ActivityReAcceptTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox check14Age, @NonNull AppCompatCheckBox checkAll,
      @NonNull AppCompatCheckBox checkPrivacy, @NonNull AppCompatCheckBox checkService,
      @NonNull ImageView ivGotoPrivacy, @NonNull ImageView ivGotoService,
      @NonNull ScrollView scrollView, @NonNull TextView tvBottomBtn,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.check14Age = check14Age;
    this.checkAll = checkAll;
    this.checkPrivacy = checkPrivacy;
    this.checkService = checkService;
    this.ivGotoPrivacy = ivGotoPrivacy;
    this.ivGotoService = ivGotoService;
    this.scrollView = scrollView;
    this.tvBottomBtn = tvBottomBtn;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element are not applied and
    // the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches through addView. If attachToParent is
    // true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_re_accept_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReAcceptTermsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block and is reported below.
    int id;
    // id records the lookup in progress. With the four checkboxes and ivGotoPrivacy found but
    // ivGotoService missing, the break leaves id at R.id.ivGotoService and the message names it.
    missingId: {
      id = R.id.check14Age;
      AppCompatCheckBox check14Age = ViewBindings.findChildViewById(rootView, id);
      if (check14Age == null) {
        break missingId;
      }

      id = R.id.checkAll;
      AppCompatCheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.checkPrivacy;
      AppCompatCheckBox checkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacy == null) {
        break missingId;
      }

      id = R.id.checkService;
      AppCompatCheckBox checkService = ViewBindings.findChildViewById(rootView, id);
      if (checkService == null) {
        break missingId;
      }

      id = R.id.ivGotoPrivacy;
      ImageView ivGotoPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoPrivacy == null) {
        break missingId;
      }

      id = R.id.ivGotoService;
      ImageView ivGotoService = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoService == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityReAcceptTermsBinding((ConstraintLayout) rootView, check14Age, checkAll,
          checkPrivacy, checkService, ivGotoPrivacy, ivGotoService, scrollView, tvBottomBtn,
          viewPageTitle);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
