package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.core.editdelivery.domain.model.EditDeliveryFeatureInfo
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery

/**
 * What the deliveries overview needs about one subscription, as GetDeliveriesInfoUseCase builds it.
 * selectNextUpcomingDelivery is set when the first upcoming delivery can no longer be acted on.
 */
data class DeliveriesInfo(
    val shouldShowPauseSurvey: Boolean,
    val subscription: Subscription,
    val customerId: String,
    val customerBoxesReceived: Int,
    val editDeliveryFeatureInfo: EditDeliveryFeatureInfo,
    val deliveries: List<Delivery>,
    val selectNextUpcomingDelivery: Boolean,
    val shouldShowHolidayDeliveryShiftSeasonalExperience: Boolean
)
