/*
 * Dagger factory that yields a RemoteSessionDataSource around a SessionTrackingApi. create() only
 * stores the provider, get() fetches the API and forwards to newInstance(), and newInstance()
 * calls the constructor for callers that already hold an API.
 */
package com.zendemex.auth.repository.api.datasource;

import com.zendemex.auth.repository.api.SessionTrackingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSessionDataSource_Factory implements Factory<RemoteSessionDataSource> {
  private final Provider<SessionTrackingApi> sessionTrackingApiProvider;

  public RemoteSessionDataSource_Factory(
      Provider<SessionTrackingApi> sessionTrackingApiProvider) {
    this.sessionTrackingApiProvider = sessionTrackingApiProvider;
  }

  @Override
  public RemoteSessionDataSource get() {
    // Each call reads the provider again and returns a new datasource; nothing is kept between
    // calls.
    return newInstance(sessionTrackingApiProvider.get());
  }

  public static RemoteSessionDataSource_Factory create(
      Provider<SessionTrackingApi> sessionTrackingApiProvider) {
    return new RemoteSessionDataSource_Factory(sessionTrackingApiProvider);
  }

  public static RemoteSessionDataSource newInstance(
      SessionTrackingApi sessionTrackingApi) {
    return new RemoteSessionDataSource(sessionTrackingApi);
  }
}
