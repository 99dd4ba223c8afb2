/*
 * Holds the event type and the ids that sendEvent turns into the label and the parameters.
 */
package com.zendemex.features.legacy.features.planmenuseparation.domain.model

import com.zendemex.features.legacy.features.planmenuseparation.domain.PlanMenuSeparationTrackingHelper

data class TrackingInfo(
    val event: PlanMenuSeparationTrackingHelper.Event,
    val deliveryDateId: String,
    val subscriptionId: String,
)
