/*
 * The policy values a Reward carries, with UNKNOWN as a third choice.
 */
package com.zendemex.core.loyaltyprogram.domain.model

enum class Policies {
    LIFECYCLE_RENEWS,
    LIFECYCLE_UPGRADES,
    UNKNOWN
}
