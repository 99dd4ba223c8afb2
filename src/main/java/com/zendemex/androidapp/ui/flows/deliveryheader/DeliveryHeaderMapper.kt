/*
 * Turns a DeliveryHeaderInfo into a DeliveryHeaderUiModel by passing its banner, toolbar info and
 * actions info each to its own mapper and combining the three results. The mappers run
 * independently, and none of them reads another's output, so changing one part of the header
 * leaves the other two mappings untouched.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.banner.DeliveryBannerMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryStateMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.DeliveryHeaderInfo

class DeliveryHeaderMapper(
    private val deliveryStateMapper: DeliveryStateMapper,
    private val deliveryBannerMapper: DeliveryBannerMapper,
    private val deliveryActionsMapper: DeliveryActionsMapper
) {

    fun apply(item: DeliveryHeaderInfo): DeliveryHeaderUiModel = DeliveryHeaderUiModel(
        deliveryBannerUiModel = deliveryBannerMapper.apply(item.deliveryBanner),
        deliveryStateUiModel = deliveryStateMapper.toDeliveryStateModel(item.deliveryToolbarInfo),
        deliveryActionsUiModel = deliveryActionsMapper.toModel(item.deliveryActionsInfo)
    )

}
