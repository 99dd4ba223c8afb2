/*
 * Supplies a ConnectivityManager to Dagger by passing a Context from the injected provider to the
 * module's provide method, then rejecting a null result.
 */
package com.zendemex.system.services.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final SystemServiceModule module;

  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideConnectivityManagerFactory(SystemServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is fetched on every call and nothing is cached here, so each get returns
    // whatever the module produces at that moment.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManager provideConnectivityManager(SystemServiceModule instance,
      Context context) {
    // Throws instead of handing a null manager to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
