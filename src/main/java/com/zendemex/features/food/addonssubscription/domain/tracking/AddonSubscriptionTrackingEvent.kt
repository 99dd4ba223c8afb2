/*
 * Builds the market-tribe analytics event for one add-on preselection action on a given week. It
 * takes the event name and action from the wrapped AddonSubscriptionTracking object, and it adds
 * the week, recipe, add-on type and SKU as parameters.
 */
package com.zendemex.features.food.addonssubscription.domain.tracking

import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

internal data class AddonSubscriptionTrackingEvent(
    private val screenName: String,
    private val weekId: WeekId,
    private val addonType: String,
    private val recipeId: String,
    private val productSku: String,
    private val addonSubscriptionTracking: AddonSubscriptionTracking
) : TrackingEvent {

    /**
     * The unnamed arguments after screenName are positional, so the two named ones must stay in
     * their own places. The last argument is a pipe-joined label: subscription 42, week W, SKU S
     * and recipe R give 42|W|S|R.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.MARKET,
            screenName = this.screenName,
            this.addonSubscriptionTracking.eventName,
            "editAddOns",
            this.addonSubscriptionTracking.eventAction,
            "${this.weekId.subscriptionId}|${this.weekId.id}|$productSku|$recipeId"
        ).apply {
            addSubscriptionId(weekId.subscriptionId)
            addHfWeek(weekId.id)
            addRecipeId(this@AddonSubscriptionTrackingEvent.recipeId)
            addParameter("addonType", addonType)
            // Uppercasing the literal sends the key as SKU.
            addParameter("sku".uppercase(), productSku)
        }.build()
}
