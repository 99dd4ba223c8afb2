/*
 * Builds the tooltip shown when an add-on's quantity can't be raised. It collects every list
 * position holding an item with the intent's recipe id, since one recipe may appear in more than
 * one section. It takes the first recipe that is not in a pseudo category as the source of title
 * and quantity, and returns all of those positions so each copy can show the tooltip. The result
 * is null when nothing matches, when no non-pseudo recipe is found, or when the limit type has no
 * message.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper
import com.zendemex.base.presentation.EffectHandler
import com.zendemex.i18n.StringProvider

class IncreaseLimitEffectHandler(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) : EffectHandler<AddonsIntents.ShowIncreaseLimitTooltip, AddonsState, AddonsEffect.ShowTooltipLimit?> {
    /**
     * Example: recipe "r1" at index 3 in a pseudo category and at index 7 in its own category
     * gives positions [3, 7], with the item at 7 as the source. singleSelection is true only while
     * that item's selected quantity is 0.
     */
    override fun invoke(intent: AddonsIntents.ShowIncreaseLimitTooltip, currentState: AddonsState) =
        findAddonsById(currentState.items, intent.recipeId)
            .takeIf { it.isNotEmpty() }
            ?.let { list -> findAddonWithOriginalCategory(list)?.let { addon -> list to addon } }
            ?.let { (lastCategoryIndexes, addon) ->
                val categoriesIndexes = lastCategoryIndexes.map { it.index }
                val message = getMessage(addon, intent.quantityLimitType)
                if (message != null) {
                    AddonsEffect.ShowTooltipLimit(
                        addonCategory = categoriesIndexes,
                        text = message,
                        singleSelection = addon.selectedQuantity == 0
                    )
                } else {
                    null
                }
            }

    /**
     * withIndex keeps the original list positions, which the effect needs for scrolling or
     * anchoring. The filter accepts any item type whose id matches, not only recipes.
     */
    private fun findAddonsById(
        items: List<AddonUiModel>,
        recipeId: String
    ) = items.withIndex().filter { (_, addon) -> addon.id == recipeId }

    /**
     * Pseudo-category copies are skipped so the group type and quantity come from the recipe's
     * real category; the safe cast yields null when no such recipe exists.
     */
    private fun findAddonWithOriginalCategory(
        list: List<IndexedValue<AddonUiModel>>
    ) = list.find {
        it.value is AddonUiModel.AddonRecipe &&
            (it.value as AddonUiModel.AddonRecipe).isPseudoCategory.not()
    }?.value as? AddonUiModel.AddonRecipe

    /**
     * The category-limit text embeds the recipe's group title, and the stepper-limit text embeds
     * the current selected quantity. Any other limit type falls to else, returns null and
     * suppresses the tooltip.
     */
    private fun getMessage(recipe: AddonUiModel.AddonRecipe, limitType: AddonQuantityLimitType) =
        when (limitType) {
            AddonQuantityLimitType.MAX_ADDONS_REACHED ->
                stringProvider.getString("myMenu.addon.tooltip.maxAmountChosen")
            AddonQuantityLimitType.MAX_ADDON_CATEGORY_REACHED ->
                stringProvider.getString(
                    "myMenu.addon.tooltip.maxCategoryChosen",
                    addonCategoryDataHelper.getTitle(recipe.groupType)
                )
            AddonQuantityLimitType.MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED ->
                stringProvider.getString(
                    "myMenu.addon.tooltip.maxProductChosen",
                    recipe.selectedQuantity
                )
            AddonQuantityLimitType.SOLD_OUT -> stringProvider.getString("myMenu.soldOut.tooltip")
            else -> null
        }
}
