/*
 * Builds the footer preview for an addon subscription. Input that is not an addon gets the EMPTY
 * model. Otherwise the injected mapper converts the subscription info, and a checkbox tooltip is
 * added. The tooltip text is loaded only when exactly one meal is selected, and any other
 * quantity, including zero, gets an empty tooltip. Params bundles the three inputs that apply
 * reads.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.footer

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.food.recipepreview.ui.model.footer.AddonSubscriptionPreviewUiModel
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class AddonSubscriptionPreviewUiModelMapper(
    private val addonSubscriptionUiModelMapper: Mapper<AddonSubscriptionInfo, AddonSubscriptionUiModel>,
    private val stringProvider: StringProvider,
) {
    fun apply(input: Params): AddonSubscriptionPreviewUiModel {
        // When isAddon is false, neither addonSubscriptionInfo nor selectedMealQuantity is read.
        return if (!input.isAddon) {
            AddonSubscriptionPreviewUiModel.EMPTY
        } else {
            AddonSubscriptionPreviewUiModel(
                subscriptionUiModel = addonSubscriptionUiModelMapper.apply(input.addonSubscriptionInfo),
                checkboxTooltipUiModel = getSelectionTooltipUiModel(input.selectedMealQuantity),
            )
        }
    }

    private fun getSelectionTooltipUiModel(selectedMealQuantity: Int): SelectionTooltipUiModel {
        // A quantity of 2 gives EMPTY. A quantity of 1 gives the first-meal message aligned LEFT.
        if (selectedMealQuantity != 1) {
            return SelectionTooltipUiModel.EMPTY
        }

        return SelectionTooltipUiModel(
            message = stringProvider.getString(ADDON_SUBSCRIPTION_FIRST_MEAL_TOOLTIP_TITLE_KEY),
            tooltipAlignment = SelectionTooltipUiModel.TooltipAlignment.LEFT,
        )
    }

    data class Params(
        val addonSubscriptionInfo: AddonSubscriptionInfo,
        val selectedMealQuantity: Int,
        val isAddon: Boolean,
    )

    private companion object {

        const val ADDON_SUBSCRIPTION_FIRST_MEAL_TOOLTIP_TITLE_KEY = "addonSubscription.inactive.checkbox.tooltip.text"
    }
}
