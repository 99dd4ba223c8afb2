/*
 * Dagger factory pairing a ConfigurationApi with a kotlinx.serialization Json for the remote
 * configuration datasource. create() only stores the two providers, and get() resolves them in
 * that order and forwards to newInstance(), so the constructor is called in one place.
 */
package com.zendemex.data.configuration.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Each get() makes a new RemoteConfigurationDataSource around the supplied ConfigurationApi and Json.
 */
public final class RemoteConfigurationDataSource_Factory implements Factory<RemoteConfigurationDataSource> {
  /**
   * Supplies the API passed first to the datasource constructor.
   */
  private final Provider<ConfigurationApi> configurationApiProvider;

  /**
   * Supplies the Json instance passed second to the datasource constructor.
   */
  private final Provider<Json> jsonProvider;

  public RemoteConfigurationDataSource_Factory(Provider<ConfigurationApi> configurationApiProvider,
      Provider<Json> jsonProvider) {
    this.configurationApiProvider = configurationApiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RemoteConfigurationDataSource get() {
    return newInstance(configurationApiProvider.get(), jsonProvider.get());
  }

  /**
   * Stores the providers only; neither is resolved until get() runs.
   */
  public static RemoteConfigurationDataSource_Factory create(
      Provider<ConfigurationApi> configurationApiProvider, Provider<Json> jsonProvider) {
    return new RemoteConfigurationDataSource_Factory(configurationApiProvider, jsonProvider);
  }

  /**
   * Static entry for building the datasource straight from a ConfigurationApi and a Json.
   */
  public static RemoteConfigurationDataSource newInstance(ConfigurationApi configurationApi, Json json) {
    return new RemoteConfigurationDataSource(configurationApi, json);
  }
}
