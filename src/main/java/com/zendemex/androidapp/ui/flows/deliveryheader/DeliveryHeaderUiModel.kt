/*
 * Holds the banner, delivery state and action models shown in a delivery header, which
 * DeliveryHeaderMapper produces together from a single DeliveryHeaderInfo.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryStateUiModel

data class DeliveryHeaderUiModel(
    val deliveryBannerUiModel: DeliveryBannerUiModel,
    val deliveryStateUiModel: DeliveryStateUiModel,
    val deliveryActionsUiModel: DeliveryActionsUiModel
)
