/*
 * Supplies the UsercentricsConsentCollector binding by resolving a UsercentricsClientWrapper and
 * passing it to UsercentricsClientModule.provideUsercentricsConsentCollector. The static method
 * wraps the module call in a null check, and get() only handles resolving the wrapper.
 */
package com.zendemex.usercentrics.di;

import com.zendemex.usercentrics.api.UsercentricsConsentCollector;
import com.zendemex.usercentrics.wrapper.UsercentricsClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsercentricsClientModule_ProvideUsercentricsConsentCollectorFactory implements Factory<UsercentricsConsentCollector> {
  private final UsercentricsClientModule module;

  /**
   * Provides the wrapper that this factory and the initializer factory both receive as their
   * single dependency. Whether both get the same instance depends on how this provider is bound.
   */
  private final Provider<UsercentricsClientWrapper> usercentricsClientWrapperProvider;

  public UsercentricsClientModule_ProvideUsercentricsConsentCollectorFactory(UsercentricsClientModule module,
      Provider<UsercentricsClientWrapper> usercentricsClientWrapperProvider) {
    this.module = module;
    this.usercentricsClientWrapperProvider = usercentricsClientWrapperProvider;
  }

  @Override
  public UsercentricsConsentCollector get() {
    // The wrapper is looked up again on each call, and the collector produced is not stored here.
    return provideUsercentricsConsentCollector(module, usercentricsClientWrapperProvider.get());
  }

  public static UsercentricsClientModule_ProvideUsercentricsConsentCollectorFactory create(UsercentricsClientModule module,
      Provider<UsercentricsClientWrapper> usercentricsClientWrapperProvider) {
    // Only keeps references; the wrapper provider is not called until get().
    return new UsercentricsClientModule_ProvideUsercentricsConsentCollectorFactory(module, usercentricsClientWrapperProvider);
  }

  public static UsercentricsConsentCollector provideUsercentricsConsentCollector(
      UsercentricsClientModule instance, UsercentricsClientWrapper usercentricsClientWrapper) {
    // A null collector from the module raises NullPointerException rather than reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideUsercentricsConsentCollector(usercentricsClientWrapper));
  }
}
