/*
 * Wraps either an early check-in status or a delivery check-in status in one sealed type, so a
 * screen can handle both through an exhaustive when.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

import com.zendemex.core.deliverycheckin.domain.model.MyDeliveriesDeliveryCheckInStatus
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus

sealed class DeliveryOnScreenViewStatus {

    data class EarlyCheckIn(val status: MyDeliveriesEarlyCheckInStatus) : DeliveryOnScreenViewStatus()
    data class DeliveryCheckIn(val status: MyDeliveriesDeliveryCheckInStatus) : DeliveryOnScreenViewStatus()
}
