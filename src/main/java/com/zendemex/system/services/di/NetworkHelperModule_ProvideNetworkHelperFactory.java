/*
 * Builds a NetworkHelper by delegating to NetworkHelperModule.provideNetworkHelper, passing a
 * ConnectivityWrapper taken from its provider at call time. The module and the provider are fixed
 * at construction, and get() and the static provideNetworkHelper share one path in which a null
 * result from the module is rejected.
 */
package com.zendemex.system.services.di;

import com.zendemex.system.services.NetworkHelper;
import com.zendemex.system.services.implementation.ConnectivityWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final NetworkHelperModule module;

  private final Provider<ConnectivityWrapper> connectivityWrapperProvider;

  public NetworkHelperModule_ProvideNetworkHelperFactory(NetworkHelperModule module,
      Provider<ConnectivityWrapper> connectivityWrapperProvider) {
    this.module = module;
    this.connectivityWrapperProvider = connectivityWrapperProvider;
  }

  @Override
  public NetworkHelper get() {
    // The wrapper provider is queried on every get(), so whether the wrapper is shared depends on
    // that provider.
    return provideNetworkHelper(module, connectivityWrapperProvider.get());
  }

  public static NetworkHelperModule_ProvideNetworkHelperFactory create(NetworkHelperModule module,
      Provider<ConnectivityWrapper> connectivityWrapperProvider) {
    return new NetworkHelperModule_ProvideNetworkHelperFactory(module, connectivityWrapperProvider);
  }

  public static NetworkHelper provideNetworkHelper(NetworkHelperModule instance,
      ConnectivityWrapper connectivityWrapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper(connectivityWrapper));
  }
}
