/*
 * Builds GetMyMenuInfoUseCase objects from the same five dependency types, in the same order, that
 * GetMyMenuFeaturesUseCaseWIP_Factory uses: GetSubscriptionUseCase, UniversalToggle,
 * ConfigurationRepository, IsSeamlessOneOffEnabledUseCase and IsNewMealSelectionEnabledUseCase.
 * Each get() asks every provider once and hands the results to newInstance, which calls the
 * constructor. The resulting use case is itself a dependency of GetFullMyMenuInfoUseCase, whose
 * factory takes a provider of it.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable;

import com.zendemex.androidapp.domain.menu.newmealselection.IsNewMealSelectionEnabledUseCase;
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.IsSeamlessOneOffEnabledUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyMenuInfoUseCase_Factory implements Factory<GetMyMenuInfoUseCase> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  private final Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider;

  /**
   * Construction only records the providers, so it has no side effects and cannot fail because of
   * a provider that would throw later.
   */
  public GetMyMenuInfoUseCase_Factory(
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
  public GetMyMenuInfoUseCase get() {
    // Arguments are evaluated left to right, so GetSubscriptionUseCase is requested first and
    // IsNewMealSelectionEnabledUseCase last; if one provider throws, no use case is returned and
    // the later providers are not asked.
    return newInstance(getSubscriptionUseCaseProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get(), isSeamlessOneOffEnabledUseCaseProvider.get(), isNewMealSelectionEnabledUseCaseProvider.get());
  }

  public static GetMyMenuInfoUseCase_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider) {
    // Returns a fresh factory per call; nothing is cached between calls.
    return new GetMyMenuInfoUseCase_Factory(getSubscriptionUseCaseProvider, universalToggleProvider, configurationRepositoryProvider, isSeamlessOneOffEnabledUseCaseProvider, isNewMealSelectionEnabledUseCaseProvider);
  }

  public static GetMyMenuInfoUseCase newInstance(GetSubscriptionUseCase getSubscriptionUseCase,
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository,
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase,
      IsNewMealSelectionEnabledUseCase isNewMealSelectionEnabledUseCase) {
    // Passes the five objects straight to the constructor in declared order, without checks.
    return new GetMyMenuInfoUseCase(getSubscriptionUseCase, universalToggle, configurationRepository, isSeamlessOneOffEnabledUseCase, isNewMealSelectionEnabledUseCase);
  }
}
