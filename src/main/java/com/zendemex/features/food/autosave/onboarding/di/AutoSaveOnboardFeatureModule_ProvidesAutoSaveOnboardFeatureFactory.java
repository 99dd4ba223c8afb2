/*
 * Produces the AutoSaveOnboardFeature by calling providesAutoSaveOnboardFeature on a module
 * instance. It passes in a route coordinator, the onboarding flag, the onboarding session flag and
 * the autosave feature flag state. Unlike the companion-based factories above, this one holds the
 * module object itself, so the module has to be passed to create(), and the provides method is an
 * instance call. get() resolves the four providers in argument order on each call and hands the
 * results over, and checkNotNullFromProvides null-checks what comes back.
 */
package com.zendemex.features.food.autosave.onboarding.di;

import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingFlag;
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingSessionFlag;
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState;
import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature;
import com.zendemex.navigation.RouteCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory implements Factory<AutoSaveOnboardFeature> {
  /**
   * Held as a plain reference, not a Provider: the same module instance serves every get() call,
   * so any state it keeps is shared across them.
   */
  private final AutoSaveOnboardFeatureModule module;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<AutoSaveOnboardingFlag> autoSaveOnboardingFlagProvider;

  private final Provider<AutoSaveOnboardingSessionFlag> autoSaveOnboardingSessionFlagProvider;

  private final Provider<AutoSaveFeatureFlagState> autoSaveFeatureFlagStateProvider;

  public AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory(
      AutoSaveOnboardFeatureModule module, Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<AutoSaveOnboardingFlag> autoSaveOnboardingFlagProvider,
      Provider<AutoSaveOnboardingSessionFlag> autoSaveOnboardingSessionFlagProvider,
      Provider<AutoSaveFeatureFlagState> autoSaveFeatureFlagStateProvider) {
    this.module = module;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.autoSaveOnboardingFlagProvider = autoSaveOnboardingFlagProvider;
    this.autoSaveOnboardingSessionFlagProvider = autoSaveOnboardingSessionFlagProvider;
    this.autoSaveFeatureFlagStateProvider = autoSaveFeatureFlagStateProvider;
  }

  @Override
  public AutoSaveOnboardFeature get() {
    // Providers are read left to right; if one throws, the later ones are not queried and no
    // feature is built.
    return providesAutoSaveOnboardFeature(module, routeCoordinatorProvider.get(), autoSaveOnboardingFlagProvider.get(), autoSaveOnboardingSessionFlagProvider.get(), autoSaveFeatureFlagStateProvider.get());
  }

  public static AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory create(
      AutoSaveOnboardFeatureModule module, Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<AutoSaveOnboardingFlag> autoSaveOnboardingFlagProvider,
      Provider<AutoSaveOnboardingSessionFlag> autoSaveOnboardingSessionFlagProvider,
      Provider<AutoSaveFeatureFlagState> autoSaveFeatureFlagStateProvider) {
    return new AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory(module, routeCoordinatorProvider, autoSaveOnboardingFlagProvider, autoSaveOnboardingSessionFlagProvider, autoSaveFeatureFlagStateProvider);
  }

  public static AutoSaveOnboardFeature providesAutoSaveOnboardFeature(
      AutoSaveOnboardFeatureModule module, RouteCoordinator routeCoordinator,
      AutoSaveOnboardingFlag autoSaveOnboardingFlag,
      AutoSaveOnboardingSessionFlag autoSaveOnboardingSessionFlag,
      AutoSaveFeatureFlagState autoSaveFeatureFlagState) {
    // module must be non-null; a null module throws on this call before the null check on the
    // result is reached.
    return Preconditions.checkNotNullFromProvides(module.providesAutoSaveOnboardFeature(routeCoordinator, autoSaveOnboardingFlag, autoSaveOnboardingSessionFlag, autoSaveFeatureFlagState));
  }
}
