/*
 * Builds the basket UI model from basket info. The price details and the total are built by two
 * injected mappers, both driven by the same country, box costs and pricing details mode.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.menu.editableordersummary.domain.model.BasketInfo
import com.zendemex.menu.editableordersummary.ui.model.BasketInfoUiModel

class BasketInfoMapper(
    private val priceDetailsUiModelMapper: PriceDetailsUiModelMapper,
    private val totalUiModelMapper: TotalUiModelMapper,
) {
    /**
     * The total mapper receives the discounted total and the pre-discount total from boxCosts. It
     * also receives the tax disclaimer and refund flags, which the price details mapper never
     * sees.
     */
    fun toUiModel(basketInfo: BasketInfo): BasketInfoUiModel =
        BasketInfoUiModel(
            priceDetailsUiModel =
                priceDetailsUiModelMapper.toUiModel(
                    basketInfo.country,
                    basketInfo.boxCosts,
                    basketInfo.pricingDetailsMode,
                ),
            totalUiModel =
                totalUiModelMapper.toUiModel(
                    country = basketInfo.country,
                    totalPriceCents = basketInfo.boxCosts.total,
                    totalCostBeforeDiscount = basketInfo.boxCosts.totalBeforeDiscount,
                    pricingDetailsMode = basketInfo.pricingDetailsMode,
                    showTaxDisclaimer = basketInfo.showTaxDisclaimer,
                    showRefund = basketInfo.isRefundAvailable,
                ),
        )
}
