package com.zendemex.features.food.autosave.onboarding.di;

import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unlike the companion factories, this one calls an instance method, so it holds the module object
 * it was given.
 */
public final class AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory implements Factory<AutoSaveOnboardFeature> {
  private final AutoSaveOnboardFeatureModule module;

  public AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory(
      AutoSaveOnboardFeatureModule module) {
    this.module = module;
  }

  @Override
  public AutoSaveOnboardFeature get() {
    return providesAutoSaveOnboardFeature(module);
  }

  public static AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory create(
      AutoSaveOnboardFeatureModule module) {
    return new AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory(module);
  }

  public static AutoSaveOnboardFeature providesAutoSaveOnboardFeature(
      AutoSaveOnboardFeatureModule module) {
    // A null result from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesAutoSaveOnboardFeature());
  }
}
