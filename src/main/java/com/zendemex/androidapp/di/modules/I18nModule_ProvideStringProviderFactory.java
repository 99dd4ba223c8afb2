/*
 * Supplies the StringProvider binding: get() resolves a SydalioStringProvider and a
 * SydalioKeyLogger from their providers and passes both to I18nModule.provideStringProvider on the
 * module held since construction. The static create() builds the factory, and the static
 * provideStringProvider() lets callers invoke the module directly with values they have already
 * resolved.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.i18n.SydalioKeyLogger;
import com.zendemex.i18n.SydalioStringProvider;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class I18nModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final I18nModule module;

  private final Provider<SydalioStringProvider> sydalioStringProvider;

  private final Provider<SydalioKeyLogger> sydalioKeyLoggerProvider;

  public I18nModule_ProvideStringProviderFactory(I18nModule module,
      Provider<SydalioStringProvider> sydalioStringProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    this.module = module;
    this.sydalioStringProvider = sydalioStringProvider;
    this.sydalioKeyLoggerProvider = sydalioKeyLoggerProvider;
  }

  @Override
  public StringProvider get() {
    // Each call queries both providers again, the string provider first and then the key logger,
    // following Java's left-to-right argument order; whether instances are shared depends on those
    // providers' own bindings.
    return provideStringProvider(module, sydalioStringProvider.get(), sydalioKeyLoggerProvider.get());
  }

  public static I18nModule_ProvideStringProviderFactory create(I18nModule module,
      Provider<SydalioStringProvider> sydalioStringProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    return new I18nModule_ProvideStringProviderFactory(module, sydalioStringProvider, sydalioKeyLoggerProvider);
  }

  /**
   * The SydalioKeyLogger handed in here comes from the key logger binding, usually the factory
   * above.
   */
  public static StringProvider provideStringProvider(I18nModule instance,
      SydalioStringProvider sydalioStringProvider, SydalioKeyLogger sydalioKeyLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // StringProvider obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider(sydalioStringProvider, sydalioKeyLogger));
  }
}
