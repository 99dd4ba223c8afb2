/*
 * Supplies OneOffsAndCreditsUiModelMapper instances built from a string provider, a configuration
 * repository and a color provider. The constructor sets the three Provider fields once. get()
 * resolves them on each call and forwards the results to newInstance, which calls the mapper
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.mapper;

import com.zendemex.androidapp.util.color.ColorProvider;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneOffsAndCreditsUiModelMapper_Factory implements Factory<OneOffsAndCreditsUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ColorProvider> colorProvider;

  public OneOffsAndCreditsUiModelMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public OneOffsAndCreditsUiModelMapper get() {
    // Arguments are resolved left to right, so stringProvider is asked first. A new mapper is
    // built on every call, because this class keeps no cached instance.
    return newInstance(stringProvider.get(), configurationRepositoryProvider.get(), colorProvider.get());
  }

  public static OneOffsAndCreditsUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ColorProvider> colorProvider) {
    return new OneOffsAndCreditsUiModelMapper_Factory(stringProvider, configurationRepositoryProvider, colorProvider);
  }

  /**
   * Takes dependencies that are already resolved, for places where a mapper is needed without
   * going through providers.
   */
  public static OneOffsAndCreditsUiModelMapper newInstance(StringProvider stringProvider,
      ConfigurationRepository configurationRepository, ColorProvider colorProvider) {
    return new OneOffsAndCreditsUiModelMapper(stringProvider, configurationRepository, colorProvider);
  }
}
