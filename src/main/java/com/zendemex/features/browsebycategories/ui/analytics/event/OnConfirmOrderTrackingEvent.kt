/*
 * Builds the analytics event for saving a confirmed order from a browse screen, flattening every
 * ConfirmOrderInfo into numbered parameters. The screen's step appears both in the label and as
 * the MealChoice_Step parameter.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent.Screen

data class OnConfirmOrderTrackingEvent(
    private val weekId: WeekId,
    private val confirmOrder: List<ConfirmOrderInfo>,
    override val screen: Screen
) : BrowseByCategoriesTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The label becomes "save|<step>", and the last argument joins the week id and the
        // subscription id with a pipe.
        return AnalyticsEventBuilder(
            tribe = Tribe.MARKET,
            screen.value,
            "OrderFinalised_FoodItemSaved",
            "foodItem",
            "save|${screen.step}",
            "${weekId.id}|${weekId.subscriptionId}"
        ).apply {
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addParameter("MealChoice_Step", screen.step)

            // Each item gets a zero-based suffix in list order. Two items yield recipe_id_0,
            // Quantity_0 and food_item_type_0, then the same three keys ending in _1. An empty
            // list adds no item parameters.
            confirmOrder.forEachIndexed { index, value ->
                addParameter("recipe_id_$index", value.recipeId)
                addParameter("Quantity_$index", value.quantity)
                addParameter("food_item_type_$index", value.foodItem)
            }
        }.build()
    }
}
