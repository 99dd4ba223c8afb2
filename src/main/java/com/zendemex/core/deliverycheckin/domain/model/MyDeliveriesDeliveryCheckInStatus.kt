/*
 * Check-in entry states for my deliveries: visible with tooltip, visible, or hidden.
 */
package com.zendemex.core.deliverycheckin.domain.model

sealed class MyDeliveriesDeliveryCheckInStatus {
    object TooltipVisible : MyDeliveriesDeliveryCheckInStatus()
    object Visible : MyDeliveriesDeliveryCheckInStatus()
    object Hidden : MyDeliveriesDeliveryCheckInStatus()
}
