/*
 * Describes a click on an order content carrousel card of the My Deliveries screen. From the week
 * and the clicked element it derives an optional recipe id and a pipe-separated label when
 * constructed. createAnalyticsEvent sends these in the GA4 parameters, together with fixed name,
 * category and action strings and the element value.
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

/**
 * Analytics for trackingEvent Order Content carousel click.
 */
internal data class MenuViewInterfaceOrderContentCarrouselEvent(
    private val weekId: WeekId,
    private val element: Element
) : MenuViewInterfaceTrackingEvent {

    /**
     * SelectedCourse and SelectedAddon carry a recipe id; SeamlessPromo and BrowseMoreCard reach
     * the else branch and give null.
     */
    private val recipeId = when (element) {
        is Element.SelectedCourse -> element.recipeId
        is Element.SelectedAddon -> element.recipeId
        else -> null
    }

    /**
     * Example: s1, w1 and SelectedCourse(r9) give s1|w1|selected_course|r9, while BrowseMoreCard
     * gives s1|w1|browse_more_card.
     */
    private val label = buildString {
        append("${weekId.subscriptionId}|${weekId.id}|${element.value}")
        recipeId?.let { append("|$it") }
    }

    override fun createAnalyticsEvent() =
        AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = "SelectMeals_OrderContentCarrouselClick"
        ).withGa4(Tribe.MENU) {
            addEvent("SelectMeals_OrderContentCarrouselClick")
            addEventName("SelectMeals_OrderContentCarrouselClick")
            addEventCategory("OrderContentCarrousel")
            addEventAction("Click")
            addEventLabel(label)
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addElement(element.value)
            // The recipe id is sent only for the two selected-item cards, matching the label's
            // optional fourth part.
            recipeId?.let { addRecipeId(it) }
        }

    /**
     * Represents an element on the Order Content carousel with its value as a string.
     */
    sealed class Element(val value: String) {
        /**
         * Each value string is what addElement sends and what the label's third part holds.
         */
        object SeamlessPromo : Element(value = "seamless_promo")
        object BrowseMoreCard : Element(value = "browse_more_card")
        data class SelectedCourse(val recipeId: String) : Element(value = "selected_course")
        data class SelectedAddon(val recipeId: String) : Element(value = "selected_addon")
    }
}
