/*
 * Builds the analytics record sent when a user clicks an add-on card that is not yet selected in
 * the editable order summary. The caller creates the data class with the add-on type, SKU, recipe
 * id and week, then calls createAnalyticsEvent. That call makes an AnalyticsEvent for the "Order
 * Summary" screen and fills in its GA4 part for the MARKET tribe inside the withGa4 block. Each
 * input appears twice: once inside the pipe-separated label and once as its own parameter.
 */
package com.zendemex.food.editableordersummary.domain.analytics

import com.zendemex.domain.menu.tracking.addAddonSku
import com.zendemex.domain.menu.tracking.addAddonType
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

/**
 * Event for clicking an unselected add-on card.
 *
 *  Firebase GA4 Event Name: EditableSummary_ClickCard
 *
 *  Firebase GA4 Event Category: editAddOns
 *  Firebase GA4 Event Action: click|AddonsEntryPoint|EOS|RecipeCard
 *  Firebase GA4 Event Label: {{subscription_id}}|{{week_id}}|{{addon_type}}|{{addon_sku}}|{{recipe_id}}
 *
 */
public data class ClickUnselectedAddonCardEvent(
    private val addonType: String,
    private val addonSku: String,
    private val recipeId: String,
    private val weekId: WeekId,
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(
            screenName = "Order Summary",
            eventName = "EditableSummary_ClickCard",
        ).also { event ->
            event.withGa4(tribe = Tribe.MARKET) {
                addEvent(EVENT)
                addEventName(EVENT)
                addEventCategory("editAddOns")
                addEventAction("click|AddonsEntryPoint|EOS|RecipeCard")
                // The fields follow the label template in the class comment: subscription id, week
                // id, add-on type, SKU, recipe id. For example, subscription S1, week W1, type
                // dessert, SKU D-7 and recipe R9 give "S1|W1|dessert|D-7|R9". The values go in
                // unchanged, so a pipe inside any of them would shift the fields that follow.
                addEventLabel("${weekId.subscriptionId}|${weekId.id}|$addonType|$addonSku|$recipeId")
                addHfWeek(weekId.id)
                addSubscriptionId(weekId.subscriptionId)
                addRecipeId(recipeId)
                addAddonType(addonType)
                addAddonSku(addonSku)
            }
        }

    private companion object {
        /**
         * Same text as the eventName given to the constructor above; change both together so the
         * two names still match.
         */
        private const val EVENT = "EditableSummary_ClickCard"
    }
}
