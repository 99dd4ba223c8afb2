package com.zendemex.androidapp.ui.flows.home.domain

import com.zendemex.domain.delivery.status.model.DeliveryStatus

data class HomeDeliveryModel(
    val weekId: String,
    private val subscriptionId: String,
    val deliveryStatus: DeliveryStatus
)
