/*
 * Builds the tooltip for an addon that hit a quantity limit. It collects every list row whose id
 * equals the intent's recipe id and keeps their positions, so the tooltip can appear at each one.
 * The first AddonRecipe row outside a pseudo category supplies the category and quantity, and the
 * limit type picks the text. A null effect means no tooltip.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.EffectHandler
import kotlin.collections.IndexedValue

class IncreaseLimitEffectHandler(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper,
) : EffectHandler<AddonsIntents.ShowIncreaseLimitTooltip, AddonsState, AddonsEffect.ShowTooltipLimit> {
    override fun invoke(
        intent: AddonsIntents.ShowIncreaseLimitTooltip,
        state: AddonsState,
    ): AddonsEffect.ShowTooltipLimit? =
        findAddonsById(
            addonList = state.items,
            recipeId = intent.recipeId,
        ).ifEmpty {
            // This non-local return exits invoke with null when no row has this id, skipping the
            // rest of the chain.
            return null
        }.run {
            // Positions include every matching row, pseudo-category copies as well, while the
            // message uses only the original-category recipe; for example, rows 2 and 9 for one
            // recipe give positions [2, 9]. If there is no such recipe, or no message for the
            // type, the result is null.
            findAddonWithOriginalCategory(this)?.let { addon ->
                getMessage(
                    addon = addon,
                    quantityLimitType = intent.quantityLimitType,
                )?.let { message ->
                    AddonsEffect.ShowTooltipLimit(
                        positions = this.map { it.index },
                        tooltipText = message,
                        itemIsNotSelected = addon.selectedQuantity == 0,
                    )
                }
            }
        }

    private fun findAddonsById(
        addonList: List<AddonUiModel>,
        recipeId: String,
    ): List<IndexedValue<AddonUiModel>> =
        addonList.withIndex().filter {
            // Matches on id alone, so any kind of AddonUiModel with that id counts toward the
            // positions.
            it.value.id == recipeId
        }

    private fun findAddonWithOriginalCategory(indexedModelList: List<IndexedValue<AddonUiModel>>): AddonUiModel.AddonRecipe? =
        indexedModelList.firstOrNull {
            (it.value as? AddonUiModel.AddonRecipe)?.isPseudoCategory == false
        }?.value as? AddonUiModel.AddonRecipe

    private fun getMessage(
        addon: AddonUiModel.AddonRecipe,
        quantityLimitType: AddonQuantityLimitType,
    ) = when (quantityLimitType) {
        AddonQuantityLimitType.MAX_ADDONS_REACHED -> {
            stringProvider.getString(
                key = "myMenu.addon.tooltip.maxAmountChosen",
            )
        }

        AddonQuantityLimitType.MAX_ADDON_CATEGORY_REACHED -> {
            val categoryName = addonCategoryDataHelper.getTitle(addon.groupType)

            stringProvider.getString(
                "myMenu.addon.tooltip.maxCategoryChosen",
                categoryName,
            )
        }

        AddonQuantityLimitType.MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED -> {
            val productName = addon.selectedQuantity

            stringProvider.getString(
                "myMenu.addon.tooltip.maxProductChosen",
                productName,
            )
        }

        AddonQuantityLimitType.SOLD_OUT -> {
            stringProvider.getString(key = "myMenu.soldOut.tooltip")
        }

        else -> {
            null
        }
    }
}
