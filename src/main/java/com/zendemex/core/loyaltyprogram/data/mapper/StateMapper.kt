/*
 * Converts the enrollment state string to the domain enum. Only the exact lowercase strings
 * "in-progress" and "cancelled" match; anything else is logged as an error and becomes UNKNOWN.
 */
package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import timber.log.Timber

class StateMapper {

    operator fun invoke(state: String): Enrollment.State =
        when (state) {
            IN_PROGRESS -> Enrollment.State.IN_PROGRESS
            CANCELLED -> Enrollment.State.CANCELLED
            else -> {
                // Logging keeps unexpected values visible while still letting the mapping
                // complete.
                Timber.tag("StateMapper").e("Unknown state: $state")
                Enrollment.State.UNKNOWN
            }
        }

    private companion object {
        const val IN_PROGRESS = "in-progress"
        const val CANCELLED = "cancelled"
    }

}
