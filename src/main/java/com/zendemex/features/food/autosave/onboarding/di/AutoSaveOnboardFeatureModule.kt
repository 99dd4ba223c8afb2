/*
 * Builds the auto-save onboarding feature by handing a route coordinator, a stored onboarding
 * flag, a per-session flag and the auto-save feature-flag state to
 * DefaultAutoSaveOnboardingFeature.
 */
package com.zendemex.features.food.autosave.onboarding.di

import com.zendemex.features.food.autosave.onboarding.DefaultAutoSaveOnboardingFeature
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingFlag
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingSessionFlag
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature
import com.zendemex.navigation.RouteCoordinator

/**
 * Supplies the onboarding feature, which opens the onboarding dialog once it is due.
 */
class AutoSaveOnboardFeatureModule {

    /**
     * Returns the interface type, so callers never depend on DefaultAutoSaveOnboardingFeature
     * directly; the four dependencies are passed through unchanged and in the order received.
     */
    fun providesAutoSaveOnboardFeature(
        routeCoordinator: RouteCoordinator,
        autoSaveOnboardingFlag: AutoSaveOnboardingFlag,
        autoSaveOnboardingSessionFlag: AutoSaveOnboardingSessionFlag,
        autoSaveFeatureFlagState: AutoSaveFeatureFlagState
    ): AutoSaveOnboardFeature = DefaultAutoSaveOnboardingFeature(
        routeCoordinator,
        autoSaveOnboardingFlag,
        autoSaveOnboardingSessionFlag,
        autoSaveFeatureFlagState
    )
}
