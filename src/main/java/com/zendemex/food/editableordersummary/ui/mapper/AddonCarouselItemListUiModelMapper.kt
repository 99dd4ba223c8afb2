/*
 * Maps a category's addons to carousel items, one per addon in input order. Each item combines
 * recipe data, a surcharge model from AddonSurchargeUiModelMapper, a discount label from
 * AddonDiscountLabelUiModelMapper and localised stepper descriptions. Whether an item's add button
 * is enabled depends on a selection total that is shared across the whole list.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.editableordersummary.ui.model.AddonCarouselItemUiModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider

class AddonCarouselItemListUiModelMapper(
    private val addonSurchargeUiModelMapper: AddonSurchargeUiModelMapper,
    private val addonDiscountLabelUiModelMapper: AddonDiscountLabelUiModelMapper,
    private val stringProvider: StringProvider
) {

    /**
     * The stepper range is always 0 to the addon's own selectionLimit. A missing price catalog is
     * replaced with AddOnPriceCatalog.EMPTY before the surcharge is mapped, and the surcharge
     * model's additionalText is then overwritten.
     */
    @Suppress("LongMethod")
    fun apply(
        addons: List<Addon>,
        alreadySelectedAddonsCountForCategory: Int,
        country: Country,
        isUiEnabled: Boolean
    ): List<AddonCarouselItemUiModel> {
        // Counts every unit chosen in this list plus those already selected elsewhere in the
        // category; for quantities 1 and 2 with 1 already selected, the total is 4.
        val selectedAddonsOverall = addons.sumOf { it.quantityChosen }.plus(
            alreadySelectedAddonsCountForCategory
        )

        // A selectionLimitPerType of 0 means no shared cap. Otherwise, with a limit of 4 and the
        // total of 4 above, the add button is disabled on every addon carrying that limit;
        // isUiEnabled being false or a sold-out addon also disables it on its own.
        return addons.map { addon ->
            val isAddonSelectionLimitReachedOverall =
                addon.selectionLimitPerType != 0 && selectedAddonsOverall >= addon.selectionLimitPerType
            // Sold-out addons keep their carousel item but draw the image at half opacity.
            AddonCarouselItemUiModel(
                id = addon.recipe.id,
                index = addon.index,
                isSelected = addon.isSelected,
                name = addon.recipe.name,
                quantity = addon.quantityChosen,
                minQuantity = 0,
                maxQuantity = addon.selectionLimit,
                surchargeUiModel = addonSurchargeUiModelMapper.apply(
                    AddonSurchargeInfo(
                        groupType = addon.type,
                        quantityChosen = addon.quantityChosen,
                        defaultQuantity = addon.defaultQuantity,
                        quantityOptions = addon.quantityOptions,
                        priceCatalog = addon.priceCatalog ?: AddOnPriceCatalog.EMPTY,
                        country = country
                    )
                ).copy(
                    additionalText = ""
                ),
                imageUrl = addon.recipe.image,
                increaseButtonContentAccessibility = stringProvider.getString(
                    key = "myMenu.editableOrderSummary.addonModularity.stepperPlusContentDescription",
                    args = arrayOf(addon.recipe.name)
                ),
                decreaseButtonContentAccessibility = stringProvider.getString(
                    key = "myMenu.editableOrderSummary.addonModularity.stepperMinusContentDescription",
                    args = arrayOf(addon.recipe.name)
                ),
                isAddButtonEnabled =
                    isUiEnabled &&
                        !addon.isSoldOut &&
                        !isAddonSelectionLimitReachedOverall,
                isSoldOut = addon.isSoldOut,
                soldOutText = stringProvider.getString(
                    "myMenu.editableOrderSummary.unSelected.addons.sold.out"
                ),
                imageAlpha = if (addon.isSoldOut) 0.5f else 1f,
                addonDiscountLabelUiModel =
                    addonDiscountLabelUiModelMapper.apply(
                        recipeLabel = addon.recipe.label,
                        priceCatalog = addon.priceCatalog,
                        isSoldOut = addon.isSoldOut,
                        isSelected = addon.isSelected
                    ),
                addonType = addon.type,
                addonSku = addon.sku,
                isEnabled = isUiEnabled
            )
        }
    }
}
