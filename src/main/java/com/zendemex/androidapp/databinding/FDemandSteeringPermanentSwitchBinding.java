/*
 * Wraps a layout whose root view is itself a DemandSteeringPermanentSwitchView, so bind does no
 * child lookups: it casts the root once and exposes that single instance both through getRoot and
 * through the public field.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchView;

import java.util.Objects;

public final class FDemandSteeringPermanentSwitchBinding implements ViewBinding {
  @NonNull
  private final DemandSteeringPermanentSwitchView rootView;

  @NonNull
  public final DemandSteeringPermanentSwitchView demandSteeringPermanentSwitch;

  private FDemandSteeringPermanentSwitchBinding(
      @NonNull DemandSteeringPermanentSwitchView rootView,
      @NonNull DemandSteeringPermanentSwitchView demandSteeringPermanentSwitch) {
    this.rootView = rootView;
    this.demandSteeringPermanentSwitch = demandSteeringPermanentSwitch;
  }

  @Override
  @NonNull
  public DemandSteeringPermanentSwitchView getRoot() {
    return rootView;
  }

  @NonNull
  public static FDemandSteeringPermanentSwitchBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what turns a null root into an
    // immediate NullPointerException that names the argument.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type throws ClassCastException here.
    DemandSteeringPermanentSwitchView demandSteeringPermanentSwitch = (DemandSteeringPermanentSwitchView) rootView;

    return new FDemandSteeringPermanentSwitchBinding((DemandSteeringPermanentSwitchView) rootView,
        demandSteeringPermanentSwitch);
  }
}
