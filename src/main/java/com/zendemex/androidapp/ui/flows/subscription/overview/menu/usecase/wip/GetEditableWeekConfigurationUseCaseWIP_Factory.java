/*
 * Builds GetEditableWeekConfigurationUseCaseWIP instances for Dagger from four Providers: a
 * toggle, a configuration repository and two menu use cases. The constructor and create only store
 * the providers, so nothing is resolved until get runs. get then takes one value from each
 * provider and hands them to newInstance, which calls the use case constructor in the same
 * argument order. Code that already holds the four dependencies can call newInstance directly and
 * skip the providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.menu.editable.IsSeamlessOneOffEnabledUseCase;
import com.zendemex.domain.menu.usecase.GetRecipeModularityVersionUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditableWeekConfigurationUseCaseWIP_Factory implements Factory<GetEditableWeekConfigurationUseCaseWIP> {
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  private final Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider;

  public GetEditableWeekConfigurationUseCaseWIP_Factory(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider) {
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isSeamlessOneOffEnabledUseCaseProvider = isSeamlessOneOffEnabledUseCaseProvider;
    this.getRecipeModularityVersionUseCaseProvider = getRecipeModularityVersionUseCaseProvider;
  }

  /**
   * Each call asks all four providers again and builds a new use case, so the providers, not this
   * class, decide whether the dependencies are shared between calls. Java evaluates arguments left
   * to right, so the toggle provider is resolved first and the modularity provider last.
   */
  @Override
  public GetEditableWeekConfigurationUseCaseWIP get() {
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get(), isSeamlessOneOffEnabledUseCaseProvider.get(), getRecipeModularityVersionUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and does not call the providers, so a provider that cannot
   * build its value yet only fails later, inside get.
   */
  public static GetEditableWeekConfigurationUseCaseWIP_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider) {
    return new GetEditableWeekConfigurationUseCaseWIP_Factory(universalToggleProvider, configurationRepositoryProvider, isSeamlessOneOffEnabledUseCaseProvider, getRecipeModularityVersionUseCaseProvider);
  }

  public static GetEditableWeekConfigurationUseCaseWIP newInstance(UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase,
      GetRecipeModularityVersionUseCase getRecipeModularityVersionUseCase) {
    return new GetEditableWeekConfigurationUseCaseWIP(universalToggle, configurationRepository, isSeamlessOneOffEnabledUseCase, getRecipeModularityVersionUseCase);
  }
}
