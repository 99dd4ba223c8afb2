/*
 * Serializable model holding two lifecycle flags under a nested object.
 */
package com.zendemex.core.loyaltyprogram.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PoliciesRaw(val lifecycle: LifecycleRaw) {
    @Serializable
    data class LifecycleRaw(val renews: Boolean? = false, val upgrades: Boolean? = false)
}
