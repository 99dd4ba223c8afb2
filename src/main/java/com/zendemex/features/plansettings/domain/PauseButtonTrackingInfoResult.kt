/*
 * Holds the outcome of the tracking lookup: Empty when it failed, otherwise Info with the event
 * fields.
 */
package com.zendemex.features.plansettings.domain

sealed class PauseButtonTrackingInfoResult {
    object Empty : PauseButtonTrackingInfoResult()

    data class Info(
        val currentHfWeek: String,
        val customerId: String,
        val subscriptionId: String,
        val loyalty: Int
    ) : PauseButtonTrackingInfoResult()
}
