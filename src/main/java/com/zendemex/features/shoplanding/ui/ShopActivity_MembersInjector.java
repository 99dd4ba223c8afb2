/*
 * Supplies a ShopActivity with a ConfigurationRepository and a StringProvider, each taken from its
 * Dagger Provider when injectMembers runs. Instances come only from create() because the
 * constructor is private. The static setters let a caller assign the two fields directly. The
 * configuration repository is assigned before the string provider.
 */
package com.zendemex.features.shoplanding.ui;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  @Override
  public void injectMembers(ShopActivity instance) {
    // Each call asks the Provider again, so repeated injection may hand over a new object or the
    // same one, depending on the binding's scope.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static MembersInjector<ShopActivity> create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new ShopActivity_MembersInjector(configurationRepositoryProvider, stringProviderProvider);
  }

  public static void injectConfigurationRepository(ShopActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  /**
   * Writes the activity's stringProvider field directly, so that field must be accessible from
   * this package.
   */
  public static void injectStringProvider(ShopActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private ShopActivity_MembersInjector(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }
}
