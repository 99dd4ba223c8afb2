/*
 * Dagger factory that builds an InAppTranslationProvider from a SystemHelper through the
 * system-service module. The SystemHelper comes from its own provider on each get(), so whether it
 * is shared depends on how that binding is scoped.
 */
package com.zendemex.system.services.di;

import com.zendemex.system.services.SystemHelper;
import com.zendemex.system.services.implementation.InAppTranslationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideInAppTranslationProviderFactory implements Factory<InAppTranslationProvider> {
  private final SystemServiceModule module;

  private final Provider<SystemHelper> systemHelperProvider;

  public SystemServiceModule_ProvideInAppTranslationProviderFactory(SystemServiceModule module, Provider<SystemHelper> systemHelperProvider) {
    this.module = module;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public InAppTranslationProvider get() {
    return provideInAppTranslationProvider(module, systemHelperProvider.get());
  }

  public static SystemServiceModule_ProvideInAppTranslationProviderFactory create(SystemServiceModule module, Provider<SystemHelper> systemHelperProvider) {
    return new SystemServiceModule_ProvideInAppTranslationProviderFactory(module, systemHelperProvider);
  }

  /**
   * This static form lets callers skip the factory object. A null returned by the module throws
   * here rather than being injected.
   */
  public static InAppTranslationProvider provideInAppTranslationProvider(SystemServiceModule instance, SystemHelper systemHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideInAppTranslationProvider(systemHelper));
  }
}
