/*
 * Wraps the edit-delivery button info that GetNoMenuInfoUseCase emits for the no-menu screen.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.domain.delivery.edit.EditDeliveryButtonInfo

data class NoMenuInfo(val editDeliveryButtonInfo: EditDeliveryButtonInfo)
