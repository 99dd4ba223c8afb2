/*
 * Builds the addon section of the editable order summary. Each selected addon in a SelectedRecipes
 * becomes one list row with stepper states, accessibility labels and a surcharge, and the rows sit
 * under a header from QuantityHeaderUiModelMapper. toSelectedItems first sums the quantities for
 * each addon type, then passes that map to getIncreaseButtonState for every row.
 * getSurchargeUiModel hands pricing to SelectedAddonSurchargeUiModelMapper. No state is kept
 * between calls, so the result depends only on the arguments.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.food.editableordersummary.ui.model.ListEntrySurchargeUiModel
import com.zendemex.food.editableordersummary.ui.model.SelectedItems
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.localisation.StringProvider

class SelectedAddonsUiModelMapper(
    private val stringProvider: StringProvider,
    private val quantityHeaderUiModelMapper: QuantityHeaderUiModelMapper,
    private val surchargeUiModelMapper: SelectedAddonSurchargeUiModelMapper
) {
    /**
     * Sets the plus button's state. A disabled UI always gives Disabled. Otherwise, any reached
     * limit or a sold-out addon gives Deactivated, and only then does the button stay Enabled.
     */
    private fun getIncreaseButtonState(
        selectedAddon: SelectedAddon,
        addonsQuantity: Int,
        maxAddonQuantity: Int,
        typeCountMap: Map<String, Int>,
        isUiEnabled: Boolean
    ): ButtonState {
        // A limit of 0 means no limit, both for this overall cap and for the two per-addon limits
        // below. A limit counts as reached only when the value is exactly equal to it.
        val maximumAddonSelected = maxAddonQuantity != 0 &&
            addonsQuantity == maxAddonQuantity
        // typeCountMap holds the summed quantities for each type. A type missing from the map
        // yields null, which never equals the limit. Example: with a limit of 2 and two rows of
        // one type at quantity 1 each, the sum is 2, so both rows deactivate.
        val typeSelectionLimitReached = selectedAddon.addon.selectionLimitPerType != 0 &&
            typeCountMap[selectedAddon.addon.type] == selectedAddon.addon.selectionLimitPerType
        val addonSelectionLimitReached = with(selectedAddon) {
            addon.selectionLimit != 0 &&
                addon.selectionLimit == quantity
        }

        return when {
            !isUiEnabled -> ButtonState.Disabled
            maximumAddonSelected ||
                selectedAddon.addon.isSoldOut ||
                typeSelectionLimitReached ||
                addonSelectionLimitReached -> ButtonState.Deactivated
            else -> ButtonState.Enabled
        }
    }

    /**
     * An addon without a price catalog passes an empty price list instead of null.
     */
    private fun getSurchargeUiModel(selectedAddon: SelectedAddon, country: Country): ListEntrySurchargeUiModel {
        return surchargeUiModelMapper.apply(
            SelectedAddonSurchargeUiModelMapper.Info(
                selectedAddon.quantity,
                selectedAddon.addon.priceCatalog?.pricePerQuantity ?: listOf(),
                country
            )
        )
    }

    fun toSelectedItems(
        country: Country,
        maxAddonQuantity: Int,
        addonsQuantity: Int,
        selectedRecipes: SelectedRecipes,
        isUiEnabled: Boolean
    ): SelectedItems {
        // The per-type totals are computed over all selected addons before any row is built,
        // because each row's button state needs the total for its whole type.
        val selectedAddonsGroupedWithType = selectedRecipes.selectedAddons.groupBy { it.addon.type }
        val selectedAddonsTypeWithQuantity = selectedAddonsGroupedWithType.mapValues {
            it.value.fold(initial = 0) { acc, selectedAddon -> acc + selectedAddon.quantity }
        }
        // Rows keep the order of selectedAddons. Each key joins the recipe id and the addon index:
        // recipe r1 at index 3 gives r1_3, so the same recipe can appear under different indices.
        val selectedItems = selectedRecipes.selectedAddons.map {
            EditableOrderSummaryListEntryUiModel(
                addonType = it.addon.type,
                addonSku = it.addon.sku,
                stepperValue = it.quantity,
                recipeId = it.addon.recipe.id,
                name = it.addon.recipe.name,
                imageUrl = it.addon.recipe.image,
                addonSelectedQuantity = it.quantity,
                increaseButtonState = getIncreaseButtonState(
                    it,
                    addonsQuantity,
                    maxAddonQuantity,
                    selectedAddonsTypeWithQuantity,
                    isUiEnabled
                ),
                increaseButtonAccessibility = stringProvider.getString(
                    "myMenu.editableOrderSummary.addonModularity.stepperPlusContentDescription",
                    it.addon.recipe.name
                ),
                decreaseButtonState = if (isUiEnabled) ButtonState.Enabled else ButtonState.Disabled,
                decreaseButtonAccessibility = stringProvider.getString(
                    "myMenu.editableOrderSummary.addonModularity.stepperMinusContentDescription",
                    it.addon.recipe.name
                ),
                surchargeUiModel = getSurchargeUiModel(it, country),
                customizationNudgeUiModel = CustomizationNudgeUiModel.EMPTY,
                key = "${it.addon.recipe.id}_${it.addon.index}"
            )
        }
        // The header shows the addonsQuantity argument, not the sum of the rows' quantities.
        return SelectedItems(
            header = quantityHeaderUiModelMapper.applyAddonsHeader(addonsQuantity),
            items = selectedItems
        )
    }
}
