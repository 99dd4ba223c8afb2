/*
 * HomeIntents case holding a delivery type, click source, delivery status, week id and
 * subscription id.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeDeliveriesDelegate

/**
 * All five fields are public, unlike OpenWeekOnMenu, which keeps the first three private.
 */
data class OpenWeek(
    val deliveryType: HomeDeliveryUiModel.DeliveryType,
    val clickSource: HomeDeliveriesDelegate.ClickSource,
    val deliveryStatus: DeliveryStatus,
    val weekId: String,
    val subscriptionId: String,
) : HomeIntents()
