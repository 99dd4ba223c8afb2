/*
 * HomeIntents case with the same five fields as OpenWeek, but outside code can read only weekId
 * and subscriptionId.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeDeliveriesDelegate

/**
 * The three private fields still take part in the generated equals, hashCode and toString.
 */
data class OpenWeekOnMenu(
    private val deliveryType: HomeDeliveryUiModel.DeliveryType,
    private val clickSource: HomeDeliveriesDelegate.ClickSource,
    private val deliveryStatus: DeliveryStatus,
    val weekId: String,
    val subscriptionId: String,
) : HomeIntents()
