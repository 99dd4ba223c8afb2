/*
 * Holds typed references to the views of a basket layout whose root is a LinearLayout, so callers
 * reach each price, title, container and scroll view without their own id lookups. The static bind
 * method is the only way to build one. It looks up each child by resource id under the given root,
 * stops at the first one that is absent, and otherwise hands all of them to the private
 * constructor. The fields are final and set once, so a view added to or swapped into the tree
 * later is not picked up.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressIndicatorView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.BalanceView;

public final class VBasketBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BalanceView containerBalancePrice;

  /**
   * Refers to the same object as rootView, because bind passes the root cast to LinearLayout for
   * both. Changes made through either field act on that one view.
   */
  @NonNull
  public final LinearLayout containerBasketBottomSheet;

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
  public final LinearLayout containerVoucherPrice;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final LinearLayout layoutBasketHeader;

  @NonNull
  public final ZestProgressIndicatorView progressBarHeaderTotalPrice;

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

  /**
   * Private, so instances come only from bind, which has already checked that each child argument
   * was found. The constructor only stores the references.
   */
  private VBasketBinding(@NonNull LinearLayout rootView,
      @NonNull BalanceView containerBalancePrice,
      @NonNull LinearLayout containerBasketBottomSheet, @NonNull LinearLayout containerExtras,
      @NonNull RelativeLayout containerPlanPrice, @NonNull LinearLayout containerPriceBreakdown,
      @NonNull FrameLayout containerProgressBarPriceBreakdown,
      @NonNull RelativeLayout containerShippingPrice, @NonNull LinearLayout containerVoucherPrice,
      @NonNull ImageView imageViewArrow, @NonNull LinearLayout layoutBasketHeader,
      @NonNull ZestProgressIndicatorView progressBarHeaderTotalPrice,
      @NonNull NestedScrollView scrollViewContent, @NonNull TextView textViewHeaderTotalPrice,
      @NonNull TextView textViewHeaderTotalTitle, @NonNull TextView textViewPlanPrice,
      @NonNull TextView textViewPlanSpecs, @NonNull TextView textViewShippingPrice,
      @NonNull TextView textViewShippingSpecs, @NonNull TextView textViewSummaryTotalPrice,
      @NonNull TextView textViewSummaryTotalTitle, @NonNull TextView textViewTaxDisclaimer) {
    this.rootView = rootView;
    this.containerBalancePrice = containerBalancePrice;
    this.containerBasketBottomSheet = containerBasketBottomSheet;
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
  }

  /**
   * Returns the root as given to bind, which is also the object held in
   * containerBasketBottomSheet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binds a view tree that is already inflated and does not inflate anything itself. Lookups run
   * in a fixed order, and on failure only the first absent id in that order is reported. For
   * example, if both imageViewArrow and textViewPlanPrice are missing, only imageViewArrow is
   * named. On success every public field is non-null.
   */
  @NonNull
  public static VBasketBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // A break here skips the return and falls through to the error path. At that point id still
    // holds the failed id, because each step assigns id before its lookup.
    missingId: {
      id = R.id.containerBalancePrice;
      // The lookup's type comes from the variable it is assigned to. A child with this id but of
      // another class therefore fails with a ClassCastException, not with the missing-view error.
      BalanceView containerBalancePrice = ViewBindings.findChildViewById(rootView, id);
      if (containerBalancePrice == null) {
        break missingId;
      }

      // This is not a lookup: the root itself serves as this container. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it runs only after
      // containerBalancePrice has been found.
      LinearLayout containerBasketBottomSheet = (LinearLayout) rootView;

      id = R.id.containerExtras;
      LinearLayout containerExtras = ViewBindings.findChildViewById(rootView, id);
      if (containerExtras == null) {
        break missingId;
      }

      id = R.id.containerPlanPrice;
      RelativeLayout containerPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPlanPrice == null) {
        break missingId;
      }

      id = R.id.containerPriceBreakdown;
      LinearLayout containerPriceBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceBreakdown == null) {
        break missingId;
      }

      id = R.id.containerProgressBarPriceBreakdown;
      FrameLayout containerProgressBarPriceBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressBarPriceBreakdown == null) {
        break missingId;
      }

      id = R.id.containerShippingPrice;
      RelativeLayout containerShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerShippingPrice == null) {
        break missingId;
      }

      id = R.id.containerVoucherPrice;
      LinearLayout containerVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerVoucherPrice == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.layoutBasketHeader;
      LinearLayout layoutBasketHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasketHeader == null) {
        break missingId;
      }

      id = R.id.progressBarHeaderTotalPrice;
      ZestProgressIndicatorView progressBarHeaderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeaderTotalPrice == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      NestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTotalPrice;
      TextView textViewHeaderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTotalPrice == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTotalTitle;
      TextView textViewHeaderTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTotalTitle == null) {
        break missingId;
      }

      id = R.id.textViewPlanPrice;
      TextView textViewPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanPrice == null) {
        break missingId;
      }

      id = R.id.textViewPlanSpecs;
      TextView textViewPlanSpecs = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanSpecs == null) {
        break missingId;
      }

      id = R.id.textViewShippingPrice;
      TextView textViewShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingPrice == null) {
        break missingId;
      }

      id = R.id.textViewShippingSpecs;
      TextView textViewShippingSpecs = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingSpecs == null) {
        break missingId;
      }

      id = R.id.textViewSummaryTotalPrice;
      TextView textViewSummaryTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryTotalPrice == null) {
        break missingId;
      }

      id = R.id.textViewSummaryTotalTitle;
      TextView textViewSummaryTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryTotalTitle == null) {
        break missingId;
      }

      id = R.id.textViewTaxDisclaimer;
      TextView textViewTaxDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxDisclaimer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object already cast for
      // containerBasketBottomSheet.
      return new VBasketBinding((LinearLayout) rootView, containerBalancePrice,
          containerBasketBottomSheet, containerExtras, containerPlanPrice, containerPriceBreakdown,
          containerProgressBarPriceBreakdown, containerShippingPrice, containerVoucherPrice,
          imageViewArrow, layoutBasketHeader, progressBarHeaderTotalPrice, scrollViewContent,
          textViewHeaderTotalPrice, textViewHeaderTotalTitle, textViewPlanPrice, textViewPlanSpecs,
          textViewShippingPrice, textViewShippingSpecs, textViewSummaryTotalPrice,
          textViewSummaryTotalTitle, textViewTaxDisclaimer);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching that type also catches a missing
    // view, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
