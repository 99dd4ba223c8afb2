/*
 * View binding for the f_onboarding_flow layout, exposing a secondary button, a TabLayout and a
 * ViewPager2 found by ID under the ConstraintLayout root. inflate creates the tree and always
 * delegates to bind, so both entry points share the same checks. bind returns a binding only when
 * all three views exist; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendemex.androidapp.R;
import com.zendemex.design.button.HXDButtonSecondary;

public final class FOnboardingFlowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButtonSecondary buttonLogIn;

  @NonNull
  public final TabLayout circularIndicatorTabLayout;

  @NonNull
  public final ViewPager2 flowViewPager;

  private FOnboardingFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButtonSecondary buttonLogIn,
      @NonNull TabLayout circularIndicatorTabLayout, @NonNull ViewPager2 flowViewPager) {
    this.rootView = rootView;
    this.buttonLogIn = buttonLogIn;
    this.circularIndicatorTabLayout = circularIndicatorTabLayout;
    this.flowViewPager = flowViewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOnboardingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.f_onboarding_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOnboardingFlowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported,
    // e.g. a missing buttonLogIn is named even if flowViewPager is also absent.
    missingId: {
      id = R.id.buttonLogIn;
      HXDButtonSecondary buttonLogIn = (HXDButtonSecondary) rootView.findViewById(id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.circularIndicatorTabLayout;
      TabLayout circularIndicatorTabLayout = (TabLayout) rootView.findViewById(id);
      if (circularIndicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.flowViewPager;
      ViewPager2 flowViewPager = (ViewPager2) rootView.findViewById(id);
      if (flowViewPager == null) {
        break missingId;
      }

      return new FOnboardingFlowBinding((ConstraintLayout) rootView, buttonLogIn,
          circularIndicatorTabLayout, flowViewPager);
    }
    // getResources().getResourceName turns the numeric ID into its full package:type/name form so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
