/*
 * Sends analytics events for the extra meals promo card being shown, clicked or hidden. Each
 * public method passes its own event name and action to one private helper, and uses the week as
 * the event label. The helper fills in the fields shared by all three events and sends the result
 * only to Firebase.
 */
package com.zendemex.food.extramealpromocard.domain.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class DefaultExtraMealPromoCardTrackingHelper(
    private val eventTracker: EventTracker
) : ExtraMealPromoCardTrackingHelper {

    companion object {
        private const val EVENT_ACTION_PROMO_CARD_DISPLAY = "promoCard|display"
        private const val EVENT_ACTION_PROMO_CARD_CLICK = "promoCard|click"
        private const val EVENT_ACTION_PROMO_CARD_HIDE = "promoCard|hide"
    }

    override fun promoCardDisplayed(week: String) {
        track(
            "SelectMeals_SeamlessOneOffPromoShow",
            EVENT_ACTION_PROMO_CARD_DISPLAY,
            week
        ) { addHfWeek(week) }
    }

    override fun promoCardClicked(week: String) {
        track(
            "SelectMeals_SeamlessOneOffPromoClick",
            EVENT_ACTION_PROMO_CARD_CLICK,
            week
        ) { addHfWeek(week) }
    }

    override fun promoCardClosed(week: String) {
        track(
            "SelectMeals_SeamlessOneOffPromoHide",
            EVENT_ACTION_PROMO_CARD_HIDE,
            week
        ) { addHfWeek(week) }
    }

    /**
     * The week reaches the event twice: once as eventLabel, and again through each caller's
     * lambda, which calls addHfWeek.
     */
    private fun track(
        event: String,
        eventAction: String,
        eventLabel: String,
        nonDefaultParameters: EventTracker.EventBuilder.() -> Unit
    ) {
        // The lambda runs on the built event before send, so callers add parameters beyond the
        // shared tribe, screen and category.
        eventTracker.create(
            tribe = Tribe.MENU,
            screenName = "My Deliveries",
            event = event,
            eventCategory = "seamlessOneOff",
            eventAction = eventAction,
            eventLabel = eventLabel
        ).apply(nonDefaultParameters)
            .send(FirebaseTracker::class)
    }
}
