/*
 * Decides a flag from a stored developer override when one exists, and otherwise from the Statsig
 * gate with the same key.
 */
package com.zendemex.featureflag

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository
import com.zendemex.wrapper.statsig.api.StatsigWrapper

class StatsigFeatureFlagProvider(
    private val statsigWrapper: StatsigWrapper,
    private val devFeatureFlagRepository: DevFeatureFlagRepository,
) : FeatureFlagProvider {
    override fun isEnabled(key: String): Boolean {
        // This check comes first, so an override hides the gate value.
        return if (devFeatureFlagRepository.isFeatureFlagStateOverridden(key)) {
            devFeatureFlagRepository.getFeatureFlagState(key)
        } else {
            statsigWrapper.checkGate(key)
        }
    }
}
