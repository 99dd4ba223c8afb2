/*
 * Combines the delivery, tax-disclaimer and balance mappers into one BasketUiModel.Data for a
 * BasketInfo. The tax-disclaimer mapper sees only the showTaxDisclaimer flag, while the other two
 * read the whole info. The result is always Data, never Loading.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketUiModel

class BasketMapper(
    private val basketDeliveryMapper: BasketDeliveryMapper,
    private val taxDisclaimerMapper: TaxDisclaimerMapper,
    private val basketBalanceMapper: BasketBalanceMapper
) {

    fun apply(item: BasketInfo): BasketUiModel.Data = BasketUiModel.Data(
        basketDeliveryUiModel = basketDeliveryMapper.apply(item),
        taxDisclaimerUiModel = taxDisclaimerMapper.apply(item.showTaxDisclaimer),
        basketBalanceUiModel = basketBalanceMapper.apply(item)
    )
}
