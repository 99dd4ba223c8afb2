/*
 * Turns an addon and a country into the surcharge model for an addon subscription. It builds an
 * AddonSurchargeInfo, hands pricing to AddonSurchargeUiModelMapper, and then picks the original
 * and current cost from that result. The Mapper override only unpacks the input pair and calls the
 * two-argument apply.
 */
package com.zendemex.features.food.addonssubscription.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.Addon
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionSurchargeModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.usecase.Mapper

class AddonsSubscriptionSurchargeMapper(
    private val addonSurchargeMapper: AddonSurchargeUiModelMapper,
) : Mapper<AddonsSubscriptionPricingInput, AddonsSubscriptionSurchargeModel> {

    fun apply(addon: Addon, country: Country): AddonsSubscriptionSurchargeModel {
        // A chosen quantity of exactly 1 is passed on as 0. Any other value, such as 0 or 2, is
        // passed through unchanged.
        val quantity = if (addon.quantityChosen == 1) 0 else addon.quantityChosen

        val addonSurchargeInfo = AddonSurchargeInfo(
            groupType = addon.groupName.orEmpty(),
            quantityChosen = quantity,
            defaultQuantity = addon.defaultQuantity,
            quantityOptions = addon.quantityOptions,
            priceCatalog = addon.priceCatalog ?: AddOnPriceCatalog.EMPTY,
            country = country,
        )

        val model = addonSurchargeMapper.apply(addonSurchargeInfo)
        // This checks the raw quantityChosen rather than the rewritten quantity, so only a single
        // chosen item can be flagged as discounted. With quantityChosen 1 and a non-blank
        // priceBeforeDiscount, originalExtraCost gets that earlier price and extraCost gets price.
        // With quantityChosen 2, both fields get price.
        val hasDiscountPrice = addon.quantityChosen == 1 && model.priceBeforeDiscount.isNotBlank()

        return AddonsSubscriptionSurchargeModel(
            originalExtraCost = if (hasDiscountPrice) model.priceBeforeDiscount else model.price,
            extraCost = model.price,
            isDiscounted = hasDiscountPrice,
        )
    }

    override fun apply(input: AddonsSubscriptionPricingInput): AddonsSubscriptionSurchargeModel =
        apply(input.addon, input.country)
}
