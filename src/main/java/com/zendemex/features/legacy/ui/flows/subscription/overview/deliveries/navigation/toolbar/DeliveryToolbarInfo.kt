/*
 * Sealed hierarchy of toolbar inputs: each case carries a DeliveryStatus, and some cases add data
 * such as a cutoff date or rating state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.data.configuration.model.Country
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.menu.model.SummaryInfo

/**
 * Each subclass overrides deliveryStatus and passes it to the base constructor, so both the base
 * property and the data-class equality cover it.
 */
sealed class DeliveryToolbarInfo(open val deliveryStatus: DeliveryStatus) {
    data class Default(override val deliveryStatus: DeliveryStatus) : DeliveryToolbarInfo(deliveryStatus)
    data class Upcoming(
        override val deliveryStatus: DeliveryStatus,
        private val country: Country,
        val editableOrderSummaryInfo: SummaryInfo
    ) : DeliveryToolbarInfo(deliveryStatus)
    data class SkippedStore(override val deliveryStatus: DeliveryStatus, val cutoffDate: String) : DeliveryToolbarInfo(deliveryStatus)
    data class ReadyForFeedback(override val deliveryStatus: DeliveryStatus, val areAllRecipesRated: Boolean) : DeliveryToolbarInfo(deliveryStatus)
}
