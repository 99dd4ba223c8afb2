/*
 * Binds a layout whose root is a DelayDeliveryView: bind checks the root for null, casts it, and
 * uses that one view as both getRoot's result and demandSteeringWarningView.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay.DelayDeliveryView;

import java.util.Objects;

public final class FDemandWarningBinding implements ViewBinding {
  @NonNull
  private final DelayDeliveryView rootView;

  @NonNull
  public final DelayDeliveryView demandSteeringWarningView;

  private FDemandWarningBinding(@NonNull DelayDeliveryView rootView,
      @NonNull DelayDeliveryView demandSteeringWarningView) {
    this.rootView = rootView;
    this.demandSteeringWarningView = demandSteeringWarningView;
  }

  @Override
  @NonNull
  public DelayDeliveryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FDemandWarningBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No id lookup happens, so a wrong root type surfaces only as a ClassCastException from this
    // cast.
    DelayDeliveryView demandSteeringWarningView = (DelayDeliveryView) rootView;

    return new FDemandWarningBinding((DelayDeliveryView) rootView, demandSteeringWarningView);
  }
}
