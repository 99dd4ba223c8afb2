/*
 * Distinguishes the two expired-challenge outcomes this enum can express.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

enum class HubExpiredProfile {
    ALL_REWARDS_EXPIRED,
    NO_REWARDS_REACHED,
}
