/*
 * Dagger factory for the staging endpoint String from
 * BuildConfigurationModule.provideStagingEndpointUrl. get() keeps no state beyond the module and
 * calls through the static method each time. Because the module returns a constant, all calls give
 * an equal string and pass the null check.
 */
package com.zendemex.androidapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigurationModule_ProvideStagingEndpointUrlFactory implements Factory<String> {
  private final BuildConfigurationModule module;

  public BuildConfigurationModule_ProvideStagingEndpointUrlFactory(BuildConfigurationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideStagingEndpointUrl(module);
  }

  public static BuildConfigurationModule_ProvideStagingEndpointUrlFactory create(BuildConfigurationModule module) {
    return new BuildConfigurationModule_ProvideStagingEndpointUrlFactory(module);
  }

  public static String provideStagingEndpointUrl(BuildConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStagingEndpointUrl());
  }
}
