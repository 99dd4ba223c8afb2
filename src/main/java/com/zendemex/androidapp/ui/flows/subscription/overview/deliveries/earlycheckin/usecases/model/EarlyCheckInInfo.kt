/*
 * Holds the days left and the delivery date for early check-in.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.model

data class EarlyCheckInInfo(
    val daysLeft: Int,
    val deliveryDate: String
)
