/*
 * Asks the injected provider for the nmdSingleWeekOrderFlexibility key each time isEnabled is
 * called.
 */
package com.zendemex.singleweekordermanagement.domain.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider

class SingleWeekOrderManagementFeatureFlag constructor(
    private val featureFlag: FeatureFlagProvider,
) {
    fun isEnabled(): Boolean = featureFlag.isEnabled("nmdSingleWeekOrderFlexibility")
}
