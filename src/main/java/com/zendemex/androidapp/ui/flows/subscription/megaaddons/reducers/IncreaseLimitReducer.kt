/*
 * Works out which limit tooltip to show for an add-on recipe and where to anchor it. invoke finds
 * the intent's add-on in the current item list by equality, getMessage picks a localized text for
 * the limit type, and the state gains a tooltip event holding the list position, that text and the
 * intent's modularity flag. If the add-on is not in the list or the limit type has no text, the
 * old state comes back unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.mvibase.Reducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonSingleEvents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel

class IncreaseLimitReducer(
    private val stringProvider: StringProvider
) : Reducer<AddonsState, AddonsIntents.ShowIncreaseLimitTooltip> {

    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.ShowIncreaseLimitTooltip
    ): AddonsState {
        // withIndex keeps the position of the first equal item, which becomes the tooltip's anchor
        // position.
        val recipePair = old.items.withIndex().find { it.value == intent.addon }

        return recipePair?.let {
            // The matched item is cast to AddonRecipe; an equal item of another type would make
            // this cast throw ClassCastException.
            val addonUiModel = it.value as AddonUiModel.AddonRecipe
            val message = getMessage(addonUiModel, intent.quantityLimitType)
            if (message != null) {

                old.copy(
                    showTooltipLimitEvent = AddonSingleEvents.ShowTooltipLimitEvent(
                        position = it.index,
                        message = message,
                        isAddModularity = intent.isAddModularity
                    )
                )
            } else {
                old
            }
        } ?: old
    }

    private fun getMessage(
        addon: AddonUiModel.AddonRecipe,
        maxLimit: AddonQuantityLimitType
    ): String? {
        // Resolved for every limit type, though only the category case formats it into its text.
        val groupTypeString = getGroupTypeString(addon.groupType)
        return when (maxLimit) {
            AddonQuantityLimitType.MAX_ADDONS_REACHED -> {
                stringProvider.getString("myMenu.addon.tooltip.maxAmountChosen")
            }
            AddonQuantityLimitType.MAX_ADDON_CATEGORY_REACHED -> {
                stringProvider.getString(
                    "myMenu.addon.tooltip.maxCategoryChosen",
                    groupTypeString
                )
            }
            AddonQuantityLimitType.MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED -> {
                // The recipe's selected quantity fills the placeholder, so a recipe at quantity 3
                // gets the text formatted with 3.
                stringProvider.getString(
                    "myMenu.addon.tooltip.maxProductChosen",
                    addon.selectedQuantity
                )
            }
            AddonQuantityLimitType.SOLD_OUT -> {
                stringProvider.getString("myMenu.soldOut.tooltip")
            }
            else -> null
        }
    }

    private fun getGroupTypeString(groupType: String): String {
        return stringProvider.getString("menuAddOns.title.groupType.$groupType")
    }
}
