/*
 * Creates ConnectivityWrapper objects around an Android ConnectivityManager obtained from an
 * injected provider; get() fetches the manager and hands it to newInstance, which calls the
 * wrapper's constructor directly.
 */
package com.zendemex.system.services.implementation;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityWrapper_Factory implements Factory<ConnectivityWrapper> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityWrapper_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityWrapper get() {
    // The manager is fetched again on each call, and each call returns a new wrapper.
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityWrapper_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityWrapper_Factory(connectivityManagerProvider);
  }

  public static ConnectivityWrapper newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityWrapper(connectivityManager);
  }
}
