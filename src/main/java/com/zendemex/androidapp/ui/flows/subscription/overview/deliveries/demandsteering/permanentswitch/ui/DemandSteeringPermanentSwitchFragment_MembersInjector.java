/*
 * Injects the view model, imported from the mvi package, into the permanent-switch fragment by
 * direct field assignment; viewModel must be reachable from this ui package.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchViewModel;

public final class DemandSteeringPermanentSwitchFragment_MembersInjector {
  public static void injectViewModel(DemandSteeringPermanentSwitchFragment instance,
      DemandSteeringPermanentSwitchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
