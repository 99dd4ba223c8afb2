/*
 * Links a week id to its delivery status; the private subscriptionId still affects equality.
 */
package com.zendemex.androidapp.ui.flows.home.domain

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus

data class HomeDeliveryModel(
    val weekId: String,
    private val subscriptionId: String,
    val deliveryStatus: DeliveryStatus
)
