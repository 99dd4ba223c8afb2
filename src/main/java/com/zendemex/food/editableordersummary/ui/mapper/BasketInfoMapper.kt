/*
 * Combines two mappers into the basket summary. Price details come from the box costs and pricing
 * mode, and the total row comes from the same costs' total and pre-discount total plus the tax
 * disclaimer and refund flags. The basket's country is passed to both mappers.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.food.editableordersummary.domain.model.BasketInfo
import com.zendemex.food.editableordersummary.ui.model.BasketInfoUiModel

class BasketInfoMapper(
    private val priceDetailsUiModelMapper: PriceDetailsUiModelMapper,
    private val totalUiModelMapper: TotalUiModelMapper
) {
    fun toUiModel(basketInfo: BasketInfo): BasketInfoUiModel = BasketInfoUiModel(
        priceDetailsUiModel = priceDetailsUiModelMapper.toUiModel(
            country = basketInfo.country,
            boxCosts = basketInfo.boxCosts,
            pricingDetailsMode = basketInfo.pricingDetailsMode
        ),
        totalUiModel = totalUiModelMapper.toUiModel(
            country = basketInfo.country,
            total = basketInfo.boxCosts.total,
            totalBeforeDiscount = basketInfo.boxCosts.totalBeforeDiscount,
            pricingDetailsMode = basketInfo.pricingDetailsMode,
            showTaxDisclaimer = basketInfo.showTaxDisclaimer,
            isRefundAvailable = basketInfo.isRefundAvailable
        )
    )
}
