/*
 * Holds typed references to three views under a LinearLayout root: a ComposeView, a
 * CustomTabLayout and a ConfigurableViewPager. There is only bind and no inflate, so the caller
 * must supply an already inflated view. bind finds each child by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.ConfigurableViewPager;
import com.zendemex.features.legacy.view.material.tabs.CustomTabLayout;

public final class VDeliveryNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeWeeklyNavView;

  @NonNull
  public final CustomTabLayout tabLayoutWeeklyNav;

  @NonNull
  public final ConfigurableViewPager viewPagerDeliveriesHeader;

  private VDeliveryNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeWeeklyNavView, @NonNull CustomTabLayout tabLayoutWeeklyNav,
      @NonNull ConfigurableViewPager viewPagerDeliveriesHeader) {
    this.rootView = rootView;
    this.composeWeeklyNavView = composeWeeklyNavView;
    this.tabLayoutWeeklyNav = tabLayoutWeeklyNav;
    this.viewPagerDeliveriesHeader = viewPagerDeliveriesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The given view must be a LinearLayout. The cast runs only after all three lookups succeed, so
   * a wrong root type gives a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static VDeliveryNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on the ID it was seeking and breaks out past the return. For
    // example, a missing tab layout stops the search before the view pager is looked up.
    missingId: {
      // The resource ID uses the snake_case name compose_weekly_nav_view while the field is
      // camelCase. Renaming either one means updating this lookup to match.
      id = R.id.compose_weekly_nav_view;
      ComposeView composeWeeklyNavView = ViewBindings.findChildViewById(rootView, id);
      if (composeWeeklyNavView == null) {
        break missingId;
      }

      id = R.id.tabLayoutWeeklyNav;
      CustomTabLayout tabLayoutWeeklyNav = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWeeklyNav == null) {
        break missingId;
      }

      id = R.id.viewPagerDeliveriesHeader;
      ConfigurableViewPager viewPagerDeliveriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDeliveriesHeader == null) {
        break missingId;
      }

      return new VDeliveryNavigationBinding((LinearLayout) rootView, composeWeeklyNavView,
          tabLayoutWeeklyNav, viewPagerDeliveriesHeader);
    }
    // Resolves the missing ID to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
