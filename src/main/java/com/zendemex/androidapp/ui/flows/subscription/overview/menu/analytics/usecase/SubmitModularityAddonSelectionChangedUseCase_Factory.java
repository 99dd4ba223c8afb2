/*
 * Produces SubmitModularityAddonSelectionChangedUseCase from a menu use case and a modularity
 * tracking helper, keeping both as Providers until get() resolves them and passes them to
 * newInstance().
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitModularityAddonSelectionChangedUseCase_Factory implements Factory<SubmitModularityAddonSelectionChangedUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * Takes the same ModularityTrackingHelper type as the saved-add-on factory, so both modularity
   * use cases can draw on one helper binding; whether they share an instance depends on that
   * binding's Provider.
   */
  private final Provider<ModularityTrackingHelper> trackingHelperProvider;

  public SubmitModularityAddonSelectionChangedUseCase_Factory(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ModularityTrackingHelper> trackingHelperProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public SubmitModularityAddonSelectionChangedUseCase get() {
    // Each call resolves both Providers afresh and constructs a new use case.
    return newInstance(getMenuUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static SubmitModularityAddonSelectionChangedUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ModularityTrackingHelper> trackingHelperProvider) {
    return new SubmitModularityAddonSelectionChangedUseCase_Factory(getMenuUseCaseProvider, trackingHelperProvider);
  }

  public static SubmitModularityAddonSelectionChangedUseCase newInstance(
      GetMenuUseCase getMenuUseCase, ModularityTrackingHelper trackingHelper) {
    return new SubmitModularityAddonSelectionChangedUseCase(getMenuUseCase, trackingHelper);
  }
}
