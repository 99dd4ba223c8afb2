/*
 * Supplies RemoteSettingsDataSource instances to a Dagger graph. get() resolves a SettingsApi from
 * the provider and passes it to newInstance, which wraps it in a new data source.
 */
package com.zendemex.androidapp.data.settings.datasource;

import com.zendemex.androidapp.data.settings.SettingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSettingsDataSource_Factory implements Factory<RemoteSettingsDataSource> {
  private final Provider<SettingsApi> settingsApiProvider;

  public RemoteSettingsDataSource_Factory(Provider<SettingsApi> settingsApiProvider) {
    this.settingsApiProvider = settingsApiProvider;
  }

  @Override
  public RemoteSettingsDataSource get() {
    // Each call yields a new data source.
    return newInstance(settingsApiProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static RemoteSettingsDataSource_Factory create(
      Provider<SettingsApi> settingsApiProvider) {
    return new RemoteSettingsDataSource_Factory(settingsApiProvider);
  }

  /**
   * Static route for callers that already have a SettingsApi.
   */
  public static RemoteSettingsDataSource newInstance(SettingsApi settingsApi) {
    return new RemoteSettingsDataSource(settingsApi);
  }
}
