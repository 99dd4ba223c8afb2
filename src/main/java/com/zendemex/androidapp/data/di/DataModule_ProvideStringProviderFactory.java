/*
 * Adapts DataModule's provideStringProvider method to Dagger's Factory for the StringProvider
 * binding. Each get resolves a SydalioStringProvider and a SydalioKeyLogger from their providers
 * and passes both to the module, which decides how they combine. The result must be non-null,
 * because a null is rejected before it reaches any consumer of StringProvider.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.platform.i18n.SydalioStringProvider;
import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.platform.tracking.sydalio.SydalioKeyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final DataModule module;

  /**
   * The dependencies are held as providers, not instances, so they are not resolved until get
   * runs.
   */
  private final Provider<SydalioStringProvider> sydalioStringProvider;

  private final Provider<SydalioKeyLogger> sydalioKeyLoggerProvider;

  public DataModule_ProvideStringProviderFactory(DataModule module,
      Provider<SydalioStringProvider> sydalioStringProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    this.module = module;
    this.sydalioStringProvider = sydalioStringProvider;
    this.sydalioKeyLoggerProvider = sydalioKeyLoggerProvider;
  }

  @Override
  public StringProvider get() {
    // Arguments are evaluated left to right, so the string provider is resolved before the key
    // logger. Both are resolved again on each call, and any sharing depends on their bindings'
    // scopes.
    return provideStringProvider(module, sydalioStringProvider.get(), sydalioKeyLoggerProvider.get());
  }

  public static DataModule_ProvideStringProviderFactory create(DataModule module,
      Provider<SydalioStringProvider> sydalioStringProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    return new DataModule_ProvideStringProviderFactory(module, sydalioStringProvider, sydalioKeyLoggerProvider);
  }

  public static StringProvider provideStringProvider(DataModule instance,
      SydalioStringProvider sydalioStringProvider, SydalioKeyLogger sydalioKeyLogger) {
    // checkNotNull throws NullPointerException with this message if the module returns null. A
    // StringProvider obtained through this factory is therefore never null.
    return Preconditions.checkNotNull(instance.provideStringProvider(sydalioStringProvider, sydalioKeyLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
