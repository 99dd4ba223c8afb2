/*
 * Opens the auto-save onboarding dialog only when the feature flag is on and neither the stored
 * nor the session flag reports an earlier visit; start reads both flags synchronously and passes
 * the CTA callback inside the route.
 */
package com.zendemex.features.food.autosave.onboarding

import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingFlag
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingSessionFlag
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.AutoSaveOnboardDialogRoute

class DefaultAutoSaveOnboardingFeature(
    private val routeNavigator: RouteCoordinator,
    private val autoSaveOnboardingFlag: AutoSaveOnboardingFlag,
    private val autoSaveOnboardingSessionFlag: AutoSaveOnboardingSessionFlag,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : AutoSaveOnboardFeature {

    override fun start(onCTAClicked: () -> Unit) {
        // blockingGet waits on the calling thread for each flag's first value and throws if the
        // stream errors or ends without emitting.
        val alreadyVisited = autoSaveOnboardingFlag.observe().firstOrError().blockingGet()
        val alreadyVisitedThisSession = autoSaveOnboardingSessionFlag.observe().firstOrError().blockingGet()
        val isFeatureEnabled = autoSaveFeatureFlagState.isEnabled()
        // start only reads the visited flags and never sets them.
        if (isFeatureEnabled && !alreadyVisitedThisSession && !alreadyVisited) {
            routeNavigator.navigateTo(AutoSaveOnboardDialogRoute(onCTAClicked))
        }
    }
}
