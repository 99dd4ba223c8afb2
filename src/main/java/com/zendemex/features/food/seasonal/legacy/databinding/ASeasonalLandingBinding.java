/*
 * Binds the a_seasonal_landing layout, whose ConstraintLayout root holds a TabLayout and a
 * ViewPager, into one object with typed fields. inflate delegates to bind, which checks both
 * children in turn. A missing child raises a NullPointerException naming the first absent ID, so a
 * returned binding always has both fields set.
 */
package com.zendemex.features.food.seasonal.legacy.databinding;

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
import com.zendemex.features.food.seasonal.legacy.R;

public final class ASeasonalLandingBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TabLayout circularIndicatorTabLayout;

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
    // Inflates without attaching so bind receives the layout root itself. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_seasonal_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASeasonalLandingBinding bind(@NonNull View rootView) {
    int id;
    // If circularIndicatorTabLayout is absent, the ViewPager lookup is skipped and id still holds
    // R.id.circularIndicatorTabLayout for the message below.
    missingId: {
      id = R.id.circularIndicatorTabLayout;
      TabLayout circularIndicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerSeasonalProducts;
      ViewPager viewPagerSeasonalProducts = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSeasonalProducts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ASeasonalLandingBinding((ConstraintLayout) rootView, circularIndicatorTabLayout,
          viewPagerSeasonalProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
