/*
 * Gives typed access to the views of the activity_my layout: an ad banner, a withdrawal button, a
 * menu list, a scroll view, nickname and rose texts, a page title, and an included rose status
 * block wrapped in its own ViewShopRoseStatusBinding. The inflate overloads build the tree and
 * pass its root to bind. bind finds each child by id in field order, binds the included block as
 * it goes, and hands them all to the private constructor. If any id is not found, bind throws
 * naming that id instead of returning a holder.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.AdBanner;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBanner adView;

  @NonNull
  public final AppCompatButton btnWithdrawal;

  /**
   * Holds a binding for the included block rather than a raw view; the block's own views are
   * reached through this field.
   */
  @NonNull
  public final ViewShopRoseStatusBinding layoutRoseStatus;

  @NonNull
  public final RecyclerView recyclerMenu;

  /**
   * Filled from R.id.scroll_view, so the field name does not match the id name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameChange;

  @NonNull
  public final TextView tvRoseDesc;

  @NonNull
  public final PageTitleView viewPageTitle;

  private ActivityMyBinding(@NonNull ConstraintLayout rootView, @NonNull AdBanner adView,
      @NonNull AppCompatButton btnWithdrawal,
      @NonNull ViewShopRoseStatusBinding layoutRoseStatus, @NonNull RecyclerView recyclerMenu,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameChange, @NonNull TextView tvRoseDesc,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnWithdrawal = btnWithdrawal;
    this.layoutRoseStatus = layoutRoseStatus;
    this.recyclerMenu = recyclerMenu;
    this.scrollView = scrollView;
    this.tvNickname = tvNickname;
    this.tvNicknameChange = tvNicknameChange;
    this.tvRoseDesc = tvRoseDesc;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout params.
    // addView attaches below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block and is reported below.
    int id;
    // id tracks the lookup in progress. If adView and btnWithdrawal are found but layoutRoseStatus
    // is not, the message names R.id.layoutRoseStatus.
    missingId: {
      id = R.id.adView;
      AdBanner adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      AppCompatButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.layoutRoseStatus;
      // Found as a plain View because its root is handed to the nested binding's bind. An
      // exception thrown there leaves this bind before recyclerMenu and the later views are
      // checked.
      View layoutRoseStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoseStatus == null) {
        break missingId;
      }
      ViewShopRoseStatusBinding binding_layoutRoseStatus = ViewShopRoseStatusBinding.bind(layoutRoseStatus);

      id = R.id.recyclerMenu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNicknameChange;
      TextView tvNicknameChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameChange == null) {
        break missingId;
      }

      id = R.id.tvRoseDesc;
      TextView tvRoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoseDesc == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      // Stores the nested binding, not the included view. Casting the root throws if it is not a
      // ConstraintLayout.
      return new ActivityMyBinding((ConstraintLayout) rootView, adView, btnWithdrawal,
          binding_layoutRoseStatus, recyclerMenu, scrollView, tvNickname, tvNicknameChange,
          tvRoseDesc, viewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
