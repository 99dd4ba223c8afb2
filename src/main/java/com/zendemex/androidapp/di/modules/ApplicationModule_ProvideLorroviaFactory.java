package com.zendemex.androidapp.di.modules;

import com.lorrovia.sdk.ubform.Lorrovia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Lorrovia instance from ApplicationModule. A null returned by the module fails at
 * once through checkNotNullFromProvides instead of being injected.
 */
public final class ApplicationModule_ProvideLorroviaFactory implements Factory<Lorrovia> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLorroviaFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Lorrovia get() {
    return provideLorrovia(module);
  }

  public static ApplicationModule_ProvideLorroviaFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLorroviaFactory(module);
  }

  /**
   * Static entry point that calls the module method directly, so callers can skip building a
   * factory.
   */
  public static Lorrovia provideLorrovia(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLorrovia());
  }
}
