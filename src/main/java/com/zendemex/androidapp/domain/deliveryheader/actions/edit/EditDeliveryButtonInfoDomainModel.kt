/*
 * Lists the edit-button states: none, skip, unskip, or manage-week, where only manage-week carries
 * a badge flag.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.edit

sealed class EditDeliveryButtonInfoDomainModel {
    object None : EditDeliveryButtonInfoDomainModel()
    object Unskip : EditDeliveryButtonInfoDomainModel()
    object Skip : EditDeliveryButtonInfoDomainModel()
    data class ManageWeek(
        val showBadge: Boolean
    ) : EditDeliveryButtonInfoDomainModel()
}
