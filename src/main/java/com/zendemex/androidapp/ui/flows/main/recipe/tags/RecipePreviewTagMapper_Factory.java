/*
 * Builds RecipePreviewTagMapper objects for Dagger from three providers: a configuration
 * repository, a toggle and the preview icon exclusion rules. create() wraps the providers, and
 * get() pulls one value from each and passes them through newInstance() to the mapper constructor.
 * newInstance() can also be called directly with ready-made values, bypassing the providers.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tags;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePreviewTagMapper_Factory implements Factory<RecipePreviewTagMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<PreviewIconsExclusionRules> iconsExclusionRulesProvider;

  public RecipePreviewTagMapper_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<PreviewIconsExclusionRules> iconsExclusionRulesProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.iconsExclusionRulesProvider = iconsExclusionRulesProvider;
  }

  @Override
  public RecipePreviewTagMapper get() {
    // The providers are queried on every call, and each call returns a new mapper. The argument
    // order here must match the order of the mapper constructor's parameters.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get(), iconsExclusionRulesProvider.get());
  }

  public static RecipePreviewTagMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<PreviewIconsExclusionRules> iconsExclusionRulesProvider) {
    return new RecipePreviewTagMapper_Factory(configurationRepositoryProvider, universalToggleProvider, iconsExclusionRulesProvider);
  }

  public static RecipePreviewTagMapper newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle, PreviewIconsExclusionRules iconsExclusionRules) {
    return new RecipePreviewTagMapper(configurationRepository, universalToggle, iconsExclusionRules);
  }
}
