/*
 * Dagger factory with no dependencies that returns the production OptimizelySdkKeys from
 * OptimizelyModule.providesProductionOptimizelySdkKeys.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.libs.optimizely.wrapper.OptimizelySdkKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptimizelyModule_ProvidesProductionOptimizelySdkKeysFactory implements Factory<OptimizelySdkKeys> {
  private final OptimizelyModule module;

  public OptimizelyModule_ProvidesProductionOptimizelySdkKeysFactory(OptimizelyModule module) {
    this.module = module;
  }

  @Override
  public OptimizelySdkKeys get() {
    return providesProductionOptimizelySdkKeys(module);
  }

  /**
   * Calls the module on every request and throws NullPointerException if it returns null, so any
   * sharing of the keys object is up to the module.
   */
  public static OptimizelySdkKeys providesProductionOptimizelySdkKeys(OptimizelyModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesProductionOptimizelySdkKeys());
  }
}
