/*
 * Creates SubmitModularityAddonSavedUseCase from a modularity add-ons selector and a modularity
 * tracking helper. The two Providers are stored when the factory is made and resolved on each
 * get(), which delegates to newInstance(); newInstance() alone is enough when both dependencies
 * are already at hand.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase;

import com.zendemex.androidapp.domain.ModularityAddonsSelector;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitModularityAddonSavedUseCase_Factory implements Factory<SubmitModularityAddonSavedUseCase> {
  private final Provider<ModularityAddonsSelector> modularityAddonSelectorProvider;

  private final Provider<ModularityTrackingHelper> modularityTrackingHelperProvider;

  public SubmitModularityAddonSavedUseCase_Factory(
      Provider<ModularityAddonsSelector> modularityAddonSelectorProvider,
      Provider<ModularityTrackingHelper> modularityTrackingHelperProvider) {
    this.modularityAddonSelectorProvider = modularityAddonSelectorProvider;
    this.modularityTrackingHelperProvider = modularityTrackingHelperProvider;
  }

  @Override
  public SubmitModularityAddonSavedUseCase get() {
    // The selector is resolved before the tracking helper, matching the constructor order; each
    // call returns a newly constructed use case.
    return newInstance(modularityAddonSelectorProvider.get(), modularityTrackingHelperProvider.get());
  }

  /**
   * Equivalent to the public constructor; it gives callers a static entry that does not name the
   * constructor.
   */
  public static SubmitModularityAddonSavedUseCase_Factory create(
      Provider<ModularityAddonsSelector> modularityAddonSelectorProvider,
      Provider<ModularityTrackingHelper> modularityTrackingHelperProvider) {
    return new SubmitModularityAddonSavedUseCase_Factory(modularityAddonSelectorProvider, modularityTrackingHelperProvider);
  }

  public static SubmitModularityAddonSavedUseCase newInstance(
      ModularityAddonsSelector modularityAddonSelector,
      ModularityTrackingHelper modularityTrackingHelper) {
    return new SubmitModularityAddonSavedUseCase(modularityAddonSelector, modularityTrackingHelper);
  }
}
