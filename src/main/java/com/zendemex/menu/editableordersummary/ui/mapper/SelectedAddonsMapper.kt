/*
 * Builds the list entries for add-ons in the editable order summary. toSelectedItems covers paid
 * add-ons. For each one it has getFormattedPrices work out the price strings through the surcharge
 * mapper, styles those strings into two price lines, and has getIncreaseButtonState check the
 * global, per-type and per-add-on caps plus sold-out status. getModularAddons covers add-ons
 * attached to selected courses: those entries have empty prices and both steppers deactivated, so
 * they are read-only.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.selection.toSelectedModularAddons
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.domain.usecase.AddonPriceProvider
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.menu.editableordersummary.ui.model.SelectedItems
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.usecase.Mapper

class SelectedAddonsMapper(
    private val addonPriceProvider: AddonPriceProvider,
    private val addonSurchargeMapper: Mapper<AddonSurchargeInfo, SurchargeUiModel>,
    private val stringProvider: StringProvider,
    private val quantityHeaderUiModelMapper: QuantityHeaderUiModelMapper,
) {
    /**
     * The header reflects selectedQuantity, the overall add-on count, which is also the value
     * checked against maxQuantity for every entry.
     */
    fun toSelectedItems(
        country: Country,
        maxQuantity: Int,
        selectedQuantity: Int,
        selectedRecipes: SelectedRecipes
    ) = SelectedItems(
        header = quantityHeaderUiModelMapper.applyAddonsHeader(selectedQuantity),
        items = buildList {
            // Totals quantity per add-on type, e.g. two add-ons of type "dessert" with quantities
            // 1 and 2 give dessert → 3; getIncreaseButtonState uses this for per-type limits.
            val selectedAddons = selectedRecipes.selectedAddons
                .groupBy { it.addon.type }
                .mapValues { entry -> entry.value.sumOf { it.quantity } }

            // The index is ignored, and entries keep the order of selectedAddons.
            selectedRecipes.selectedAddons.forEachIndexed { _, selectedAddon ->
                val (price, extraCost, isSamePrice) = getFormattedPrices(selectedAddon, country)
                // The decrease button stays enabled for every paid add-on; only the increase
                // button depends on limits.
                EditableOrderSummaryListEntryUiModel(
                    typeSection = selectedAddon.addon.type,
                    addonSku = selectedAddon.addon.sku,
                    quantityInType = selectedAddon.quantity,
                    recipeId = selectedAddon.addon.recipe.id,
                    name = selectedAddon.addon.recipe.name,
                    price = getPriceAnnotatedStringWrapper(price, isSamePrice, extraCost),
                    priceLineTwo = getPriceLineTwoAnnotatedStringWrapper(isSamePrice, extraCost),
                    imageUrl = selectedAddon.addon.recipe.image,
                    addonSelectedQuantity = selectedAddon.quantity,
                    increaseButtonState = getIncreaseButtonState(
                        selectedAddon,
                        selectedQuantity,
                        maxQuantity,
                        selectedAddons
                    ),
                    increaseButtonContentDescription = stringProvider.getString(
                        "myMenu.editableOrderSummary.addonModularity.stepperPlusContentDescription",
                        selectedAddon.addon.recipe.name,
                    ),
                    decreaseButtonState = ButtonState.Enabled,
                    decreaseButtonContentDescription = stringProvider.getString(
                        "myMenu.editableOrderSummary.addonModularity.stepperMinusContentDescription",
                        selectedAddon.addon.recipe.name,
                    )
                ).also {
                    // Each entry is appended to the buildList receiver, which becomes the items
                    // list.
                    add(it)
                }
            }
        }
    )

    fun getModularAddons(
        selectedRecipes: SelectedRecipes
    ): List<EditableOrderSummaryListEntryUiModel> {
        // Modular add-ons are derived from the selected courses, not from selectedAddons, so they
        // are never counted in the grouped type totals above.
        return selectedRecipes.selectedCourses.toSelectedModularAddons().map { selectedModularAddon ->
            EditableOrderSummaryListEntryUiModel(
                typeSection = selectedModularAddon.addon.type,
                addonSku = selectedModularAddon.addon.sku,
                quantityInType = selectedModularAddon.quantity,
                recipeId = selectedModularAddon.addon.recipe.id,
                name = selectedModularAddon.addon.recipe.name,
                price = AnnotatedStringWrapper.EMPTY,
                priceLineTwo = AnnotatedStringWrapper.EMPTY,
                imageUrl = selectedModularAddon.addon.recipe.image,
                addonSelectedQuantity = selectedModularAddon.quantity,
                increaseButtonState = ButtonState.Deactivated,
                increaseButtonContentDescription = stringProvider.getString(
                    "myMenu.editableOrderSummary.addonModularity.stepperPlusContentDescription",
                    selectedModularAddon.addon.recipe.name,
                ),
                decreaseButtonState = ButtonState.Deactivated,
                decreaseButtonContentDescription = stringProvider.getString(
                    "myMenu.editableOrderSummary.addonModularity.stepperMinusContentDescription",
                    selectedModularAddon.addon.recipe.name,
                )
            )
        }
    }

    private fun getIncreaseButtonState(
        selectedAddon: SelectedAddon,
        selectedQuantity: Int,
        maxQuantity: Int,
        groupedSelectedAddons: Map<String, Int>
    ): ButtonState {
        // A maxQuantity of 0 means no overall cap; e.g. max 5 with 5 selected deactivates the
        // increase button on every entry.
        val maxQuantityReached = maxQuantity != 0 &&
            selectedQuantity == maxQuantity
        // A per-type limit of 0 means no limit. Otherwise the type total from the grouped map is
        // compared, e.g. limit 3 with quantities 1 and 2 of that type deactivates both entries. A
        // type missing from the map counts as not reached.
        val typeSelectionLimitReached = selectedAddon.addon.selectionLimitPerType != 0 &&
            groupedSelectedAddons[selectedAddon.addon.type]?.let { quantityOfType ->
                quantityOfType == selectedAddon.addon.selectionLimitPerType
            } ?: false
        // Per-add-on cap: a selectionLimit of 0 means uncapped, otherwise this add-on's own
        // quantity must equal it.
        val addonSelectionLimitPerTypeIsSet = selectedAddon.addon.selectionLimit != 0 &&
            selectedAddon.addon.selectionLimit == selectedAddon.quantity

        // Any single condition is enough to deactivate; sold-out add-ons can still be decreased.
        return if (maxQuantityReached || selectedAddon.addon.isSoldOut || typeSelectionLimitReached || addonSelectionLimitPerTypeIsSet) {
            ButtonState.Deactivated
        } else {
            ButtonState.Enabled
        }
    }

    private fun getFormattedPrices(
        addon: SelectedAddon,
        country: Country
    ): Triple<String, String, Boolean> {
        // A quantity of 1 is treated as the first addition, which changes both the surcharge
        // request and the price shown.
        val isSameAddition = addon.quantity == 1
        val originalPrice = addonPriceProvider.getOriginalPrice(addon.addon)
        // The first addition is sent with additionCount 0, and later ones with the actual
        // quantity. A missing price catalog falls back to AddOnPriceCatalog.EMPTY so the mapper
        // always gets a value.
        val surcharge = addonSurchargeMapper.apply(
            AddonSurchargeInfo(
                groupType = addon.addon.type,
                additionCount = if (isSameAddition) 0 else addon.quantity,
                additionsLimitPerUser = addon.addon.defaultQuantity,
                additionsLimitPerUserOptions = addon.addon.quantityOptions,
                addonPrice = originalPrice,
                priceCatalog = addon.addon.priceCatalog ?: AddOnPriceCatalog.EMPTY,
                country = country
            )
        )
        // The price is shown as a comparison only for the first addition when the mapper supplied
        // an original cost.
        val isSamePrice = isSameAddition && surcharge.originalExtraCost.isNotBlank()
        val price = when {
            isSamePrice -> surcharge.originalExtraCost
            else -> surcharge.extraCost
        }
        val extraCost = surcharge.extraCost
        // The order (price, extraCost, isSamePrice) must match the destructuring in
        // toSelectedItems.
        return Triple(price, extraCost, isSamePrice)
    }

    private fun getPriceAnnotatedStringWrapper(
        price: String,
        isSamePrice: Boolean,
        extraCost: String
    ): AnnotatedStringWrapper {
        // Both branches use the same localized template; only decoration and colour differ.
        val formattedPrice = stringProvider.getString(
            "myMenu.editableOrderSummary.addonModularity.price",
            price
        )
        return when {
            // In the comparison case the first line is the original price, struck through in
            // neutral_700. E.g. original "3.99" and extraCost "1.99" show a struck "3.99" here and
            // "1.99" on line two.
            isSamePrice && extraCost.isNotEmpty() -> AnnotatedStringWrapper.toAnnotatedStringWrapper(
                formattedPrice,
                Decoration.LINE_THROUGH,
                R.color.neutral_700,
                Weight.LIGHT
            )
            else -> AnnotatedStringWrapper.toAnnotatedStringWrapper(
                formattedPrice,
                Decoration.NONE,
                R.color.neutral_800,
                Weight.LIGHT
            )
        }
    }

    private fun getPriceLineTwoAnnotatedStringWrapper(
        isSamePrice: Boolean,
        extraCost: String
    ) = when {
        // Line two exists only in that comparison case, showing the current extra cost in
        // error_600; otherwise it is EMPTY.
        isSamePrice && extraCost.isNotEmpty() -> AnnotatedStringWrapper.toAnnotatedStringWrapper(
            extraCost,
            Decoration.NONE,
            R.color.error_600,
            Weight.LIGHT
        )
        else -> AnnotatedStringWrapper.EMPTY
    }
}
