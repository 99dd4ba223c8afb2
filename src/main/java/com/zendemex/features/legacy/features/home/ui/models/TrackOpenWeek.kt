package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeDeliveriesDelegate

/**
 * Intent responsible to track open week action
 *
 * @property deliveryType delivery Type
 * @property clickSource from which part of the screen the click originates
 * @property deliveryStatus delivery status
 * @property weekId weekId
 * @property subscriptionId subscription id
 */
data class TrackOpenWeek(
    private val deliveryType: HomeDeliveryUiModel.DeliveryType,
    val clickSource: HomeDeliveriesDelegate.ClickSource,
    val deliveryStatus: DeliveryStatus,
    val weekId: String,
    val subscriptionId: String
) : HomeIntents()
