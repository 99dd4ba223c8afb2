/*
 * Wraps the edit-delivery button state for the no-menu screen.
 */
package com.zendemex.androidapp.domain.subscription.menu.nomenu

import com.zendemex.androidapp.domain.deliveryheader.actions.edit.EditDeliveryButtonInfo

data class NoMenuInfo(val editDeliveryButtonInfo: EditDeliveryButtonInfo)
