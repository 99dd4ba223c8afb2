/*
 * Reports whether a flag is on by using a locally stored developer override when one exists, and
 * otherwise asking the experiment provider.
 */
package com.zendemex.featureflag

import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository

class OptimizelyFeatureFlagProvider(
    private val featureExperimentProvider: FeatureExperimentProvider,
    private val devFeatureFlagRepository: DevFeatureFlagRepository,
) : FeatureFlagProvider {
    override fun isEnabled(key: String): Boolean {
        // The override check comes first, so an overridden key never reaches the experiment
        // provider.
        return if (devFeatureFlagRepository.isFeatureFlagStateOverridden(key)) {
            devFeatureFlagRepository.getFeatureFlagState(key)
        } else {
            featureExperimentProvider.isEnabled(key)
        }
    }
}
