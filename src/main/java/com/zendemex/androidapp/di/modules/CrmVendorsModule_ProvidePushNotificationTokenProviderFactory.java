/*
 * Turns a PushNotificationTokenProviderImpl into whatever
 * CrmVendorsModule.providePushNotificationTokenProvider returns, typed as the
 * PushNotificationTokenProvider interface. get() takes the impl from its Provider on each call and
 * routes it through the static method, where the module call and the null check happen. create()
 * builds the factory.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.system.services.PushNotificationTokenProvider;
import com.zendemex.system.services.implementation.PushNotificationTokenProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmVendorsModule_ProvidePushNotificationTokenProviderFactory implements Factory<PushNotificationTokenProvider> {
  private final CrmVendorsModule module;

  /**
   * Holds the concrete implementation, while get() exposes only the interface type to whoever
   * depends on this factory.
   */
  private final Provider<PushNotificationTokenProviderImpl> tokenProviderProvider;

  public CrmVendorsModule_ProvidePushNotificationTokenProviderFactory(CrmVendorsModule module, Provider<PushNotificationTokenProviderImpl> tokenProviderProvider) {
    this.module = module;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public PushNotificationTokenProvider get() {
    return providePushNotificationTokenProvider(module, tokenProviderProvider.get());
  }

  public static CrmVendorsModule_ProvidePushNotificationTokenProviderFactory create(CrmVendorsModule module, Provider<PushNotificationTokenProviderImpl> tokenProviderProvider) {
    return new CrmVendorsModule_ProvidePushNotificationTokenProviderFactory(module, tokenProviderProvider);
  }

  public static PushNotificationTokenProvider providePushNotificationTokenProvider(CrmVendorsModule instance, PushNotificationTokenProviderImpl tokenProvider) {
    // A null returned by the module becomes a NullPointerException at this point rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationTokenProvider(tokenProvider));
  }
}
