/*
 * Binds the seasonal landing layout, whose ConstraintLayout root holds a TabLayout and a
 * ViewPager. inflate builds R.layout.a_seasonal_landing and forwards it to bind, which looks up
 * both views by id and throws a NullPointerException naming the first missing one.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendemex.androidapp.R;

public final class ASeasonalLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout circularIndicatorTabLayout;

  @NonNull
  public final ViewPager viewPagerSeasonalProducts;

  private ASeasonalLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout circularIndicatorTabLayout,
      @NonNull ViewPager viewPagerSeasonalProducts) {
    this.rootView = rootView;
    this.circularIndicatorTabLayout = circularIndicatorTabLayout;
    this.viewPagerSeasonalProducts = viewPagerSeasonalProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASeasonalLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASeasonalLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.a_seasonal_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASeasonalLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id naming the missing view; only a full pass
    // reaches the return. If both views are missing, the message names the tab layout, because it
    // is checked first.
    missingId: {
      id = R.id.circular_indicator_tab_layout;
      TabLayout circularIndicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_seasonal_products;
      ViewPager viewPagerSeasonalProducts = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSeasonalProducts == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ASeasonalLandingBinding((ConstraintLayout) rootView, circularIndicatorTabLayout,
          viewPagerSeasonalProducts);
    }
    // getResourceName turns the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
