/*
 * Declares three lifecycle policy constants: UPGRADE, RENEW and UNKNOWN.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

enum class LifecyclePolicy {
    UPGRADE,
    RENEW,
    UNKNOWN
}
