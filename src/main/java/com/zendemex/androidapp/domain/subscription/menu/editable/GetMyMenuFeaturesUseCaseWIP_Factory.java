/*
 * Builds GetMyMenuFeaturesUseCaseWIP objects from five providers: GetSubscriptionUseCase,
 * UniversalToggle, ConfigurationRepository, IsSeamlessOneOffEnabledUseCase and
 * IsNewMealSelectionEnabledUseCase. get() resolves them in that order and passes the results to
 * newInstance, which calls the constructor with the same order. create() packs providers into a
 * new factory, and newInstance lets a caller build the use case from objects it already holds.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable;

import com.zendemex.androidapp.domain.menu.newmealselection.IsNewMealSelectionEnabledUseCase;
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.IsSeamlessOneOffEnabledUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyMenuFeaturesUseCaseWIP_Factory implements Factory<GetMyMenuFeaturesUseCaseWIP> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  private final Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider;

  /**
   * The providers are held in final fields and not called here, so a null one only shows up as a
   * NullPointerException once get() uses it.
   */
  public GetMyMenuFeaturesUseCaseWIP_Factory(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isSeamlessOneOffEnabledUseCaseProvider = isSeamlessOneOffEnabledUseCaseProvider;
    this.isNewMealSelectionEnabledUseCaseProvider = isNewMealSelectionEnabledUseCaseProvider;
  }

  @Override
  public GetMyMenuFeaturesUseCaseWIP get() {
    // Resolution happens on every call, so a provider that yields new objects gives each
    // GetMyMenuFeaturesUseCaseWIP its own UniversalToggle and ConfigurationRepository, while one
    // that caches yields shared ones.
    return newInstance(getSubscriptionUseCaseProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get(), isSeamlessOneOffEnabledUseCaseProvider.get(), isNewMealSelectionEnabledUseCaseProvider.get());
  }

  public static GetMyMenuFeaturesUseCaseWIP_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider) {
    // Creates a new factory on each call, unlike the single shared instance used for the
    // dependency-free mapper.
    return new GetMyMenuFeaturesUseCaseWIP_Factory(getSubscriptionUseCaseProvider, universalToggleProvider, configurationRepositoryProvider, isSeamlessOneOffEnabledUseCaseProvider, isNewMealSelectionEnabledUseCaseProvider);
  }

  public static GetMyMenuFeaturesUseCaseWIP newInstance(GetSubscriptionUseCase getSubscriptionUseCase,
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository,
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase,
      IsNewMealSelectionEnabledUseCase isNewMealSelectionEnabledUseCase) {
    // The five arguments must stay in this order to match the constructor; because all five types
    // differ, a reordering is caught at compile time.
    return new GetMyMenuFeaturesUseCaseWIP(getSubscriptionUseCase, universalToggle, configurationRepository, isSeamlessOneOffEnabledUseCase, isNewMealSelectionEnabledUseCase);
  }
}
