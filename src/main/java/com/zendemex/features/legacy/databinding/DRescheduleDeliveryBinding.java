/*
 * Gives typed access to a NestedScrollView screen for rescheduling a delivery: a confirmation
 * view, a slots view, a delay view, a RelativeLayout of options, a pin image and a progress view.
 * Only bind exists, so the caller inflates the layout elsewhere and passes in its root. bind
 * resolves the six children by ID in declaration order and stops at the first missing one,
 * throwing a NullPointerException that names it. The root is stored twice, once as rootView and
 * once as rootLayout, and both fields refer to the same object.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.features.hmt.ui.view.AvailableDeliverySlotsView;
import com.zendemex.features.legacy.features.hmt.ui.view.DelayDeliveryView;
import com.zendemex.features.legacy.features.hmt.ui.view.RescheduleConfirmationView;

public final class DRescheduleDeliveryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RescheduleConfirmationView availableDeliveryConfirmationView;

  @NonNull
  public final AvailableDeliverySlotsView availableDeliveryView;

  @NonNull
  public final DelayDeliveryView delayDeliveryView;

  @NonNull
  public final RelativeLayout demandSteeringOptions;

  @NonNull
  public final ImageView imageViewPin;

  @NonNull
  public final ZestProgressView progressView;

  /**
   * rootLayout and rootView refer to the same object, so a change made through either field is
   * visible through the other.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  private DRescheduleDeliveryBinding(@NonNull NestedScrollView rootView,
      @NonNull RescheduleConfirmationView availableDeliveryConfirmationView,
      @NonNull AvailableDeliverySlotsView availableDeliveryView,
      @NonNull DelayDeliveryView delayDeliveryView,
      @NonNull RelativeLayout demandSteeringOptions, @NonNull ImageView imageViewPin,
      @NonNull ZestProgressView progressView, @NonNull NestedScrollView rootLayout) {
    this.rootView = rootView;
    this.availableDeliveryConfirmationView = availableDeliveryConfirmationView;
    this.availableDeliveryView = availableDeliveryView;
    this.delayDeliveryView = delayDeliveryView;
    this.demandSteeringOptions = demandSteeringOptions;
    this.imageViewPin = imageViewPin;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returning NestedScrollView instead of View gives callers scroll methods on the root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static DRescheduleDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed sequence that ends at the first miss. For example, if only
    // progressView is absent, the five earlier lookups succeed, the sixth breaks out, and the
    // message names progressView.
    missingId: {
      id = R.id.availableDeliveryConfirmationView;
      RescheduleConfirmationView availableDeliveryConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (availableDeliveryConfirmationView == null) {
        break missingId;
      }

      id = R.id.availableDeliveryView;
      AvailableDeliverySlotsView availableDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (availableDeliveryView == null) {
        break missingId;
      }

      id = R.id.delayDeliveryView;
      DelayDeliveryView delayDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (delayDeliveryView == null) {
        break missingId;
      }

      id = R.id.demandSteeringOptions;
      RelativeLayout demandSteeringOptions = ViewBindings.findChildViewById(rootView, id);
      if (demandSteeringOptions == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // This view comes from the root directly instead of a lookup, so it is never the one
      // reported missing. The cast throws ClassCastException if the root is some other type.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      return new DRescheduleDeliveryBinding((NestedScrollView) rootView,
          availableDeliveryConfirmationView, availableDeliveryView, delayDeliveryView,
          demandSteeringOptions, imageViewPin, progressView, rootLayout);
    }
    // This line is reached only through a break, so id always holds the ID whose lookup returned
    // null when it is turned into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
