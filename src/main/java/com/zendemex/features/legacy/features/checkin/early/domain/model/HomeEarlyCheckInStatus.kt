/*
 * Early check-in state for home: none, or days left until cutoff.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.model

sealed class HomeEarlyCheckInStatus {

    object None : HomeEarlyCheckInStatus()

    data class Simple(val daysLeftUntilCutoff: Int) : HomeEarlyCheckInStatus()
}
