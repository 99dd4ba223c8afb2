/*
 * Gives typed access to the nine child views of the a_seasonal_post_purchase layout under its
 * CoordinatorLayout root. The two inflate overloads create the view tree and hand its root to
 * bind. bind looks up each child by ID in a fixed order and calls the private constructor only
 * after all nine are found. The first absent ID ends the lookups and becomes a
 * NullPointerException carrying that resource's name, so a half-filled binding is never returned.
 */
package com.zendemex.features.food.seasonal.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendemex.features.food.seasonal.legacy.R;

/**
 * All public fields are final and non-null, since only bind calls the private constructor, and
 * only after every lookup has passed.
 */
public final class ASeasonalPostPurchaseBinding implements ViewBinding {

  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView imageViewSeasonalPostPurchase;

  public final RelativeLayout layoutSeasonalPostPurchaseMenus;

  public final TextView textViewSeasonalPostPurchaseDeliverDate;

  public final TextView textViewSeasonalPostPurchaseDelivery;

  public final TextView textViewSeasonalPostPurchaseLink;

  public final TextView textViewSeasonalPostPurchaseServing;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayoutSeasonalPostPurchase;

  /**
   * Stores the resolved views unchanged. Callers cannot reach it and must go through bind or
   * inflate.
   */
  private ASeasonalPostPurchaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageViewSeasonalPostPurchase,
      @NonNull RelativeLayout layoutSeasonalPostPurchaseMenus,
      @NonNull TextView textViewSeasonalPostPurchaseDeliverDate,
      @NonNull TextView textViewSeasonalPostPurchaseDelivery,
      @NonNull TextView textViewSeasonalPostPurchaseLink,
      @NonNull TextView textViewSeasonalPostPurchaseServing, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayoutSeasonalPostPurchase) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageViewSeasonalPostPurchase = imageViewSeasonalPostPurchase;
    this.layoutSeasonalPostPurchaseMenus = layoutSeasonalPostPurchaseMenus;
    this.textViewSeasonalPostPurchaseDeliverDate = textViewSeasonalPostPurchaseDeliverDate;
    this.textViewSeasonalPostPurchaseDelivery = textViewSeasonalPostPurchaseDelivery;
    this.textViewSeasonalPostPurchaseLink = textViewSeasonalPostPurchaseLink;
    this.textViewSeasonalPostPurchaseServing = textViewSeasonalPostPurchaseServing;
    this.toolbar = toolbar;
    this.toolbarLayoutSeasonalPostPurchase = toolbarLayoutSeasonalPostPurchase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static ASeasonalPostPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASeasonalPostPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. With a
    // non-null parent, that root still receives layout params generated by the parent.
    View root = inflater.inflate(R.layout.a_seasonal_post_purchase, parent, false);
    // parent.addView is called only here, so a null parent combined with true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASeasonalPostPurchaseBinding bind(@NonNull View rootView) {
    // Holds the most recent ID tried. The error path after the block reads it to name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageViewSeasonalPostPurchase;
      ImageView imageViewSeasonalPostPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeasonalPostPurchase == null) {
        break missingId;
      }

      id = R.id.layoutSeasonalPostPurchaseMenus;
      RelativeLayout layoutSeasonalPostPurchaseMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeasonalPostPurchaseMenus == null) {
        break missingId;
      }

      id = R.id.textViewSeasonalPostPurchaseDeliverDate;
      TextView textViewSeasonalPostPurchaseDeliverDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalPostPurchaseDeliverDate == null) {
        break missingId;
      }

      id = R.id.textViewSeasonalPostPurchaseDelivery;
      TextView textViewSeasonalPostPurchaseDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalPostPurchaseDelivery == null) {
        break missingId;
      }

      id = R.id.textViewSeasonalPostPurchaseLink;
      TextView textViewSeasonalPostPurchaseLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalPostPurchaseLink == null) {
        break missingId;
      }

      id = R.id.textViewSeasonalPostPurchaseServing;
      TextView textViewSeasonalPostPurchaseServing = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalPostPurchaseServing == null) {
        break missingId;
      }

      // The toolbar ID is searched only beneath this root, so the same ID used in another layout
      // does not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayoutSeasonalPostPurchase;
      CollapsingToolbarLayout toolbarLayoutSeasonalPostPurchase = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutSeasonalPostPurchase == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new ASeasonalPostPurchaseBinding((CoordinatorLayout) rootView, appBarLayout,
          imageViewSeasonalPostPurchase, layoutSeasonalPostPurchaseMenus,
          textViewSeasonalPostPurchaseDeliverDate, textViewSeasonalPostPurchaseDelivery,
          textViewSeasonalPostPurchaseLink, textViewSeasonalPostPurchaseServing, toolbar,
          toolbarLayoutSeasonalPostPurchase);
    }
    // For instance, if only textViewSeasonalPostPurchaseLink is absent, the first five lookups
    // succeed, id is R.id.textViewSeasonalPostPurchaseLink, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
