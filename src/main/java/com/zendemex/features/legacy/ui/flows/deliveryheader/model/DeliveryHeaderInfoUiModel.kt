/*
 * Groups the header, delivery-layer bar and delivery-layer section UI models into one value; as a
 * data class, its equality and copy cover all three fields together.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.model

import com.zendemex.features.legacy.ui.flows.deliveryheader.DeliveryHeaderUiModel
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel

data class DeliveryHeaderInfoUiModel(
    val deliveryHeaderUiModel: DeliveryHeaderUiModel,
    val deliveryLayerBarUiModel: MenuViewInterfaceDeliveryLayerBarUiModel,
    val deliveryLayerSectionUiModel: DeliveryLayerSectionUiModel
)
