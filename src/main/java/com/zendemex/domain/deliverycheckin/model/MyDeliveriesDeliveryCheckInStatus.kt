/*
 * A closed set of three singleton states that a Kotlin when expression can match exhaustively.
 */
package com.zendemex.domain.deliverycheckin.model

sealed class MyDeliveriesDeliveryCheckInStatus {
    object Visible : MyDeliveriesDeliveryCheckInStatus()
    object TooltipVisible : MyDeliveriesDeliveryCheckInStatus()
    object Hidden : MyDeliveriesDeliveryCheckInStatus()
}
