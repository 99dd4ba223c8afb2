/*
 * Describes a click on the add-ons carrousel of the My Deliveries screen as an analytics event.
 * The week and the clicked element fix a recipe id and a pipe-separated label when the object is
 * built. createAnalyticsEvent then copies these into the GA4 parameters, along with fixed name,
 * category and action strings.
 */
package com.zendemex.features.menuviewinterface.analytics

import com.zendemex.domain.menu.tracking.addElement
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

internal data class MenuViewInterfaceAddonsCarrouselEvent(
    private val weekId: WeekId,
    private val element: Element
) : MenuViewInterfaceTrackingEvent {

    /**
     * Only an Addon carries a recipe id; ShopTheMarket yields null.
     */
    private val recipeId = (element as? Element.Addon)?.recipeId

    /**
     * Example: subscription s1, week w1 and Addon(r9) give s1|w1|addon|r9, while ShopTheMarket
     * gives s1|w1|shop_market_card with no fourth part.
     */
    private val label = buildString {
        append("${weekId.subscriptionId}|${weekId.id}|${element.value}")
        recipeId?.let { append("|$it") }
    }

    override fun createAnalyticsEvent() =
        AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = "SelectMeals_AddonsCarrouselClick"
        ).withGa4(Tribe.MENU) {
            addEvent("SelectMeals_AddonsCarrouselClick")
            addEventName("SelectMeals_AddonsCarrouselClick")
            addEventCategory("AddonsCarrousel")
            addEventAction("Click")
            addEventLabel(label)
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addElement(element.value)
            // The recipe id parameter is added only when it is not null, so ShopTheMarket clicks
            // send none.
            recipeId?.let { addRecipeId(it) }
        }

    /**
     * Represents an element on the Add-ons carrousel with its value as a string.
     */
    sealed class Element(val value: String) {
        object ShopTheMarket : Element(value = "shop_market_card")

        data class Addon(val recipeId: String) : Element(value = "addon")
    }
}
