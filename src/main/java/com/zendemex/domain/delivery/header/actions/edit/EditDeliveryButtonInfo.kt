/*
 * Lists the four possible edit-button states; only ManageWeek carries data, a flag for showing a
 * badge.
 */
package com.zendemex.domain.delivery.header.actions.edit

sealed class EditDeliveryButtonInfo {
    object None : EditDeliveryButtonInfo()
    object Unskip : EditDeliveryButtonInfo()
    data class ManageWeek(val showBadge: Boolean) : EditDeliveryButtonInfo()
    object DeliveryCheckIn : EditDeliveryButtonInfo()
}
