/*
 * Turns a DeliveryHeaderInfo into the header UI model by handing each of its three parts to an
 * injected mapper and combining the results.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.DeliveryHeaderInfo
import javax.inject.Inject

class DeliveryHeaderMapper @Inject constructor(
    private val deliveryStateMapper: DeliveryStateMapper,
    private val deliveryBannerMapper: DeliveryBannerMapper,
    private val deliveryActionsMapper: DeliveryActionsMapper
) {

    /**
     * Each field comes from one mapper applied to the matching part of the item: the banner, the
     * toolbar info mapped to the state model, and the actions info.
     */
    fun apply(item: DeliveryHeaderInfo) = DeliveryHeaderUiModel(
        deliveryBannerUiModel = deliveryBannerMapper.apply(item.deliveryBanner),
        deliveryStateUiModel = deliveryStateMapper.toDeliveryStateModel(item.deliveryToolbarInfo),
        deliveryActionsUiModel = deliveryActionsMapper.toModel(item.deliveryActionsInfo)
    )
}
