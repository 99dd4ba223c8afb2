/*
 * Supplies a SydalioLogger by calling the stored LocalisationModule's provideSydalioLogger with a
 * DebugLogger and a debug flag. Each time get() runs, it fetches both values from their providers
 * and forwards them to the static method. That method checks the result for null.
 */
package com.zendemex.localisation.di;

import com.zendemex.debug.logger.DebugLogger;
import com.zendemex.localisation.sydalio.SydalioLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvideSydalioLoggerFactory implements Factory<SydalioLogger> {
  private final LocalisationModule module;

  private final Provider<DebugLogger> debugLoggerProvider;

  /**
   * Holds a boxed flag. get() unboxes it when passing it to the boolean parameter, so a null from
   * this provider throws NullPointerException.
   */
  private final Provider<Boolean> isDebugProvider;

  public LocalisationModule_ProvideSydalioLoggerFactory(LocalisationModule module, Provider<DebugLogger> debugLoggerProvider, Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.debugLoggerProvider = debugLoggerProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public SydalioLogger get() {
    return provideSydalioLogger(module, debugLoggerProvider.get(), isDebugProvider.get());
  }

  public static LocalisationModule_ProvideSydalioLoggerFactory create(LocalisationModule module, Provider<DebugLogger> debugLoggerProvider, Provider<Boolean> isDebugProvider) {
    return new LocalisationModule_ProvideSydalioLoggerFactory(module, debugLoggerProvider, isDebugProvider);
  }

  public static SydalioLogger provideSydalioLogger(LocalisationModule instance,
      DebugLogger debugLogger, boolean isDebug) {
    // Throws NullPointerException if the module returns a null logger.
    return Preconditions.checkNotNullFromProvides(instance.provideSydalioLogger(debugLogger, isDebug));
  }
}
