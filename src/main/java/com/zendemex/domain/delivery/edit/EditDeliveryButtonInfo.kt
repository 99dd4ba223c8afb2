/*
 * Sealed hierarchy of four button states; only EditDelivery carries data, a flag for showing a
 * badge.
 */
package com.zendemex.domain.delivery.edit

sealed class EditDeliveryButtonInfo {

    object DeliveryCheckIn : EditDeliveryButtonInfo()
    object Unskip : EditDeliveryButtonInfo()
    object None : EditDeliveryButtonInfo()
    data class EditDelivery(val showBadge: Boolean) : EditDeliveryButtonInfo()
}
