/*
 * Builds ShouldShowAgeVerificationUseCase from four inputs: the configuration repository, a
 * UniversalToggle, a selected-recipes use case and a menu-changed use case. The factory stores
 * only the providers. get() resolves all four in that fixed order when called and hands them to
 * newInstance, which invokes the constructor. It uses the same configuration-repository and toggle
 * pair as IsAddonSectionsEnabledUseCase_Factory.
 */
package com.zendemex.domain.menu;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase;
import com.zendemex.domain.menu.save.HasMenuChangedUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowAgeVerificationUseCase_Factory implements Factory<ShouldShowAgeVerificationUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider;

  private final Provider<HasMenuChangedUseCase> hasMenuChangedUseCaseProvider;

  public ShouldShowAgeVerificationUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<HasMenuChangedUseCase> hasMenuChangedUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.getSelectedRecipesUseCaseProvider = getSelectedRecipesUseCaseProvider;
    this.hasMenuChangedUseCaseProvider = hasMenuChangedUseCaseProvider;
  }

  @Override
  public ShouldShowAgeVerificationUseCase get() {
    // Order is configuration, toggle, selected recipes, menu-changed. All four lookups run left to
    // right before the constructor, so a failure in a later provider leaves the earlier results
    // resolved but unused.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get(), getSelectedRecipesUseCaseProvider.get(), hasMenuChangedUseCaseProvider.get());
  }

  public static ShouldShowAgeVerificationUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<HasMenuChangedUseCase> hasMenuChangedUseCaseProvider) {
    return new ShouldShowAgeVerificationUseCase_Factory(configurationRepositoryProvider, universalToggleProvider, getSelectedRecipesUseCaseProvider, hasMenuChangedUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; the parameter order matches
   * what get() passes.
   */
  public static ShouldShowAgeVerificationUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle,
      GetSelectedRecipesUseCase getSelectedRecipesUseCase,
      HasMenuChangedUseCase hasMenuChangedUseCase) {
    return new ShouldShowAgeVerificationUseCase(configurationRepository, universalToggle, getSelectedRecipesUseCase, hasMenuChangedUseCase);
  }
}
