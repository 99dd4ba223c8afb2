/*
 * Builds the basket's Data state by passing the BasketInfo's delivery cost and tax disclaimer flag
 * to their own mappers. It adds no logic of its own.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel

class BasketMapper(
    private val basketDeliveryMapper: BasketDeliveryMapper,
    private val taxDisclaimerMapper: TaxDisclaimerMapper
) {
    fun apply(item: BasketInfo) = BasketUiModel.Data(
        basketDeliveryUiModel = basketDeliveryMapper.apply(item.deliveryCost),
        taxDisclaimerUiModel = taxDisclaimerMapper.apply(item.showTaxDisclaimer)
    )
}
