/*
 * Builds the checkout event for scrolling to the end of the order-summary cart. It passes the
 * screen label, the event name, fixed category and action strings and a week label to
 * AnalyticsEventBuilder. It then adds the week id, the subscription id and the loyalty box count
 * before building.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events

import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsCartScrollEventKey
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addSubscriptionId

class ShoppingActionsCartScrollEvent internal constructor(
    private val screenInfoProvider: ScreenInfoProvider,
    private val loyalty: NumberOfBoxesReceivedProvider,
    private val weekIdProvider: WeekIdProvider,
) : AutoSaveTrackingEvent<ShoppingActionsCartScrollEventKey> {
    override fun bind(key: AutoSaveEventKey) {
        super.bind(key)
    }

    /**
     * weekId is read in the label and again for the two week parameters. Each read calls the
     * provider anew, so one event makes three weekId() calls.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        tribe = Tribe.CHECKOUT_EXPERIENCE,
        screenInfoProvider.screenInfo().screen.label,
        SHOPPINGACTIONS_CART_SCROLL,
        "StoreFront|OrderSummary",
        "EndofCartScrolled",
        eventLabel = "${weekId.id}|${weekId.subscriptionId}",
    ).apply {
        addHfWeek(weekId.id)
        addSubscriptionId(weekId.subscriptionId)
        // loyalty is whatever the number-of-boxes-received provider returns at build time.
        addParameter("loyalty", loyalty.get())
    }.build()

    /**
     * Computed on every access, not cached, so it always reflects the provider's current week.
     */
    private val weekId: WeekId
        get() = weekIdProvider.weekId()

    private companion object {
        const val SHOPPINGACTIONS_CART_SCROLL = "ShoppingActionsCart_Scroll"
    }
}
