/*
 * Parcelable bundle of subscription, week, delivery option handle and a preformatted date-time,
 * passed to the fragment as its arguments.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DemandSteeringPermanentSwitchArgs(
    val subscriptionId: String,
    val weekId: String,
    val deliveryOptionHandle: String,
    val formattedDeliveryDateTime: String
) : Parcelable
