/*
 * Dagger factory that yields a RemoteAccessTokenDataSource around an AccessTokenApi. create() only
 * stores the provider, get() fetches the API and forwards to newInstance(), and newInstance()
 * calls the constructor for callers holding an API already.
 */
package com.zendemex.auth.repository.api.datasource;

import com.zendemex.auth.repository.api.AccessTokenApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAccessTokenDataSource_Factory implements Factory<RemoteAccessTokenDataSource> {
  private final Provider<AccessTokenApi> accessTokenApiProvider;

  public RemoteAccessTokenDataSource_Factory(Provider<AccessTokenApi> accessTokenApiProvider) {
    this.accessTokenApiProvider = accessTokenApiProvider;
  }

  @Override
  public RemoteAccessTokenDataSource get() {
    // Each call reads the provider again and returns a new datasource; nothing is cached here.
    return newInstance(accessTokenApiProvider.get());
  }

  public static RemoteAccessTokenDataSource_Factory create(
      Provider<AccessTokenApi> accessTokenApiProvider) {
    return new RemoteAccessTokenDataSource_Factory(accessTokenApiProvider);
  }

  public static RemoteAccessTokenDataSource newInstance(AccessTokenApi accessTokenApi) {
    return new RemoteAccessTokenDataSource(accessTokenApi);
  }
}
