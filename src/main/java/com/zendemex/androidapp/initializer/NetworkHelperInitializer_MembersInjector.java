/*
 * Sets the networkHelper field of a NetworkHelperInitializer from its provider when injectMembers
 * is called.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.system.services.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkHelperInitializer_MembersInjector implements MembersInjector<NetworkHelperInitializer> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public NetworkHelperInitializer_MembersInjector(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public void injectMembers(NetworkHelperInitializer instance) {
    // One provider lookup per call; the field is empty until injection happens.
    injectNetworkHelper(instance, networkHelperProvider.get());
  }

  public static void injectNetworkHelper(NetworkHelperInitializer instance,
      NetworkHelper networkHelper) {
    // Stores the given helper without a null check.
    instance.networkHelper = networkHelper;
  }
}
