/*
 * Immutable bundle of one week's delivery data for the home screen: identifiers, delivery status,
 * locale and two display flags.
 */
package com.zendemex.features.legacy.features.home.domain.models

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import java.util.Locale

data class HomeDeliveryModel(
    val weekId: String,
    val subscriptionId: String,
    val deliveryStatus: DeliveryStatus,
    val locale: Locale,
    val isChooseMealsButtonVisible: Boolean,
    val isNextDayDelivery: Boolean
)
