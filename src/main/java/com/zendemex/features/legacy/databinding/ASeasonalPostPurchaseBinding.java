/*
 * Holds typed references to the views of the a_seasonal_post_purchase layout, so callers can reach
 * them without doing their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each of the nine required children by id and builds the binding
 * only when all are present; otherwise it throws an exception naming the first missing id. The
 * root is kept private and returned by getRoot. The children are public final fields, set once in
 * the private constructor.
 */
package com.zendemex.features.legacy.databinding;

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
import com.zendemex.features.legacy.R;

public final class ASeasonalPostPurchaseBinding implements ViewBinding {
  /**
   * Must be a CoordinatorLayout, because bind casts the root to that type; getRoot returns it with
   * that narrower type instead of plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageViewSeasonalPostPurchase;

  @NonNull
  public final RelativeLayout layoutSeasonalPostPurchaseMenus;

  @NonNull
  public final TextView textViewSeasonalPostPurchaseDeliverDate;

  @NonNull
  public final TextView textViewSeasonalPostPurchaseDelivery;

  @NonNull
  public final TextView textViewSeasonalPostPurchaseLink;

  @NonNull
  public final TextView textViewSeasonalPostPurchaseServing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayoutSeasonalPostPurchase;

  /**
   * Private, so bind is the only way to build a binding, and bind passes only views it has already
   * checked for null.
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

  @NonNull
  public static ASeasonalPostPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASeasonalPostPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds the root's layout params for it. Attaching
    // is always declined here and done by the addView below when asked for, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.a_seasonal_post_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASeasonalPostPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still holds the id that failed.
      // The checks run in field order: if both the serving text and the toolbar are missing, the
      // message names the serving text.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new ASeasonalPostPurchaseBinding((CoordinatorLayout) rootView, appBarLayout,
          imageViewSeasonalPostPurchase, layoutSeasonalPostPurchaseMenus,
          textViewSeasonalPostPurchaseDeliverDate, textViewSeasonalPostPurchaseDelivery,
          textViewSeasonalPostPurchaseLink, textViewSeasonalPostPurchaseServing, toolbar,
          toolbarLayoutSeasonalPostPurchase);
    }
    // Turns the failing integer id back into its resource name for the message. A layout that
    // lacks a view therefore fails here, at binding time, rather than leaving a null field to fail
    // on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
