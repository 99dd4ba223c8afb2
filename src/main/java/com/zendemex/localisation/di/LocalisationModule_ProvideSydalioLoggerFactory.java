package com.zendemex.localisation.di;

import com.zendemex.debug.logger.DebugLogger;
import com.zendemex.localisation.sydalio.SydalioLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideSydalioLoggerFactory implements Factory<SydalioLogger> {
  /**
   * The module instance is required, unlike the companion-based factories. isDebug is passed
   * through unchanged, and a null logger result throws.
   */
  public static SydalioLogger provideSydalioLogger(LocalisationModule instance,
      DebugLogger debugLogger, boolean isDebug) {
    return Preconditions.checkNotNullFromProvides(instance.provideSydalioLogger(debugLogger, isDebug));
  }
}
