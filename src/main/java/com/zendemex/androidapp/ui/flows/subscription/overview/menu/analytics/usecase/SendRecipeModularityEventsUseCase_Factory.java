/*
 * Builds SendRecipeModularityEventsUseCase objects from two providers, one for the
 * modularity-version use case and one for ModularityTrackingHelper. get() resolves both, version
 * first, and passes them to newInstance, which runs the use case constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper;
import com.zendemex.domain.menu.usecase.GetRecipeModularityVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRecipeModularityEventsUseCase_Factory implements Factory<SendRecipeModularityEventsUseCase> {
  private final Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider;

  private final Provider<ModularityTrackingHelper> trackingHelperProvider;

  /**
   * Only stores the two providers, with no call and no null check.
   */
  public SendRecipeModularityEventsUseCase_Factory(
      Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider,
      Provider<ModularityTrackingHelper> trackingHelperProvider) {
    this.getRecipeModularityVersionUseCaseProvider = getRecipeModularityVersionUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * Creates a new use case on every call; if the version provider throws, the tracking helper
   * provider is not called.
   */
  @Override
  public SendRecipeModularityEventsUseCase get() {
    return newInstance(getRecipeModularityVersionUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static SendRecipeModularityEventsUseCase_Factory create(
      Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider,
      Provider<ModularityTrackingHelper> trackingHelperProvider) {
    return new SendRecipeModularityEventsUseCase_Factory(getRecipeModularityVersionUseCaseProvider, trackingHelperProvider);
  }

  /**
   * Constructs the use case directly from the two given instances.
   */
  public static SendRecipeModularityEventsUseCase newInstance(
      GetRecipeModularityVersionUseCase getRecipeModularityVersionUseCase,
      ModularityTrackingHelper trackingHelper) {
    return new SendRecipeModularityEventsUseCase(getRecipeModularityVersionUseCase, trackingHelper);
  }
}
