/*
 * Models the delivery header's actions as either none or a full set. The menu button,
 * edit-delivery button, summary and check-in card info travel together, so a WithActions value
 * always carries all four, and none can be null.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.model

import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInCardInfo
import com.zendemex.domain.delivery.edit.EditDeliveryButtonInfo
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceButtonInfo

sealed class DeliveryActionsInfo {
    object NoActions : DeliveryActionsInfo()
    data class WithActions(
        val menuViewInterfaceButtonInfo: MenuViewInterfaceButtonInfo,
        val editDeliveryButtonInfo: EditDeliveryButtonInfo,
        val summaryInfo: SummaryInfo,
        val impossibleToMissDeliveryCheckInCardInfo: ImpossibleToMissDeliveryCheckInCardInfo,
    ) : DeliveryActionsInfo()
}
