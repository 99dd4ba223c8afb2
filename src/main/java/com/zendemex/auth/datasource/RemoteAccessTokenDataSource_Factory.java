/*
 * Dagger factory that builds a RemoteAccessTokenDataSource from an AccessTokenApi provider,
 * constructing a new data source on every get.
 */
package com.zendemex.auth.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAccessTokenDataSource_Factory implements Factory<RemoteAccessTokenDataSource> {
  private final Provider<AccessTokenApi> accessTokenApiProvider;

  public RemoteAccessTokenDataSource_Factory(Provider<AccessTokenApi> accessTokenApiProvider) {
    this.accessTokenApiProvider = accessTokenApiProvider;
  }

  @Override
  public RemoteAccessTokenDataSource get() {
    // The provider is queried each time, so whether the API instance is shared depends on the
    // provider.
    return newInstance(accessTokenApiProvider.get());
  }

  public static RemoteAccessTokenDataSource_Factory create(
      Provider<AccessTokenApi> accessTokenApiProvider) {
    return new RemoteAccessTokenDataSource_Factory(accessTokenApiProvider);
  }

  /**
   * Static path for callers that already hold an AccessTokenApi.
   */
  public static RemoteAccessTokenDataSource newInstance(AccessTokenApi accessTokenApi) {
    return new RemoteAccessTokenDataSource(accessTokenApi);
  }
}
