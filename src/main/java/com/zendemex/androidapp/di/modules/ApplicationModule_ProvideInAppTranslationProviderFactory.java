/*
 * Provides the InAppTranslationProvider by resolving a SystemHelper and passing it to
 * ApplicationModule.provideInAppTranslationProvider. The helper is requested afresh on every
 * get(), and no provider instance is retained here.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.recipe.cooking.translation.InAppTranslationProvider;
import com.zendemex.system.services.SystemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInAppTranslationProviderFactory implements Factory<InAppTranslationProvider> {
  private final ApplicationModule module;

  /**
   * The only dependency; it is read once per get() call.
   */
  private final Provider<SystemHelper> systemHelperProvider;

  public ApplicationModule_ProvideInAppTranslationProviderFactory(ApplicationModule module,
      Provider<SystemHelper> systemHelperProvider) {
    this.module = module;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public InAppTranslationProvider get() {
    // Resolves the system helper, then lets the static helper call the module and check the
    // result.
    return provideInAppTranslationProvider(module, systemHelperProvider.get());
  }

  public static ApplicationModule_ProvideInAppTranslationProviderFactory create(ApplicationModule module,
      Provider<SystemHelper> systemHelperProvider) {
    // Static counterpart of the constructor; it stores the provider without calling it.
    return new ApplicationModule_ProvideInAppTranslationProviderFactory(module, systemHelperProvider);
  }

  public static InAppTranslationProvider provideInAppTranslationProvider(ApplicationModule instance,
      SystemHelper systemHelper) {
    // Throws a NullPointerException if the module yields null, so injection never delivers a null
    // translation provider.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppTranslationProvider(systemHelper));
  }
}
