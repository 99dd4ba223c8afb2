/*
 * Holds the add-on subscription state plus a checkbox tooltip, kept private, for the recipe
 * preview footer.
 */
package com.zendemex.features.food.recipepreview.ui.model.footer

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel

data class AddonSubscriptionPreviewUiModel(
    val subscriptionUiModel: AddonSubscriptionUiModel,
    private val checkboxTooltipUiModel: SelectionTooltipUiModel,
) {
    companion object {
        /**
         * Default instance: subscription in its Hide state with the empty tooltip.
         */
        val EMPTY = AddonSubscriptionPreviewUiModel(
            subscriptionUiModel = AddonSubscriptionUiModel.Hide(),
            checkboxTooltipUiModel = SelectionTooltipUiModel.EMPTY,
        )
    }
}
