/*
 * Creates RemoteLogsDataSource for Dagger, giving it a Lazy of LogsApi instead of the API itself.
 */
package com.zendemex.i18n.datasource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteLogsDataSource_Factory implements Factory<RemoteLogsDataSource> {
  private final Provider<LogsApi> apiProvider;

  public RemoteLogsDataSource_Factory(Provider<LogsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteLogsDataSource get() {
    // DoubleCheck.lazy defers the LogsApi request until the data source first calls get on the
    // Lazy, then caches that result for later calls; each factory get builds a fresh Lazy.
    return newInstance(DoubleCheck.lazy(apiProvider));
  }

  public static RemoteLogsDataSource_Factory create(Provider<LogsApi> apiProvider) {
    return new RemoteLogsDataSource_Factory(apiProvider);
  }

  public static RemoteLogsDataSource newInstance(Lazy<LogsApi> apiLazy) {
    return new RemoteLogsDataSource(apiLazy);
  }
}
