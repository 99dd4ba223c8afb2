/*
 * Lets the dependency graph create NetworkHelperInitializer by resolving a NetworkHelper and
 * passing it to the initializer's constructor.
 */
package com.zendemex.androidapp.appinitializer;

import com.zendemex.androidapp.platform.util.network.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelperInitializer_Factory implements Factory<NetworkHelperInitializer> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public NetworkHelperInitializer_Factory(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public NetworkHelperInitializer get() {
    // Each get() asks the provider again and returns a new initializer. Whether the NetworkHelper
    // itself is shared depends on the provider's scope, not on this factory.
    return newInstance(networkHelperProvider.get());
  }

  public static NetworkHelperInitializer_Factory create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new NetworkHelperInitializer_Factory(networkHelperProvider);
  }

  public static NetworkHelperInitializer newInstance(NetworkHelper networkHelper) {
    return new NetworkHelperInitializer(networkHelper);
  }
}
