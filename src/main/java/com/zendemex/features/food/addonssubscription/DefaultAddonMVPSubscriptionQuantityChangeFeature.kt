/*
 * Turns a quantity-drawer tap on an add-on into a MealSelector increase or decrease action and
 * performs it. A decrease is first tracked as a RemovedPortionEvent; an increase is not tracked.
 * Everything else comes from DefaultAddonSubscriptionQuantityChangeFeature.
 */
package com.zendemex.features.food.addonssubscription

import com.zendemex.features.food.addonssubscription.domain.tracking.RemovedPortionEvent
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.tracking.events.processor.TrackingEventProcessor

class DefaultAddonMVPSubscriptionQuantityChangeFeature(
    routeCoordinator: RouteCoordinator,
    mealSelector: MealSelector,
    producer: AddonsSubscriptionProducer,
    private val trackingEventProcessor: TrackingEventProcessor,
    screenSourceProvider: ScreenSourceProvider,
) : DefaultAddonSubscriptionQuantityChangeFeature(
    routeCoordinator,
    mealSelector,
    producer,
    screenSourceProvider,
) {

    override fun quantityDrawerAction(addon: AddonSubscriptionQuantityChangeFeature.Addon, screenName: String) {
        val selectorAction = toMealSelectorAction(addon)

        // Only decreases emit a tracking event, and it is sent before the selector performs the
        // action.
        if (selectorAction is MealSelector.Action.DecreaseAddonQuantity) {
            // Joins the addon's week and subscription ids into the WeekId that the event expects.
            val weekId = WeekId(addon.weekId, addon.subscriptionId)
            trackingEventProcessor.track(
                RemovedPortionEvent(
                    weekId = weekId,
                    recipeId = addon.recipeId,
                    screenName = screenName,
                ),
            )
        }

        // mealSelector is the superclass member, since the constructor parameter here is not a
        // property.
        mealSelector.perform(action = selectorAction)
    }

    /**
     * Any addon for which isIncreaseQuantity is false becomes a decrease. Both actions carry the
     * same recipe, subscription and week ids.
     */
    private fun toMealSelectorAction(addon: AddonSubscriptionQuantityChangeFeature.Addon) = if (addon.isIncreaseQuantity()) {
        MealSelector.Action.IncreaseAddonQuantity(
            recipeId = addon.recipeId,
            subscriptionId = addon.subscriptionId,
            weekId = addon.weekId,
        )
    } else {
        MealSelector.Action.DecreaseAddonQuantity(
            recipeId = addon.recipeId,
            subscriptionId = addon.subscriptionId,
            weekId = addon.weekId,
        )
    }
}
