package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.menu.editableordersummary.domain.model.BasketInfo
import com.zendemex.menu.editableordersummary.ui.model.BasketInfoUiModel

internal class BasketInfoMapper(
    private val priceDetailsUiModelMapper: PriceDetailsUiModelMapper,
    private val totalUiModelMapper: TotalUiModelMapper,
) {
    /**
     * The total comes from the same boxCosts as the price details, so both sections agree on
     * figures for one basket.
     */
    fun toUiModel(basketInfo: BasketInfo): BasketInfoUiModel =
        BasketInfoUiModel(
            priceDetails =
                priceDetailsUiModelMapper.toUiModel(
                    basketInfo.country,
                    basketInfo.boxCosts,
                    basketInfo.pricingDetailsMode,
                ),
            total =
                totalUiModelMapper.toUiModel(
                    country = basketInfo.country,
                    totalCost = basketInfo.boxCosts.total,
                    totalCostBeforeDiscount = basketInfo.boxCosts.totalBeforeDiscount,
                    pricingDetailsMode = basketInfo.pricingDetailsMode,
                    showTaxDisclaimer = basketInfo.showTaxDisclaimer,
                    showRefund = basketInfo.isRefundAvailable,
                ),
        )
}
