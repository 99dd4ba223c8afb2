/*
 * Binds the views of a LinearLayout-rooted layout: a calendar row, a recipe RecyclerView, two
 * ZestButtonView actions, a market-deals view and two pill views. Two inflate overloads build
 * R.layout.i_home_delivery_week, the shorter one with no parent and no attaching, and both pass
 * the new root to bind. bind looks up seven children by id in a fixed order. It either returns a
 * fully populated instance or throws naming the first missing id.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.button.ZestButtonView;
import com.zendemex.features.customerwallet.ui.view.WalletBenefitsCommunicationPillView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.view.HomeAddonsMarketDealsView;
import com.zendemex.features.legacy.features.checkin.early.ui.homepill.EarlyCheckInPillView;
import com.zendemex.features.legacy.features.home.ui.view.component.HomeCalendarRow;

public final class IHomeDeliveryWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeAddonsMarketDealsView homeAddonsMarketDeals;

  @NonNull
  public final WalletBenefitsCommunicationPillView pillCustomerWallet;

  @NonNull
  public final EarlyCheckInPillView pillEarlyCheckIn;

  @NonNull
  public final RecyclerView recyclerViewRecipesHome;

  @NonNull
  public final HomeCalendarRow viewWeekStatus;

  /**
   * The outlined and primary action buttons share the ZestButtonView type and are told apart only
   * by their ids.
   */
  @NonNull
  public final ZestButtonView weekActionOutlinedButton;

  @NonNull
  public final ZestButtonView weekActionPrimaryButton;

  private IHomeDeliveryWeekBinding(@NonNull LinearLayout rootView,
      @NonNull HomeAddonsMarketDealsView homeAddonsMarketDeals,
      @NonNull WalletBenefitsCommunicationPillView pillCustomerWallet,
      @NonNull EarlyCheckInPillView pillEarlyCheckIn,
      @NonNull RecyclerView recyclerViewRecipesHome, @NonNull HomeCalendarRow viewWeekStatus,
      @NonNull ZestButtonView weekActionOutlinedButton,
      @NonNull ZestButtonView weekActionPrimaryButton) {
    this.rootView = rootView;
    this.homeAddonsMarketDeals = homeAddonsMarketDeals;
    this.pillCustomerWallet = pillCustomerWallet;
    this.pillEarlyCheckIn = pillEarlyCheckIn;
    this.recyclerViewRecipesHome = recyclerViewRecipesHome;
    this.viewWeekStatus = viewWeekStatus;
    this.weekActionOutlinedButton = weekActionOutlinedButton;
    this.weekActionPrimaryButton = weekActionPrimaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IHomeDeliveryWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with a null parent. It works because attachToParent is
    // false, so addView is never reached. Without a parent, the inflated root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IHomeDeliveryWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root, while a non-null parent
    // still lets its layout params be generated.
    View root = inflater.inflate(R.layout.i_home_delivery_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IHomeDeliveryWeekBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break always leaves id pointing at the view that
    // was not found. For example, if pillEarlyCheckIn is absent, homeAddonsMarketDeals and
    // pillCustomerWallet were found, the message names pillEarlyCheckIn, and the remaining four
    // ids are never searched.
    missingId: {
      id = R.id.homeAddonsMarketDeals;
      HomeAddonsMarketDealsView homeAddonsMarketDeals = ViewBindings.findChildViewById(rootView, id);
      if (homeAddonsMarketDeals == null) {
        break missingId;
      }

      id = R.id.pillCustomerWallet;
      WalletBenefitsCommunicationPillView pillCustomerWallet = ViewBindings.findChildViewById(rootView, id);
      if (pillCustomerWallet == null) {
        break missingId;
      }

      id = R.id.pillEarlyCheckIn;
      EarlyCheckInPillView pillEarlyCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (pillEarlyCheckIn == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecipesHome;
      RecyclerView recyclerViewRecipesHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecipesHome == null) {
        break missingId;
      }

      id = R.id.viewWeekStatus;
      HomeCalendarRow viewWeekStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewWeekStatus == null) {
        break missingId;
      }

      id = R.id.weekActionOutlinedButton;
      ZestButtonView weekActionOutlinedButton = ViewBindings.findChildViewById(rootView, id);
      if (weekActionOutlinedButton == null) {
        break missingId;
      }

      id = R.id.weekActionPrimaryButton;
      ZestButtonView weekActionPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (weekActionPrimaryButton == null) {
        break missingId;
      }

      // All seven views are non-null here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new IHomeDeliveryWeekBinding((LinearLayout) rootView, homeAddonsMarketDeals,
          pillCustomerWallet, pillEarlyCheckIn, recyclerViewRecipesHome, viewWeekStatus,
          weekActionOutlinedButton, weekActionPrimaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
