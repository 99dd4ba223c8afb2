/*
 * Counterpart of the production factory: it returns the staging OptimizelySdkKeys from
 * OptimizelyModule.providesStagingOptimizelySdkKeys and needs only the module.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.libs.optimizely.wrapper.OptimizelySdkKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptimizelyModule_ProvidesStagingOptimizelySdkKeysFactory implements Factory<OptimizelySdkKeys> {
  private final OptimizelyModule module;

  public OptimizelyModule_ProvidesStagingOptimizelySdkKeysFactory(OptimizelyModule module) {
    this.module = module;
  }

  @Override
  public OptimizelySdkKeys get() {
    return providesStagingOptimizelySdkKeys(module);
  }

  /**
   * Each call reaches the module again; a null result raises NullPointerException instead of being
   * returned.
   */
  public static OptimizelySdkKeys providesStagingOptimizelySdkKeys(OptimizelyModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesStagingOptimizelySdkKeys());
  }
}
