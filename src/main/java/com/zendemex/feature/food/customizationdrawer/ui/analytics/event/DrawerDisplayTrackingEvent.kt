/*
 * Builds the drawer-open event under the menu tribe from fixed screen, name, group and action
 * constants. The label is only the pipe-joined subscription, week and recipe id. Those three
 * values, and any SKUs, are added as parameters on the builder before it is built.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

/**
 * Analytic event sent when the customization drawer is displayed.
 */
internal data class DrawerDisplayTrackingEvent(
    private val hfWeek: String,
    private val subscriptionId: String,
    private val recipeId: String,
    private val skuList: List<String>?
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
            // SKUs go only into a parameter here, never into the label, whereas the call-to-action
            // event appends them to both.
            with(DrawerTracking) { addSku(skuList) }
        }.build()
    }

    private companion object {
        private const val SCREEN = "My Deliveries"
        private const val GROUP = "CustomizationDrawer"
        private const val EVENT_NAME = "SelectMeals_CustomizationDrawerDisplay"
        private const val ACTION = "CustomizationDrawer|Open"
    }
}
