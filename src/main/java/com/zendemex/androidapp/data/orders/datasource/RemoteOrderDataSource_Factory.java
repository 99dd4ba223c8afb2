/*
 * Builds RemoteOrderDataSource objects around an OrderApi obtained from the stored provider. The
 * API is obtained each time get runs, then passed through newInstance to the constructor.
 */
package com.zendemex.androidapp.data.orders.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteOrderDataSource_Factory implements Factory<RemoteOrderDataSource> {
  private final Provider<OrderApi> apiProvider;

  public RemoteOrderDataSource_Factory(Provider<OrderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteOrderDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteOrderDataSource_Factory create(Provider<OrderApi> apiProvider) {
    return new RemoteOrderDataSource_Factory(apiProvider);
  }

  public static RemoteOrderDataSource newInstance(OrderApi api) {
    return new RemoteOrderDataSource(api);
  }
}
