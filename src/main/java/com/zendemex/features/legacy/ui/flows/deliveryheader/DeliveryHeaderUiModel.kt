/*
 * Groups the banner, delivery-state bar and actions models that the delivery header renders
 * together. As a data class, it compares by value.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel

data class DeliveryHeaderUiModel(
    val deliveryBannerUiModel: DeliveryBannerUiModel,
    val deliveryStateUiModel: MenuDeliveryBarUiModel,
    val deliveryActionsUiModel: DeliveryActionsUiModel,
)
