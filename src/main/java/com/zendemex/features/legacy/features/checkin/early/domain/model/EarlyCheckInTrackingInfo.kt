/*
 * Early check-in tracking data. toString joins the week, the delivery phase and the days to cutoff
 * with pipes, so week "2", not delivered and 3 gives "2|pre-delivery|3".
 */
package com.zendemex.features.legacy.features.checkin.early.domain.model

data class EarlyCheckInTrackingInfo(
    val week: String,
    private val wasAlreadyDelivered: Boolean,
    val daysToCutOff: Int
) {
    override fun toString(): String {
        val checkInType = wasAlreadyDeliveredAsString()
        return "$week|$checkInType|$daysToCutOff"
    }

    fun wasAlreadyDeliveredAsString(): String {
        return if (wasAlreadyDelivered) "post-delivery" else "pre-delivery"
    }
}
