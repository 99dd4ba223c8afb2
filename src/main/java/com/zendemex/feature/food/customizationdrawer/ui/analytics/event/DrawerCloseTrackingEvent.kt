/*
 * Builds the analytics event sent when the customization drawer is closed. The label joins
 * subscription, week and recipe id with pipes, and the same three values are also added as
 * separate parameters before the builder is built. Unlike the display and call-to-action events,
 * it carries no SKU parameter.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

internal data class DrawerCloseTrackingEvent(
    private val hfWeek: String,
    private val subscriptionId: String,
    private val recipeID: String
) : DrawerTrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The order is subscription, week, recipe, for example "s1|w1|r1", the same prefix the
        // other drawer events use.
        val label = "$subscriptionId|$hfWeek|$recipeID"

        return AnalyticsEventBuilder(
            Tribe.MENU,
            SCREEN,
            EVENT_NAME,
            GROUP,
            ACTION,
            label
        ).apply {
            addHfWeek(hfWeek)
            addSubscriptionId(subscriptionId)
            addRecipeId(recipeID)
        }.build()
    }

    private companion object {
        private const val SCREEN = "My Deliveries"
        private const val GROUP = "CustomizationDrawer"
        private const val EVENT_NAME = "SelectMeals_CustomizationDrawerClose"
        private const val ACTION = "CustomizationDrawer|Close"
    }
}
