/*
 * Binds a layout with a CoordinatorLayout root that holds an app bar with a collapsing toolbar, a
 * custom toolbar view, a floating view, a banner text, a progress view, an error placeholder, a
 * pager and one included sub-layout. inflate creates the layout and passes its root to bind, and
 * bind can also be called alone on an existing tree. bind checks nine children by ID in a fixed
 * order. For the included sub-layout, it passes the found view to VDeliveryNavigationBinding.bind
 * before continuing. Only when every check passes does the private constructor store eight of the
 * views as final public fields.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessFloatingActionView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarView;
import com.zendemex.androidapp.view.ConfigurableViewPager;
import com.zendemex.androidapp.view.ErrorPlaceholderView;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FMyDeliveriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutDeliveries;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DeliveryToolbarView deliveryToolbarView;

  @NonNull
  public final DiscountAwarenessFloatingActionView discountAwarenessView;

  @NonNull
  public final ZestProgressView progressViewMyDeliveries;

  @NonNull
  public final TextView textViewSeamlessPriceBanner;

  @NonNull
  public final ErrorPlaceholderView viewErrorPlaceholderMyDeliveries;

  @NonNull
  public final ConfigurableViewPager viewPagerDeliveries;

  /**
   * Parameters follow bind's lookup order. The included layout's binding sits in the slot where
   * its root view was found.
   */
  private FMyDeliveriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutDeliveries,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull DeliveryToolbarView deliveryToolbarView,
      @NonNull DiscountAwarenessFloatingActionView discountAwarenessView,
      @NonNull CoordinatorLayout rootView_, @NonNull VDeliveryNavigationBinding includeNavigationView,
      @NonNull ZestProgressView progressViewMyDeliveries,
      @NonNull TextView textViewSeamlessPriceBanner,
      @NonNull ErrorPlaceholderView viewErrorPlaceholderMyDeliveries,
      @NonNull ConfigurableViewPager viewPagerDeliveries) {
    this.rootView = rootView;
    this.appBarLayoutDeliveries = appBarLayoutDeliveries;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.deliveryToolbarView = deliveryToolbarView;
    this.discountAwarenessView = discountAwarenessView;
    this.progressViewMyDeliveries = progressViewMyDeliveries;
    this.textViewSeamlessPriceBanner = textViewSeamlessPriceBanner;
    this.viewErrorPlaceholderMyDeliveries = viewErrorPlaceholderMyDeliveries;
    this.viewPagerDeliveries = viewPagerDeliveries;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that was passed to bind, typed as its CoordinatorLayout root.
    return rootView;
  }

  @NonNull
  public static FMyDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent.
    // Attaching, if wanted, happens next.
    View root = inflater.inflate(R.layout.f_my_deliveries, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMyDeliveriesBinding bind(@NonNull View rootView) {
    // The first required child that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appBarLayoutDeliveries;
      AppBarLayout appBarLayoutDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutDeliveries == null) {
        break missingId;
      }

      // All lookups search the whole subtree below the root. This view may therefore sit inside
      // the app bar and still be found by its own ID.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.deliveryToolbarView;
      DeliveryToolbarView deliveryToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToolbarView == null) {
        break missingId;
      }

      id = R.id.discountAwarenessView;
      DiscountAwarenessFloatingActionView discountAwarenessView = ViewBindings.findChildViewById(rootView, id);
      if (discountAwarenessView == null) {
        break missingId;
      }

      // Cast before the remaining lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, even if later children are missing.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.includeNavigationView;
      // Fetched as a plain View because it is the root of an included layout. Its own children are
      // resolved by the call below.
      View includeNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (includeNavigationView == null) {
        break missingId;
      }
      // Called before the later lookups of this layout, so the included layout's children are
      // checked first. No exception thrown from this call is caught, so it passes straight out of
      // this bind.
      VDeliveryNavigationBinding binding_includeNavigationView = VDeliveryNavigationBinding.bind(includeNavigationView);

      id = R.id.progressViewMyDeliveries;
      ZestProgressView progressViewMyDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (progressViewMyDeliveries == null) {
        break missingId;
      }

      id = R.id.textViewSeamlessPriceBanner;
      TextView textViewSeamlessPriceBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeamlessPriceBanner == null) {
        break missingId;
      }

      id = R.id.viewErrorPlaceholderMyDeliveries;
      ErrorPlaceholderView viewErrorPlaceholderMyDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorPlaceholderMyDeliveries == null) {
        break missingId;
      }

      id = R.id.viewPagerDeliveries;
      ConfigurableViewPager viewPagerDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDeliveries == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. This second cast of the root matches the one
      // already done above, so it cannot fail here.
      return new FMyDeliveriesBinding((CoordinatorLayout) rootView, appBarLayoutDeliveries,
          collapsingToolbarLayout, deliveryToolbarView, discountAwarenessView, rootView_,
          binding_includeNavigationView, progressViewMyDeliveries, textViewSeamlessPriceBanner,
          viewErrorPlaceholderMyDeliveries, viewPagerDeliveries);
    }
    // id is the last ID assigned before the break. For example, if only the pager is missing, the
    // message names viewPagerDeliveries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
