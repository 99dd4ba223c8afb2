package com.zendemex.features.legacy.features.demandsteering.warning.ui;

import dagger.MembersInjector;

/**
 * Writes the warning fragment's view model field directly, so the field must stay non-private.
 */
public final class DemandSteeringWarningFragment_MembersInjector implements MembersInjector<DemandSteeringWarningFragment> {
  public static void injectViewModel(DemandSteeringWarningFragment instance,
      DemandSteeringWarningViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
