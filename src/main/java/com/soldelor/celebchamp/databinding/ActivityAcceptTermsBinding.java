/*
 * Wraps the accept-terms layout in an object whose fields hold five checkboxes, two image views, a
 * scroll view, a text view and a page title view, so callers use typed references instead of
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up every view by id, and the private constructor runs only once all ten are found. A
 * missing view stops binding with a NullPointerException naming the first absent id, so a built
 * instance never holds a null field.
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

@SuppressWarnings("all")
public final class ActivityAcceptTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox check14Age;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final AppCompatCheckBox checkMarketing;

  @NonNull
  public final AppCompatCheckBox checkPrivacy;

  @NonNull
  public final AppCompatCheckBox checkService;

  @NonNull
  public final ImageView ivGotoPrivacy;

  @NonNull
  public final ImageView ivGotoService;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final PageTitleView viewPageTitle;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and bind passes
   * only views it has already checked for null.
   */
  private ActivityAcceptTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox check14Age, @NonNull AppCompatCheckBox checkAll,
      @NonNull AppCompatCheckBox checkMarketing, @NonNull AppCompatCheckBox checkPrivacy,
      @NonNull AppCompatCheckBox checkService, @NonNull ImageView ivGotoPrivacy,
      @NonNull ImageView ivGotoService, @NonNull ScrollView scrollView,
      @NonNull TextView tvBottomBtn, @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.check14Age = check14Age;
    this.checkAll = checkAll;
    this.checkMarketing = checkMarketing;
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
  public static ActivityAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself rather than the
    // parent; the parent is still used to build the root's layout params. The root is added by
    // hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accept_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.check14Age;
      // Lookups run in field order, so when several views are missing the error names the first:
      // with both checkAll and tvBottomBtn absent, it reports checkAll.
      AppCompatCheckBox check14Age = ViewBindings.findChildViewById(rootView, id);
      if (check14Age == null) {
        break missingId;
      }

      id = R.id.checkAll;
      AppCompatCheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.checkMarketing;
      AppCompatCheckBox checkMarketing = ViewBindings.findChildViewById(rootView, id);
      if (checkMarketing == null) {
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

      // Reached only after all ten lookups succeed; the cast assumes the layout's top-level view
      // is a ConstraintLayout.
      return new ActivityAcceptTermsBinding((ConstraintLayout) rootView, check14Age, checkAll,
          checkMarketing, checkPrivacy, checkService, ivGotoPrivacy, ivGotoService, scrollView,
          tvBottomBtn, viewPageTitle);
    }
    // getResourceName gives the full name, so the message reads like "Missing required view with
    // ID: com.soldelor.celebchamp:id/checkAll".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller gets either a fully bound object or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
