/*
 * Maps a benefit's lifecycle policy to a localised description, giving the upgradable text for
 * UPGRADE and the renewable text for RENEW.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.LifecyclePolicy
import com.zendemex.localisation.StringProvider

class BenefitLifecyclePolicyUiMapper(private val stringProvider: StringProvider) {

    fun apply(policy: LifecyclePolicy): String = when (policy) {
        LifecyclePolicy.UPGRADE -> stringProvider.getString("loyaltyProgram.benefit.upgradable.description")
        LifecyclePolicy.RENEW -> stringProvider.getString("loyaltyProgram.benefit.renewable.description")
        // UNKNOWN skips the lookup entirely and returns an empty string, so it needs no string key
        // of its own.
        LifecyclePolicy.UNKNOWN -> EMPTY_STRING
    }

    private companion object {
        private const val EMPTY_STRING = ""
    }
}
