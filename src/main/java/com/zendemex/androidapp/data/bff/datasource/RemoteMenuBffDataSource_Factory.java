/*
 * Builds RemoteMenuBffDataSource instances for Dagger. Each get call takes a MenuBffApi from the
 * injected provider and passes it through newInstance to the data source constructor.
 */
package com.zendemex.androidapp.data.bff.datasource;

import com.zendemex.androidapp.data.bff.MenuBffApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteMenuBffDataSource_Factory implements Factory<RemoteMenuBffDataSource> {
  private final Provider<MenuBffApi> apiProvider;

  public RemoteMenuBffDataSource_Factory(Provider<MenuBffApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteMenuBffDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteMenuBffDataSource_Factory create(Provider<MenuBffApi> apiProvider) {
    return new RemoteMenuBffDataSource_Factory(apiProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a MenuBffApi can construct the data source
   * directly, exactly as get does.
   */
  public static RemoteMenuBffDataSource newInstance(MenuBffApi api) {
    return new RemoteMenuBffDataSource(api);
  }
}
