/*
 * Dagger factory for the String bound as productionEndpointUrl, taken from
 * BuildConfigurationModule.provideProductionEndpointUrl. The module returns a compile-time
 * constant, so every get() yields the same string, and the null check in the static method is
 * never triggered by the module shown.
 */
package com.zendemex.androidapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigurationModule_ProvideProductionEndpointUrlFactory implements Factory<String> {
  private final BuildConfigurationModule module;

  public BuildConfigurationModule_ProvideProductionEndpointUrlFactory(BuildConfigurationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideProductionEndpointUrl(module);
  }

  public static BuildConfigurationModule_ProvideProductionEndpointUrlFactory create(BuildConfigurationModule module) {
    return new BuildConfigurationModule_ProvideProductionEndpointUrlFactory(module);
  }

  public static String provideProductionEndpointUrl(BuildConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductionEndpointUrl());
  }
}
