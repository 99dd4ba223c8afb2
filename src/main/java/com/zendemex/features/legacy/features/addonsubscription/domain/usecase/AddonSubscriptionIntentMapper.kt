/*
 * Translates a meal-selector action on an addon recipe into an addons intent, based on the
 * recipe's subscription state. apply routes AddAddon, IncreaseAddonQuantity and
 * DecreaseAddonQuantity to one helper each and returns DoNothing for any other action. Each helper
 * in turn returns DoNothing when the subscription state does not match.
 */
package com.zendemex.features.legacy.features.addonsubscription.domain.usecase

import com.zendemex.base.navigation.route.AddonSubscriptionRoute
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class AddonSubscriptionIntentMapper(
    private val stringProvider: StringProvider
) : Mapper<AddonSubscriptionIntentMapper.Params, AddonsIntents> {

    override fun apply(input: Params): AddonsIntents {
        return when (input.action) {
            is MealSelector.Action.AddAddon -> getAddAddonIntent(input.addon, input.currentVisiblePosition, input.weekId)
            is MealSelector.Action.IncreaseAddonQuantity -> getIncreaseAddonQuantityIntent(input.addon, input.weekId)
            is MealSelector.Action.DecreaseAddonQuantity -> getDecreaseAddonQuantity(input.addon, input.weekId)
            else -> AddonsIntents.CheckAddonSubscriptionDrawer.DoNothing
        }
    }

    /**
     * An inactive subscription gets a localized tooltip tied to the given list position, which is
     * -1 when the caller supplied none. A paused subscription is saved at once, with the recipe's
     * preselected quantity passed for both quantity fields.
     */
    private fun getAddAddonIntent(recipe: AddonUiModel.AddonRecipe, position: Int, id: WeekId): AddonsIntents {
        return when (recipe.addOnsSubscriptionUiModel) {
            is AddonSubscriptionUiModel.Inactive -> AddonsIntents.ShowAddonSubscriptionCheckBoxMessage(
                position,
                stringProvider.getString("addonSubscription.inactive.checkbox.tooltip.text")
            )
            is AddonSubscriptionUiModel.Pause -> AddonsIntents.SaveAddonsSubscription(
                AddonSubscriptionRoute.Result.AddonsSubscriptionResult(
                    recipe.recipeId,
                    id.id,
                    id.subscriptionId,
                    recipe.preselectedQuantity,
                    recipe.preselectedQuantity
                )
            )
            else -> AddonsIntents.CheckAddonSubscriptionDrawer.DoNothing
        }
    }

    /**
     * For an active subscription, a selectedQuantity of 1 leads to the skip drawer and 3 leads to
     * the quantity drawer. A quantity of 0, or any non-active state, gives DoNothing.
     */
    private fun getDecreaseAddonQuantity(recipe: AddonUiModel.AddonRecipe, id: WeekId) = when {
        recipe.selectedQuantity == 1 &&
            recipe.addOnsSubscriptionUiModel is AddonSubscriptionUiModel.Active ->
            AddonsIntents.CheckAddonSubscriptionDrawer.ShowSkipDrawer(recipe.recipeId, id)
        recipe.selectedQuantity > 1 &&
            recipe.addOnsSubscriptionUiModel is AddonSubscriptionUiModel.Active ->
            AddonsIntents.CheckAddonSubscriptionDrawer.ShowQuantityDrawer(recipe.recipeId, id)
        else -> AddonsIntents.CheckAddonSubscriptionDrawer.DoNothing
    }

    /**
     * Any increase on an active subscription opens the quantity drawer, whatever the current
     * quantity.
     */
    private fun getIncreaseAddonQuantityIntent(recipe: AddonUiModel.AddonRecipe, id: WeekId) =
        if (recipe.addOnsSubscriptionUiModel is AddonSubscriptionUiModel.Active) {
            AddonsIntents.CheckAddonSubscriptionDrawer.ShowQuantityDrawer(recipe.recipeId, id)
        } else {
            AddonsIntents.CheckAddonSubscriptionDrawer.DoNothing
        }

    data class Params(
        val action: MealSelector.Action,
        val addon: AddonUiModel.AddonRecipe,
        val currentVisiblePosition: Int = NO_POSITION,
        val weekId: WeekId
    )

    companion object {
        /**
         * Default for currentVisiblePosition, used when the caller has no visible position to
         * report.
         */
        private const val NO_POSITION = -1
    }
}
