/*
 * Builds AddonDecorator for Dagger from five separately provided collaborators: an add-on mapper,
 * the configuration repository, a toggle source, a category decorator and a category data helper.
 * Providers are stored on construction and resolved only in get(), which forwards the five results
 * in constructor order to newInstance. The category decorator provider has the type that
 * AddonCategoryDecorator_Factory implements, so that factory can be passed in to chain
 * construction.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.addon;

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonMapper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonDecorator_Factory implements Factory<AddonDecorator> {
  private final Provider<AddonMapper> addonMapperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * If AddonCategoryDecorator_Factory is passed here, each get() also builds a new
   * AddonCategoryDecorator, since that factory constructs one per call.
   */
  private final Provider<AddonCategoryDecorator> addonCategoryDecoratorProvider;

  private final Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider;

  public AddonDecorator_Factory(Provider<AddonMapper> addonMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<AddonCategoryDecorator> addonCategoryDecoratorProvider,
      Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider) {
    this.addonMapperProvider = addonMapperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.addonCategoryDecoratorProvider = addonCategoryDecoratorProvider;
    this.addonCategoryDataHelperProvider = addonCategoryDataHelperProvider;
  }

  @Override
  public AddonDecorator get() {
    // The five provider results are passed by position; because all parameter types differ, a
    // misordered argument would fail to compile rather than swap silently.
    return newInstance(addonMapperProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get(), addonCategoryDecoratorProvider.get(), addonCategoryDataHelperProvider.get());
  }

  public static AddonDecorator_Factory create(Provider<AddonMapper> addonMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<AddonCategoryDecorator> addonCategoryDecoratorProvider,
      Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider) {
    return new AddonDecorator_Factory(addonMapperProvider, configurationRepositoryProvider, universalToggleProvider, addonCategoryDecoratorProvider, addonCategoryDataHelperProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all five resolved dependencies.
   */
  public static AddonDecorator newInstance(AddonMapper addonMapper,
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle,
      AddonCategoryDecorator addonCategoryDecorator,
      AddonCategoryDataHelper addonCategoryDataHelper) {
    return new AddonDecorator(addonMapper, configurationRepository, universalToggle, addonCategoryDecorator, addonCategoryDataHelper);
  }
}
