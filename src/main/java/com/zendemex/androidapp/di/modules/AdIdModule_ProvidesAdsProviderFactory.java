/*
 * Dagger factory that produces an AdvertisingIdProvider from AdIdModule and a Context. get() keeps
 * no cache: every call reads a Context from the stored provider and passes it through the static
 * providesAdsProvider to the module.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;
import com.zendemex.data.customer.AdvertisingIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdIdModule_ProvidesAdsProviderFactory implements Factory<AdvertisingIdProvider> {
  private final AdIdModule module;

  private final Provider<Context> contextProvider;

  public AdIdModule_ProvidesAdsProviderFactory(AdIdModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdProvider get() {
    return providesAdsProvider(module, contextProvider.get());
  }

  public static AdIdModule_ProvidesAdsProviderFactory create(AdIdModule module, Provider<Context> contextProvider) {
    return new AdIdModule_ProvidesAdsProviderFactory(module, contextProvider);
  }

  public static AdvertisingIdProvider providesAdsProvider(AdIdModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsProvider(context));
  }
}
