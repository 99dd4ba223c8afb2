/*
 * Assembles a StringProviderInitializer from three values pulled out of their providers. get()
 * resolves each provider, then hands the three values to the static
 * provideStringProviderInitializer, which delegates to the module and checks the result for null.
 * The static create and provide methods let a caller build the factory, or get a value from
 * ready-made arguments, without calling the constructor or get().
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.SydalioInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.androidapp.appinitializer.StringProviderInitializer;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for StringProviderInitializer, which depends on the Sydalio initializer, the
 * StringProvider and the StateTracker.
 */
public final class AppInitializersModule_ProvideStringProviderInitializerFactory implements Factory<StringProviderInitializer> {
  private final AppInitializersModule module;

  private final Provider<SydalioInitializer> sydalioInitializerProvider;

  /**
   * Named stringProvider though it holds a Provider<StringProvider>. get() below calls it to
   * obtain the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideStringProviderInitializerFactory(AppInitializersModule module,
      Provider<SydalioInitializer> sydalioInitializerProvider,
      Provider<StringProvider> stringProvider, Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.sydalioInitializerProvider = sydalioInitializerProvider;
    this.stringProvider = stringProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public StringProviderInitializer get() {
    // Java evaluates arguments left to right, so the Sydalio initializer is resolved before the
    // StringProvider and the StateTracker. Each call to get() repeats all three lookups and calls
    // the module again.
    return provideStringProviderInitializer(module, sydalioInitializerProvider.get(), stringProvider.get(), stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideStringProviderInitializerFactory create(
      AppInitializersModule module, Provider<SydalioInitializer> sydalioInitializerProvider,
      Provider<StringProvider> stringProvider, Provider<StateTracker> stateTrackerProvider) {
    return new AppInitializersModule_ProvideStringProviderInitializerFactory(module, sydalioInitializerProvider, stringProvider, stateTrackerProvider);
  }

  public static StringProviderInitializer provideStringProviderInitializer(
      AppInitializersModule instance, SydalioInitializer sydalioInitializer,
      StringProvider stringProvider, StateTracker stateTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringProviderInitializer(sydalioInitializer, stringProvider, stateTracker));
  }
}
