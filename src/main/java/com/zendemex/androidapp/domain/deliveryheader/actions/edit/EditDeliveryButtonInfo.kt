/*
 * Possible states of the edit-delivery button; only ManageWeek carries data, a badge flag.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.edit

sealed class EditDeliveryButtonInfo {

    data class ManageWeek(val showBadge: Boolean) : EditDeliveryButtonInfo()
    object Skip : EditDeliveryButtonInfo()
    object Unskip : EditDeliveryButtonInfo()

    object None : EditDeliveryButtonInfo()
}
