/*
 * Maps a list of addons into carousel items for the editable order summary. Each item gets a
 * selectability flag from the shared total quantity, a surcharge and a discount label from
 * injected mappers, and localised stepper descriptions. Sold-out addons are dimmed and made
 * unselectable.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeParams
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.ui.model.AddonCarouselItemUiModel
import com.zendemex.menu.editableordersummary.ui.model.AddonDiscountLabelUiModel
import com.zendemex.usecase.Mapper

/**
 * Class responsible for mapping List of [Addon] together with the number of extra quantity
 * to be added to the [AddonCarouselItemUiModel]
 *
 * @param addonSurchargeUiModelMapper The SurchargeUiModel Mapper
 * @param stringProvider The StringProvider
 */
class AddonCarouselItemListUiModelMapper(
    private val addonSurchargeUiModelMapper: Mapper<AddonSurchargeParams, SurchargeUiModel?>,
    private val addonDiscountLabelUiModelMapper: AddonDiscountLabelUiModelMapper,
    private val stringProvider: StringProvider,
) {
    fun apply(
        addons: List<Addon>,
        additionalQuantity: Int,
        country: Country,
    ): List<AddonCarouselItemUiModel> {
        // The count is summed over all addons, not per addon. Each addon's per-type limit is
        // therefore compared against the overall total plus the extra quantity.
        val selectedCount = addons.sumOf { it.quantityChosen }
        val quantityWithExtra = selectedCount + additionalQuantity
        // mapTo fills a new mutable list, so the output keeps the order of the input addons, one
        // item per addon.
        return addons.mapTo(mutableListOf(), { addon ->
            val isLimitUnlimited = addon.selectionLimitPerType == NO_LIMIT_VALUE
            // A limit of 0 means unlimited. Otherwise the limit counts as reached at equality. For
            // example, chosen quantities 1 and 2 with 1 extra give 4, so an addon with a limit of
            // 4 becomes unselectable while one with a limit of 5 stays selectable.
            val limitReached = !isLimitUnlimited && quantityWithExtra >= addon.selectionLimitPerType
            // An item is selectable only if it is not sold out and its limit is not reached. A
            // sold-out addon is never selectable.
            val isItemSelectable = !addon.isSoldOut && !limitReached
            // The surcharge mapper may return null, and that null is passed straight into the
            // item.
            val surcharge =
                addonSurchargeUiModelMapper.apply(
                    AddonSurchargeParams(
                        addon = addon,
                        country = country,
                    ),
                )

            // Sold-out and selected flags go to the label mapper so it can style the label for
            // those states.
            val discountLabel =
                addonDiscountLabelUiModelMapper.apply(
                    label = addon.recipe.label,
                    priceCatalog = addon.priceCatalog,
                    isSoldOut = addon.isSoldOut,
                    isSelected = addon.isSelected,
                )

            // availableQuantity is fixed at 0 here. Sold-out items get half image alpha, and the
            // sold-out text is filled in for every item, with the isSoldOut flag deciding its use.
            AddonCarouselItemUiModel(
                addonId = addon.recipe.id,
                addonPosition = addon.index,
                isSelected = addon.isSelected,
                name = addon.recipe.name,
                quantity = addon.quantityChosen,
                availableQuantity = 0,
                selectionLimit = addon.selectionLimit,
                surchargeUiModel = surcharge,
                imageUrl = addon.recipe.image,
                pickerPlusContentDescription =
                    stringProvider.getString(
                        addonModularityStepperPlusContentDescription,
                        addon.recipe.name,
                    ),
                pickerMinusContentDescription =
                    stringProvider.getString(
                        addonModularityStepperMinusContentDescription,
                        addon.recipe.name,
                    ),
                isSelectable = isItemSelectable,
                isSoldOut = addon.isSoldOut,
                soldOutText = stringProvider.getString(unSelectedAddonSoldOut),
                imageAlpha = if (addon.isSoldOut) 0.5f else 1f,
                addonDiscountLabelUiModel = discountLabel,
                addonType = addon.type,
                sku = addon.sku,
            )
        })
    }

    private companion object {
        /**
         * The selection limit value that marks an addon as having no per-type limit.
         */
        const val NO_LIMIT_VALUE = 0
        const val addonModularityStepperPlusContentDescription =
            "myMenu.editableOrderSummary.addonModularity.stepperPlusContentDescription"
        const val addonModularityStepperMinusContentDescription =
            "myMenu.editableOrderSummary.addonModularity.stepperMinusContentDescription"
        const val unSelectedAddonSoldOut = "myMenu.editableOrderSummary.unSelected.addons.sold.out"
    }
}
