package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryStatus

class NoDeliveryStatusMapper {

    /**
     * Only paused and donated map to a real status; every other delivery status becomes invalid.
     */
    fun apply(item: DeliveryDate.Status): NoDeliveryStatus {
        return when (item) {
            DeliveryDate.Status.PAUSED -> NoDeliveryStatus.PAUSED
            DeliveryDate.Status.DONATED -> NoDeliveryStatus.DONATED
            else -> NoDeliveryStatus.INVALID
        }
    }
}
