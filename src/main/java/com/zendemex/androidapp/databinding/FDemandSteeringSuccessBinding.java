/*
 * Exposes a layout whose root is a RescheduleConfirmationView. bind casts the given root and
 * stores the same object as both the root and demandSteeringSuccessView, so the two are
 * interchangeable.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.RescheduleConfirmationView;

import java.util.Objects;

public final class FDemandSteeringSuccessBinding implements ViewBinding {
  @NonNull
  private final RescheduleConfirmationView rootView;

  @NonNull
  public final RescheduleConfirmationView demandSteeringSuccessView;

  private FDemandSteeringSuccessBinding(@NonNull RescheduleConfirmationView rootView,
      @NonNull RescheduleConfirmationView demandSteeringSuccessView) {
    this.rootView = rootView;
    this.demandSteeringSuccessView = demandSteeringSuccessView;
  }

  @Override
  @NonNull
  public RescheduleConfirmationView getRoot() {
    return rootView;
  }

  @NonNull
  public static FDemandSteeringSuccessBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, naming the parameter, before any cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // The cast is the only shape check, so a root that is not a RescheduleConfirmationView fails
    // with ClassCastException.
    RescheduleConfirmationView demandSteeringSuccessView = (RescheduleConfirmationView) rootView;

    return new FDemandSteeringSuccessBinding((RescheduleConfirmationView) rootView,
        demandSteeringSuccessView);
  }
}
