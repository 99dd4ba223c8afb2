/*
 * Builds the analytics event sent when the drawer's main call-to-action is clicked, under the menu
 * tribe. createAnalyticsEvent passes the fixed screen, name, group and action constants plus the
 * label from getEventLabel to AnalyticsEventBuilder. It then adds week, subscription and recipe id
 * as parameters, and the SKU list through DrawerTracking.addSku, before building.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

internal data class DrawerCTAClickTrackingEvent(
    private val hfWeek: String,
    private val subscriptionId: String,
    private val recipeId: String,
    private val skuList: List<String>?,
    private val addonType: String?
) : DrawerTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            Tribe.MENU,
            SCREEN,
            EVENT_NAME,
            GROUP,
            ACTION,
            getEventLabel()
        ).apply {
            addHfWeek(hfWeek)
            addSubscriptionId(subscriptionId)
            addRecipeId(recipeId)
            // with(DrawerTracking) brings the addSku extension into scope; it adds no parameter
            // for a null or empty list.
            with(DrawerTracking) { addSku(skuList) }
        }.build()
    }

    /**
     * @return [subscriptionId]|[hfWeek]|[recipeId], followed by the addon type and the SKUs when present
     */
    private fun getEventLabel(): String {
        return buildString {
            append("$subscriptionId|$hfWeek|$recipeId")
            // A null or blank addon type adds no segment, so with addonType null and skuList ["a",
            // "b"] the label is "s1|w1|r1|a, b".
            if (!addonType.isNullOrBlank()) append("|$addonType")
            if (!skuList.isNullOrEmpty()) append("|${skuList.joinToString(", ")}")
        }
    }

    private companion object {
        private const val SCREEN = "My Deliveries"
        private const val GROUP = "CustomizationDrawer"
        private const val EVENT_NAME = "SelectMeals_CustomizationDrawerCTAClick"
        private const val ACTION = "CustomizationDrawer|MainCTAClick"
    }
}
