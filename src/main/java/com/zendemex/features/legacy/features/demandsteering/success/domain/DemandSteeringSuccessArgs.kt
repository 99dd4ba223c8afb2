/*
 * Parcelable arguments for the success screen: scope of the change, subscription and delivery ids,
 * old delivery date.
 */
package com.zendemex.features.legacy.features.demandsteering.success.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DemandSteeringSuccessArgs(
    val isForAllDeliveries: Boolean,
    val deliveryDateId: String,
    val subscriptionId: String,
    val oldDeliveryDate: String
) : Parcelable
