/*
 * Defines the contract a screen's View implements: three render calls each take a ready-made UI
 * model for the delivery bar, the delivery section or the selected-items badge, and a fourth call
 * opens a disclaimer bottom sheet from domain disclaimer info.
 */
package com.zendemex.features.menuviewinterface.ui

import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceDisclaimerInfo
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

interface MenuViewInterfaceContract {

    interface View {
        fun renderDeliveryState(uiModel: MenuDeliveryBarUiModel)
        fun renderDeliverySection(uiModel: DeliveryLayerSectionUiModel)
        fun renderSelectedItemsBadgeState(uiModel: SelectedItemsBadgeUiModel)
        fun openDisclaimerBottomSheet(info: MenuViewInterfaceDisclaimerInfo)
    }
}
