package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

/**
 * Intent responsible to send tracking data to future weeks
 *
 * @property deliveryDates list of future weeks delivery dates
 */
data class TrackFutureWeeks(val deliveryDates: List<DeliveryDate>) : HomeIntents()
