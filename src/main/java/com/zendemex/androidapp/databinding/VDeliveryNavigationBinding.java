/*
 * Binds a layout whose root is a LinearLayout holding a week tab layout and a week view pager.
 * Only bind exists, so the tree must already be built. bind checks both ids in order and only then
 * casts the root, and getRoot returns the root typed as LinearLayout.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.CustomTabLayout;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.ConfigurableViewPager;

public final class VDeliveryNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VDeliveryNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout deliveryWeekTabLayout,
      @NonNull ConfigurableViewPager deliveryWeekViewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delivery_week_tab_layout;
      CustomTabLayout deliveryWeekTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWeekTabLayout == null) {
        break missingId;
      }

      id = R.id.delivery_week_view_pager;
      ConfigurableViewPager deliveryWeekViewPager = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWeekViewPager == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new VDeliveryNavigationBinding((LinearLayout) rootView, deliveryWeekTabLayout,
          deliveryWeekViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
