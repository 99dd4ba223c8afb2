/*
 * Builds RemoteFreeFoodDataSource objects around a FreeFoodApi: each get call takes an api from
 * the stored provider and passes it to newInstance.
 */
package com.zendemex.androidapp.data.freefood.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteFreeFoodDataSource_Factory implements Factory<RemoteFreeFoodDataSource> {
  private final Provider<FreeFoodApi> apiProvider;

  public RemoteFreeFoodDataSource_Factory(Provider<FreeFoodApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteFreeFoodDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteFreeFoodDataSource_Factory create(Provider<FreeFoodApi> apiProvider) {
    return new RemoteFreeFoodDataSource_Factory(apiProvider);
  }

  /**
   * Callers that already hold an api can use this directly and skip the provider; every call
   * yields a separate data source.
   */
  public static RemoteFreeFoodDataSource newInstance(FreeFoodApi api) {
    return new RemoteFreeFoodDataSource(api);
  }
}
