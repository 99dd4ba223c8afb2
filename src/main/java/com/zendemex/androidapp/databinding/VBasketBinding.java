/*
 * Binds an already inflated basket view tree. The static bind method casts the root to a
 * LinearLayout, looks up 21 required child views by id in a fixed order, and passes them to the
 * private constructor, which stores them in public final fields. There is no inflate method here,
 * so the caller must supply the root view before calling bind. Binding is all or nothing: the
 * first id not found aborts with a NullPointerException that names that id, and no partly filled
 * instance is ever returned.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the view tree
 * it was bound to. A replaced or re-inflated tree needs a new bind call.
 */
public final class VBasketBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, typed as LinearLayout after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerExtras;

  @NonNull
  public final RelativeLayout containerPlanPrice;

  @NonNull
  public final LinearLayout containerPriceBreakdown;

  @NonNull
  public final FrameLayout containerProgressBarPriceBreakdown;

  @NonNull
  public final RelativeLayout containerShippingPrice;

  @NonNull
  public final RelativeLayout containerVoucherPrice;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final LinearLayout layoutBasketHeader;

  @NonNull
  public final ProgressBar progressBarHeaderTotalPrice;

  @NonNull
  public final NestedScrollView scrollViewContent;

  @NonNull
  public final TextView textViewHeaderTotalPrice;

  @NonNull
  public final TextView textViewHeaderTotalTitle;

  @NonNull
  public final TextView textViewPlanPrice;

  @NonNull
  public final TextView textViewPlanSpecs;

  @NonNull
  public final TextView textViewShippingPrice;

  @NonNull
  public final TextView textViewShippingSpecs;

  @NonNull
  public final TextView textViewSummaryTotalPrice;

  @NonNull
  public final TextView textViewSummaryTotalTitle;

  @NonNull
  public final TextView textViewTaxDisclaimer;

  @NonNull
  public final TextView textViewVoucherPrice;

  @NonNull
  public final TextView textViewVoucherSpecs;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private VBasketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerExtras,
      @NonNull RelativeLayout containerPlanPrice, @NonNull LinearLayout containerPriceBreakdown,
      @NonNull FrameLayout containerProgressBarPriceBreakdown,
      @NonNull RelativeLayout containerShippingPrice, @NonNull RelativeLayout containerVoucherPrice,
      @NonNull ImageView imageViewArrow, @NonNull LinearLayout layoutBasketHeader,
      @NonNull ProgressBar progressBarHeaderTotalPrice, @NonNull NestedScrollView scrollViewContent,
      @NonNull TextView textViewHeaderTotalPrice, @NonNull TextView textViewHeaderTotalTitle,
      @NonNull TextView textViewPlanPrice, @NonNull TextView textViewPlanSpecs,
      @NonNull TextView textViewShippingPrice, @NonNull TextView textViewShippingSpecs,
      @NonNull TextView textViewSummaryTotalPrice, @NonNull TextView textViewSummaryTotalTitle,
      @NonNull TextView textViewTaxDisclaimer, @NonNull TextView textViewVoucherPrice,
      @NonNull TextView textViewVoucherSpecs) {
    this.rootView = rootView;
    this.containerExtras = containerExtras;
    this.containerPlanPrice = containerPlanPrice;
    this.containerPriceBreakdown = containerPriceBreakdown;
    this.containerProgressBarPriceBreakdown = containerProgressBarPriceBreakdown;
    this.containerShippingPrice = containerShippingPrice;
    this.containerVoucherPrice = containerVoucherPrice;
    this.imageViewArrow = imageViewArrow;
    this.layoutBasketHeader = layoutBasketHeader;
    this.progressBarHeaderTotalPrice = progressBarHeaderTotalPrice;
    this.scrollViewContent = scrollViewContent;
    this.textViewHeaderTotalPrice = textViewHeaderTotalPrice;
    this.textViewHeaderTotalTitle = textViewHeaderTotalTitle;
    this.textViewPlanPrice = textViewPlanPrice;
    this.textViewPlanSpecs = textViewPlanSpecs;
    this.textViewShippingPrice = textViewShippingPrice;
    this.textViewShippingSpecs = textViewShippingSpecs;
    this.textViewSummaryTotalPrice = textViewSummaryTotalPrice;
    this.textViewSummaryTotalTitle = textViewSummaryTotalTitle;
    this.textViewTaxDisclaimer = textViewTaxDisclaimer;
    this.textViewVoucherPrice = textViewVoucherPrice;
    this.textViewVoucherSpecs = textViewVoucherSpecs;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the top of the basket layout. Children are searched beneath it by id in
   * declaration order, and the first id not found ends the search.
   */
  @NonNull
  public static VBasketBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every child id is present.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // The labeled block is the single exit for failures. Each failed lookup records its id and
    // breaks out, while full success returns from inside the block, so the code after it runs only
    // when a view is missing.
    missingId: {
      // Example: if containerExtras and imageViewArrow are both absent, this first check sets id
      // to containerExtras, and the message names only that view because later lookups never run.
      LinearLayout containerExtras = ViewBindings.findChildViewById(rootView, R.id.containerExtras);
      if (containerExtras == null) {
        id = R.id.containerExtras;
        break missingId;
      }

      RelativeLayout containerPlanPrice = ViewBindings.findChildViewById(rootView, R.id.containerPlanPrice);
      if (containerPlanPrice == null) {
        id = R.id.containerPlanPrice;
        break missingId;
      }

      LinearLayout containerPriceBreakdown = ViewBindings.findChildViewById(rootView, R.id.containerPriceBreakdown);
      if (containerPriceBreakdown == null) {
        id = R.id.containerPriceBreakdown;
        break missingId;
      }

      // findChildViewById is generic, so the result takes the declared type through the
      // assignment. A view with this id but of another class would throw ClassCastException here.
      FrameLayout containerProgressBarPriceBreakdown = ViewBindings.findChildViewById(rootView, R.id.containerProgressBarPriceBreakdown);
      if (containerProgressBarPriceBreakdown == null) {
        id = R.id.containerProgressBarPriceBreakdown;
        break missingId;
      }

      RelativeLayout containerShippingPrice = ViewBindings.findChildViewById(rootView, R.id.containerShippingPrice);
      if (containerShippingPrice == null) {
        id = R.id.containerShippingPrice;
        break missingId;
      }

      RelativeLayout containerVoucherPrice = ViewBindings.findChildViewById(rootView, R.id.containerVoucherPrice);
      if (containerVoucherPrice == null) {
        id = R.id.containerVoucherPrice;
        break missingId;
      }

      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, R.id.imageViewArrow);
      if (imageViewArrow == null) {
        id = R.id.imageViewArrow;
        break missingId;
      }

      LinearLayout layoutBasketHeader = ViewBindings.findChildViewById(rootView, R.id.layoutBasketHeader);
      if (layoutBasketHeader == null) {
        id = R.id.layoutBasketHeader;
        break missingId;
      }

      ProgressBar progressBarHeaderTotalPrice = ViewBindings.findChildViewById(rootView, R.id.progressBarHeaderTotalPrice);
      if (progressBarHeaderTotalPrice == null) {
        id = R.id.progressBarHeaderTotalPrice;
        break missingId;
      }

      NestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, R.id.scrollViewContent);
      if (scrollViewContent == null) {
        id = R.id.scrollViewContent;
        break missingId;
      }

      TextView textViewHeaderTotalPrice = ViewBindings.findChildViewById(rootView, R.id.textViewHeaderTotalPrice);
      if (textViewHeaderTotalPrice == null) {
        id = R.id.textViewHeaderTotalPrice;
        break missingId;
      }

      TextView textViewHeaderTotalTitle = ViewBindings.findChildViewById(rootView, R.id.textViewHeaderTotalTitle);
      if (textViewHeaderTotalTitle == null) {
        id = R.id.textViewHeaderTotalTitle;
        break missingId;
      }

      TextView textViewPlanPrice = ViewBindings.findChildViewById(rootView, R.id.textViewPlanPrice);
      if (textViewPlanPrice == null) {
        id = R.id.textViewPlanPrice;
        break missingId;
      }

      TextView textViewPlanSpecs = ViewBindings.findChildViewById(rootView, R.id.textViewPlanSpecs);
      if (textViewPlanSpecs == null) {
        id = R.id.textViewPlanSpecs;
        break missingId;
      }

      TextView textViewShippingPrice = ViewBindings.findChildViewById(rootView, R.id.textViewShippingPrice);
      if (textViewShippingPrice == null) {
        id = R.id.textViewShippingPrice;
        break missingId;
      }

      TextView textViewShippingSpecs = ViewBindings.findChildViewById(rootView, R.id.textViewShippingSpecs);
      if (textViewShippingSpecs == null) {
        id = R.id.textViewShippingSpecs;
        break missingId;
      }

      TextView textViewSummaryTotalPrice = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryTotalPrice);
      if (textViewSummaryTotalPrice == null) {
        id = R.id.textViewSummaryTotalPrice;
        break missingId;
      }

      TextView textViewSummaryTotalTitle = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryTotalTitle);
      if (textViewSummaryTotalTitle == null) {
        id = R.id.textViewSummaryTotalTitle;
        break missingId;
      }

      TextView textViewTaxDisclaimer = ViewBindings.findChildViewById(rootView, R.id.textViewTaxDisclaimer);
      if (textViewTaxDisclaimer == null) {
        id = R.id.textViewTaxDisclaimer;
        break missingId;
      }

      TextView textViewVoucherPrice = ViewBindings.findChildViewById(rootView, R.id.textViewVoucherPrice);
      if (textViewVoucherPrice == null) {
        id = R.id.textViewVoucherPrice;
        break missingId;
      }

      TextView textViewVoucherSpecs = ViewBindings.findChildViewById(rootView, R.id.textViewVoucherSpecs);
      if (textViewVoucherSpecs == null) {
        id = R.id.textViewVoucherSpecs;
        break missingId;
      }

      // Every local passed here has passed its null check, which keeps the @NonNull promise on
      // each constructor parameter.
      return new VBasketBinding(rootLayout, rootLayout, containerExtras, containerPlanPrice,
          containerPriceBreakdown, containerProgressBarPriceBreakdown, containerShippingPrice,
          containerVoucherPrice, imageViewArrow, layoutBasketHeader, progressBarHeaderTotalPrice,
          scrollViewContent, textViewHeaderTotalPrice, textViewHeaderTotalTitle, textViewPlanPrice,
          textViewPlanSpecs, textViewShippingPrice, textViewShippingSpecs, textViewSummaryTotalPrice,
          textViewSummaryTotalTitle, textViewTaxDisclaimer, textViewVoucherPrice,
          textViewVoucherSpecs);
    }
    // Converts the numeric id into its package:type/entry name, so the exception reports a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
