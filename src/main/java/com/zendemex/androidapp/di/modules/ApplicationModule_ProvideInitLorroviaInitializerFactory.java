/*
 * Wires the LorroviaInitializer by passing a LorroviaStateProvider and the Lorrovia SDK object to
 * ApplicationModule.provideInitLorroviaInitializer. The factory stores only the module and two
 * providers; get() resolves both and null-checks the module's result. Whether repeated calls share
 * an initializer depends on the module and those providers, because nothing is cached here.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.LorroviaInitializer;
import com.zendemex.androidapp.util.LorroviaStateProvider;
import com.lorrovia.sdk.ubform.Lorrovia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Lorrovia initializer. It pairs the state provider with the Lorrovia SDK
 * instance, and both are resolved on every get().
 */
public final class ApplicationModule_ProvideInitLorroviaInitializerFactory implements Factory<LorroviaInitializer> {
  private final ApplicationModule module;

  /**
   * Holds the Provider for the LorroviaStateProvider under the name sateProvider. The same name is
   * reused for the parameter in the constructor, create() and the static helper.
   */
  private final Provider<LorroviaStateProvider> sateProvider;

  /**
   * Supplies the Lorrovia SDK object passed to the module as the second argument.
   */
  private final Provider<Lorrovia> lorroviaProvider;

  public ApplicationModule_ProvideInitLorroviaInitializerFactory(ApplicationModule module,
      Provider<LorroviaStateProvider> sateProvider, Provider<Lorrovia> lorroviaProvider) {
    this.module = module;
    this.sateProvider = sateProvider;
    this.lorroviaProvider = lorroviaProvider;
  }

  @Override
  public LorroviaInitializer get() {
    // The state provider is resolved before the SDK instance. If resolving the state provider
    // throws, the SDK provider is never called.
    return provideInitLorroviaInitializer(module, sateProvider.get(), lorroviaProvider.get());
  }

  /**
   * Equivalent to the constructor; it captures both providers without resolving them.
   */
  public static ApplicationModule_ProvideInitLorroviaInitializerFactory create(ApplicationModule module,
      Provider<LorroviaStateProvider> sateProvider, Provider<Lorrovia> lorroviaProvider) {
    return new ApplicationModule_ProvideInitLorroviaInitializerFactory(module, sateProvider, lorroviaProvider);
  }

  /**
   * Accepts already-resolved objects, so it can build the initializer without going through the
   * providers.
   */
  public static LorroviaInitializer provideInitLorroviaInitializer(ApplicationModule instance,
      LorroviaStateProvider sateProvider, Lorrovia lorrovia) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing a null initializer onward.
    return Preconditions.checkNotNullFromProvides(instance.provideInitLorroviaInitializer(sateProvider, lorrovia));
  }
}
