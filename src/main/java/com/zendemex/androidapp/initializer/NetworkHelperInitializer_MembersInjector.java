package com.zendemex.androidapp.initializer;

import com.zendemex.system.services.NetworkHelper;

import dagger.MembersInjector;

/**
 * Writes the network helper into the initializer's field.
 */
public final class NetworkHelperInitializer_MembersInjector implements MembersInjector<NetworkHelperInitializer> {
  public static void injectNetworkHelper(NetworkHelperInitializer instance,
      NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }
}
