/*
 * Turns the activity_set_celeb layout into an immutable object that holds typed references to its
 * views, so callers reach them through fields instead of repeated ID lookups. Control runs from
 * either inflate overload into bind, which finds each required view by ID and only then calls the
 * private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * getRoot hands back the ConstraintLayout at the top of the layout.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivitySetCelebBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, whose ConstraintLayout
   * return type lets callers skip a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FlexboxLayout flexboxSelectedItem;

  @NonNull
  public final ImageView ivKeywordDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioSort;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final PageTitleView viewPageTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches here only after every
   * lookup returned non-null; each public field is therefore set once to a real view.
   */
  private ActivitySetCelebBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull EditText editSearch, @NonNull FlexboxLayout flexboxSelectedItem,
      @NonNull ImageView ivKeywordDelete, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutSearch, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioGroup radioSort,
      @NonNull RecyclerView recyclerContent, @NonNull TextView tvEmpty, @NonNull TextView tvSave,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editSearch = editSearch;
    this.flexboxSelectedItem = flexboxSelectedItem;
    this.ivKeywordDelete = ivKeywordDelete;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioSort = radioSort;
    this.recyclerContent = recyclerContent;
    this.tvEmpty = tvEmpty;
    this.tvSave = tvSave;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCelebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCelebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params for
    // the root, and attaching is left to addView below, so inflate returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_set_celeb, parent, false);
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCelebBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the exception below names its ID.
    int id;
    missingId: {
      // The lookups run in field order, and when several views are missing only the first one met
      // in this sequence is reported.
      id = R.id.appbar;
      // findChildViewById returns null when no matching view is found; the target type is inferred
      // from the variable, so a view of another class with this ID fails with a ClassCastException
      // rather than a null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flexboxSelectedItem;
      FlexboxLayout flexboxSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (flexboxSelectedItem == null) {
        break missingId;
      }

      id = R.id.ivKeywordDelete;
      ImageView ivKeywordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivKeywordDelete == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radioSort;
      RadioGroup radioSort = ViewBindings.findChildViewById(rootView, id);
      if (radioSort == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      // The cast assumes the root is a ConstraintLayout; a root of another type passed to bind
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ActivitySetCelebBinding((ConstraintLayout) rootView, appbar, editSearch,
          flexboxSelectedItem, ivKeywordDelete, ivSearch, layoutSearch, radio1, radio2, radio3,
          radioSort, recyclerContent, tvEmpty, tvSave, viewPageTitle);
    }
    // Gives the full name, e.g. "com.soldelor.celebchamp:id/tvSave". An id with no resource behind it
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers of bind and both inflate
    // overloads need no throws clause; the text joins the fixed prefix with the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
