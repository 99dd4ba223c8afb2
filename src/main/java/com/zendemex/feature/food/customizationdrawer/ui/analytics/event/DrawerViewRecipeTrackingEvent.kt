/*
 * Builds the event sent when a recipe is viewed from the customization drawer. It uses the menu
 * tribe and fixed constants, with a pipe-joined subscription, week and recipe label. The same
 * three values are also added as individual parameters, and no SKU data is attached.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

internal data class DrawerViewRecipeTrackingEvent(
    private val hfWeek: String,
    private val subscriptionId: String,
    private val recipeId: String
) : DrawerTrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            Tribe.MENU,
            SCREEN,
            EVENT_NAME,
            GROUP,
            ACTION,
            "$subscriptionId|$hfWeek|$recipeId"
        ).apply {
            addHfWeek(hfWeek)
            addSubscriptionId(subscriptionId)
            addRecipeId(recipeId)
        }.build()
    }

    private companion object {
        private const val SCREEN = "My Deliveries"
        private const val GROUP = "CustomizationDrawer"
        private const val EVENT_NAME = "SelectMeals_CustomizationDrawerViewMeal"
        private const val ACTION = "CustomizationDrawer|ViewMeal"
    }
}
