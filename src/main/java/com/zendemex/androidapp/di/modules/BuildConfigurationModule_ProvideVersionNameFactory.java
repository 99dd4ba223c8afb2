/*
 * Dagger factory for the version name String, delegating to
 * BuildConfigurationModule.provideVersionName through the static method. The module returns the
 * VERSION_NAME constant, the same value BuildConfigProvider.versionName exposes, so both bindings
 * always agree.
 */
package com.zendemex.androidapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigurationModule_ProvideVersionNameFactory implements Factory<String> {
  private final BuildConfigurationModule module;

  public BuildConfigurationModule_ProvideVersionNameFactory(BuildConfigurationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVersionName(module);
  }

  public static BuildConfigurationModule_ProvideVersionNameFactory create(BuildConfigurationModule module) {
    return new BuildConfigurationModule_ProvideVersionNameFactory(module);
  }

  public static String provideVersionName(BuildConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName());
  }
}
