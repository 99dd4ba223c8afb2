/*
 * Wraps the edit-delivery button info that the no-menu screen is built from.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.domain.delivery.header.actions.edit.EditDeliveryButtonInfo

data class NoMenuInfo(val editDeliveryButtonInfo: EditDeliveryButtonInfo)
