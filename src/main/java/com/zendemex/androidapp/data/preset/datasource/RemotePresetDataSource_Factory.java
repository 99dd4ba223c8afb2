/*
 * Builds RemotePresetDataSource objects for Dagger, taking a PresetApi from the held provider
 * whenever one is requested.
 */
package com.zendemex.androidapp.data.preset.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePresetDataSource_Factory implements Factory<RemotePresetDataSource> {
  private final Provider<PresetApi> apiProvider;

  public RemotePresetDataSource_Factory(Provider<PresetApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemotePresetDataSource get() {
    // The provider is asked for a PresetApi on each get call, and the data source receives
    // whatever instance the provider returns.
    return newInstance(apiProvider.get());
  }

  public static RemotePresetDataSource_Factory create(Provider<PresetApi> apiProvider) {
    return new RemotePresetDataSource_Factory(apiProvider);
  }

  /**
   * Lets a caller build the data source directly from a PresetApi it already holds.
   */
  public static RemotePresetDataSource newInstance(PresetApi api) {
    return new RemotePresetDataSource(api);
  }
}
