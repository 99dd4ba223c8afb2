/*
 * Binds the seasonal post-purchase layout: an app bar with a collapsing toolbar and an image, plus
 * four text views exposed as fields. inflate builds R.layout.a_seasonal_post_purchase and passes
 * the view to bind, which can also be called on a view inflated elsewhere. bind looks up nine
 * child ids in a fixed order and throws a NullPointerException naming the first one absent, so a
 * returned binding always has all its fields set. The fields are final and public, and getRoot
 * returns the CoordinatorLayout root.
 */
package com.zendemex.androidapp.databinding;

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
import com.zendemex.androidapp.R;

/**
 * Every field is assigned once in the private constructor and never reassigned, so views can be
 * read from any holder of the binding.
 */
public final class ASeasonalPostPurchaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageViewSeasonalPostPurchase;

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
   * Private, so it is called only from bind once all nine lookups have succeeded; its parameters
   * follow the order of those lookups.
   */
  private ASeasonalPostPurchaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageViewSeasonalPostPurchase,
      @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textViewSeasonalPostPurchaseDeliverDate,
      @NonNull TextView textViewSeasonalPostPurchaseDelivery,
      @NonNull TextView textViewSeasonalPostPurchaseLink,
      @NonNull TextView textViewSeasonalPostPurchaseServing, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayoutSeasonalPostPurchase) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageViewSeasonalPostPurchase = imageViewSeasonalPostPurchase;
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
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASeasonalPostPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root while attach stays false;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.a_seasonal_post_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASeasonalPostPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left on the missing view, skipping the
    // return and falling through to the throw after it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.image_view_seasonal_post_purchase;
      ImageView imageViewSeasonalPostPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeasonalPostPurchase == null) {
        break missingId;
      }

      // This lookup uses a literal number as its id rather than an R constant; its view is still
      // required, and its absence ends in the same throw as any other.
      id = 2131362492;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_post_purchase_deliver_date;
      TextView textViewSeasonalPostPurchaseDeliverDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalPostPurchaseDeliverDate == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_post_purchase_delivery;
      TextView textViewSeasonalPostPurchaseDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalPostPurchaseDelivery == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_post_purchase_link;
      TextView textViewSeasonalPostPurchaseLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalPostPurchaseLink == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_post_purchase_serving;
      TextView textViewSeasonalPostPurchaseServing = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalPostPurchaseServing == null) {
        break missingId;
      }

      // R.id.toolbar is a shared id constant; the search is limited to rootView's descendants, so
      // it resolves to this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_seasonal_post_purchase;
      CollapsingToolbarLayout toolbarLayoutSeasonalPostPurchase = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutSeasonalPostPurchase == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // here.
      return new ASeasonalPostPurchaseBinding((CoordinatorLayout) rootView, appBarLayout,
          imageViewSeasonalPostPurchase, relativeLayout, textViewSeasonalPostPurchaseDeliverDate,
          textViewSeasonalPostPurchaseDelivery, textViewSeasonalPostPurchaseLink,
          textViewSeasonalPostPurchaseServing, toolbar, toolbarLayoutSeasonalPostPurchase);
    }
    // Reached only via a break; the id is turned into its resource name so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
