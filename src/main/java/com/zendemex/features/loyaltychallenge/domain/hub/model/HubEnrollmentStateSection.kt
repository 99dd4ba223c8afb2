/*
 * Models an optional enrollment-state section, which is either absent or holds one of six fixed
 * states.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

sealed interface HubEnrollmentStateSection {

    data object NotAvailable : HubEnrollmentStateSection

    /**
     * Available always carries exactly one state; NotAvailable carries none.
     */
    data class Available(val enrollmentState: HubEnrollmentState) : HubEnrollmentStateSection

    enum class HubEnrollmentState {
        CONCLUDED,
        EXPIRED_STILL_REWARDS_TO_ACTIVATE,
        EXPIRED_STILL_REWARDS_TO_USE,
        EXPIRED_ALL_REWARDS_EXPIRED,
        EXPIRED_NO_REWARDS_REACHED,
        NO_ONGOING,
    }
}
