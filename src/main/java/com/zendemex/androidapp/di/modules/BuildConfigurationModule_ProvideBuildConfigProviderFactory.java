/*
 * Dagger factory for BuildConfigProvider that delegates to
 * BuildConfigurationModule.provideBuildConfigProvider. Neither this factory nor that method
 * caches, so each get() returns a fresh anonymous object holding the same build values. A null
 * result would be rejected by checkNotNullFromProvides with a NullPointerException.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.buildconfig.BuildConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigurationModule_ProvideBuildConfigProviderFactory implements Factory<BuildConfigProvider> {
  private final BuildConfigurationModule module;

  public BuildConfigurationModule_ProvideBuildConfigProviderFactory(BuildConfigurationModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigProvider get() {
    return provideBuildConfigProvider(module);
  }

  public static BuildConfigurationModule_ProvideBuildConfigProviderFactory create(BuildConfigurationModule module) {
    return new BuildConfigurationModule_ProvideBuildConfigProviderFactory(module);
  }

  public static BuildConfigProvider provideBuildConfigProvider(BuildConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfigProvider());
  }
}
