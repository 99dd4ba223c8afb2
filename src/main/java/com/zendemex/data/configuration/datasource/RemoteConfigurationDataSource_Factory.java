package com.zendemex.data.configuration.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() makes a new RemoteConfigurationDataSource around the supplied ConfigurationApi.
 */
public final class RemoteConfigurationDataSource_Factory implements Factory<RemoteConfigurationDataSource> {
  private final Provider<ConfigurationApi> configurationApiProvider;

  public RemoteConfigurationDataSource_Factory(Provider<ConfigurationApi> configurationApiProvider) {
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public RemoteConfigurationDataSource get() {
    return newInstance(configurationApiProvider.get());
  }

  public static RemoteConfigurationDataSource_Factory create(
      Provider<ConfigurationApi> configurationApiProvider) {
    return new RemoteConfigurationDataSource_Factory(configurationApiProvider);
  }

  /**
   * Static entry for building the datasource straight from a ConfigurationApi.
   */
  public static RemoteConfigurationDataSource newInstance(ConfigurationApi configurationApi) {
    return new RemoteConfigurationDataSource(configurationApi);
  }
}
