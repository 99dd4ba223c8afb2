/*
 * Turns a BaseNetworkHelper into the NetworkHelper type by passing it through the module's provide
 * method each time get is called. A null result from the module is rejected with a
 * NullPointerException.
 */
package com.zendemex.androidapp.platform.di;

import com.zendemex.androidapp.platform.util.network.BaseNetworkHelper;
import com.zendemex.androidapp.platform.util.network.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final UtilModule module;

  private final Provider<BaseNetworkHelper> baseNetworkHelperProvider;

  public UtilModule_ProvideNetworkHelperFactory(UtilModule module,
      Provider<BaseNetworkHelper> baseNetworkHelperProvider) {
    this.module = module;
    this.baseNetworkHelperProvider = baseNetworkHelperProvider;
  }

  @Override
  public NetworkHelper get() {
    // The base helper is fetched fresh from its provider on each call; reuse depends on how that
    // provider is scoped.
    return provideNetworkHelper(module, baseNetworkHelperProvider.get());
  }

  public static UtilModule_ProvideNetworkHelperFactory create(UtilModule module,
      Provider<BaseNetworkHelper> baseNetworkHelperProvider) {
    return new UtilModule_ProvideNetworkHelperFactory(module, baseNetworkHelperProvider);
  }

  public static NetworkHelper provideNetworkHelper(UtilModule instance,
      BaseNetworkHelper baseNetworkHelper) {
    // The module decides what NetworkHelper is built from the base helper; this method only
    // forwards the call and checks for null.
    return Preconditions.checkNotNull(instance.provideNetworkHelper(baseNetworkHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
