/*
 * Declares the results of a meal selection on a recipe card as BrowseInternalEvent subtypes.
 * RecipeCardInternalReducer turns each one into a BrowseState change. For MealSelectionAddon, it
 * also issues an addon subscription command.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.AddonSubscriptionTooltipUiModel
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm

/**
 * Internal events of the recipe card feature: the outcomes of meal selection and addon
 * subscription.
 */
sealed class RecipeCardInternalEvent : BrowseInternalEvent() {

    /**
     * Nested sealed class, so the reducer's when over these results is checked for exhaustiveness.
     * A new result needs a branch there.
     */
    sealed class SelectionResult : RecipeCardInternalEvent() {
        /**
         * The reducer handles both DiscardSelection and IgnoreSelection as no-ops, with no state
         * change and no command.
         */
        data object DiscardSelection : SelectionResult()
        data object IgnoreSelection : SelectionResult()
        data class ShowCustomizationDrawer(val recipeId: String) : SelectionResult()
        data class ShowSoldOutConfirmation(val actionToConfirm: ActionToConfirm) : SelectionResult()
        data class Warning(val feedbackBarUiModel: FeedbackBarUiModel) : SelectionResult()
        /**
         * The list replaces BrowseState.confirmOrderInfo whole; it is not merged.
         */
        data class SelectionPerformed(val confirmOrderInfo: List<ConfirmOrderInfo>) : SelectionResult()
        /**
         * Like SelectionPerformed, it carries the confirm order list. It adds the params that the
         * reducer forwards unchanged in RecipeCardCommand.AddonSubscription.
         */
        data class MealSelectionAddon(
            val addonSubscriptionParams: AddonSubscriptionParams,
            val confirmOrderInfo: List<ConfirmOrderInfo>,
        ) : SelectionResult()
        /**
         * The reducer stores this addon and also sets subscription to true.
         */
        data class AddonSubscription(val addon: AddonSubscriptionQuantityChangeFeature.Addon) : SelectionResult()
        data class ShowAddonSubscriptionCheckBoxTooltip(
            val addonSubscriptionTooltipUiModel: AddonSubscriptionTooltipUiModel,
        ) : SelectionResult()
        data class ShowUnsubscribeAddonWarningPill(
            val unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel,
        ) : SelectionResult()
    }
}
