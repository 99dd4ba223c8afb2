/*
 * Binds the i_home_delivery_week layout, a LinearLayout holding an early check-in pill, a recipes
 * RecyclerView, a week status calendar row and a weekly banner view. There are two inflate
 * overloads. The one-argument form passes a null parent and false, giving a detached tree with no
 * parent layout params. The three-argument form can attach the tree to parent. Both end in bind,
 * which requires all four children by id, in order, and throws a NullPointerException naming the
 * first one absent.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.WeeklyBannerView;
import com.zendemex.design.component.HXDCalendarRow;
import com.zendemex.design.component.HXDPill;

public final class IHomeDeliveryWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HXDPill pillEarlyCheckIn;

  @NonNull
  public final RecyclerView recyclerViewRecipesHome;

  @NonNull
  public final HXDCalendarRow viewWeekStatus;

  @NonNull
  public final WeeklyBannerView weeklyBannerView;

  /**
   * Private; the four views are passed only after bind has confirmed each is non-null.
   */
  private IHomeDeliveryWeekBinding(@NonNull LinearLayout rootView,
      @NonNull HXDPill pillEarlyCheckIn, @NonNull RecyclerView recyclerViewRecipesHome,
      @NonNull HXDCalendarRow viewWeekStatus, @NonNull WeeklyBannerView weeklyBannerView) {
    this.rootView = rootView;
    this.pillEarlyCheckIn = pillEarlyCheckIn;
    this.recyclerViewRecipesHome = recyclerViewRecipesHome;
    this.viewWeekStatus = viewWeekStatus;
    this.weeklyBannerView = weeklyBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IHomeDeliveryWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // XML layout_ attributes are ignored until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IHomeDeliveryWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the LinearLayout root is returned; attaching, if asked, is done
    // manually.
    View root = inflater.inflate(R.layout.i_home_delivery_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IHomeDeliveryWeekBinding bind(@NonNull View rootView) {
    // Set before each lookup so the labelled break leaves the failing id behind.
    int id;
    missingId: {
      id = R.id.pillEarlyCheckIn;
      // findChildViewById is generic. If the id belongs to a view of another class, the assignment
      // fails with ClassCastException rather than the missing-view message.
      HXDPill pillEarlyCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (pillEarlyCheckIn == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecipesHome;
      RecyclerView recyclerViewRecipesHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecipesHome == null) {
        break missingId;
      }

      id = R.id.viewWeekStatus;
      HXDCalendarRow viewWeekStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewWeekStatus == null) {
        break missingId;
      }

      // The banner is checked last. If the pill and the banner are both missing, only the pill's
      // id is reported.
      id = R.id.weeklyBannerView;
      WeeklyBannerView weeklyBannerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBannerView == null) {
        break missingId;
      }

      // Returned only once all four lookups have succeeded, so no partial binding reaches callers.
      return new IHomeDeliveryWeekBinding((LinearLayout) rootView, pillEarlyCheckIn,
          recyclerViewRecipesHome, viewWeekStatus, weeklyBannerView);
    }
    // The message carries the package:type/name form of the id that was last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
