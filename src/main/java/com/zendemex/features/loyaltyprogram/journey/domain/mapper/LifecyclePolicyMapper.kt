/*
 * Maps each core reward policy to the matching lifecycle policy of the journey model.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Policies
import com.zendemex.features.loyaltyprogram.journey.domain.model.LifecyclePolicy

class LifecyclePolicyMapper {

    /**
     * With no else branch, a new Policies constant must be mapped here before the code compiles.
     */
    fun apply(item: Policies): LifecyclePolicy = when (item) {
        Policies.LIFECYCLE_RENEWS -> LifecyclePolicy.RENEW
        Policies.LIFECYCLE_UPGRADES -> LifecyclePolicy.UPGRADE
        Policies.UNKNOWN -> LifecyclePolicy.UNKNOWN
    }
}
