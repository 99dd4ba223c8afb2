/*
 * Builds the skip-or-unsubscribe drawer's display model.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.domain

import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionInfo
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

/**
 * Its text comes from StringProvider keys, while the recipe name, the chosen quantity and the
 * enabled flag come straight from the subscription info.
 */
class SkipOrUnsubscribeDrawerUiModelMapper(
    private val stringProvider: StringProvider,
) : Mapper<AddonsSubscriptionInfo, SkipOrUnsubscribeUiModel> {
    /**
     * Every text key is under addonSubscription.skip.drawer, including the unsubscribe button's
     * secondaryButton key. The quantity set here is later read by SkipOrUnsubscribeReducer as the
     * skip action's preselected quantity.
     */
    override fun apply(input: AddonsSubscriptionInfo): SkipOrUnsubscribeUiModel =
        SkipOrUnsubscribeUiModel(
            title = stringProvider.getString("addonSubscription.skip.drawer.title.text"),
            message = stringProvider.getString("addonSubscription.skip.drawer.subtitle.text"),
            recipeName = input.addon.recipe.name,
            quantity = input.addon.quantityChosen,
            terms = stringProvider.getString("addonSubscription.skip.drawer.term.text"),
            skipButtonText = stringProvider.getString("addonSubscription.skip.drawer.button.text"),
            unsubscribeButtonText = stringProvider.getString("addonSubscription.skip.drawer.secondaryButton.text"),
            isEnabled = input.isInteractionsEnabled,
        )
}
