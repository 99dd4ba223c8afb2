package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui;

import dagger.MembersInjector;

/**
 * Writes the view model straight into the fragment's field, so the field must stay non-private for
 * this class to compile.
 */
public final class DemandSteeringPermanentSwitchFragment_MembersInjector implements MembersInjector<DemandSteeringPermanentSwitchFragment> {
  public static void injectViewModel(DemandSteeringPermanentSwitchFragment instance,
      DemandSteeringPermanentSwitchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
