/*
 * Sends analytics for the delivery check-in banner when it is displayed or clicked. A card state
 * is first mapped to an entry point. The entry point, menu week and user action then become a
 * GA4-tagged event sent through hfAnalytics with FirebaseTracker as its target. The event name and
 * action string come from per-action lookups, and the screen name is read from the provider on
 * every send.
 */
package com.zendemex.core.impossibletomiss.domain

import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInCardInfo
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissEntryPoint
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class ImpossibleToMissDeliveryCheckInTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics
) {

    /**
     * Throws IllegalStateException for Hide, because getEntrypoint has no entry point for a hidden
     * card, so callers must pass a Show state.
     */
    fun sendEvent(interaction: ImpossibleToMissDeliveryCheckInCardInfo, weekId: String, userAction: UserAction) {
        val entrypoint = getEntrypoint(interaction)
        sendEvent(entrypoint, weekId, userAction)
    }

    fun sendEvent(entryPoint: ImpossibleToMissEntryPoint, weekId: String, userAction: UserAction) {
        val entryPointValue = entryPoint.value
        val eventName = userAction.getEventName()
        val eventAction = userAction.getActionType()
        // The constructor event name and the GA4 event_name parameter both carry the per-action
        // name from getEventName.
        AnalyticsEvent(
            screenName = getScreenName(),
            eventName = eventName
        ).withGa4(Tribe.ENGAGEMENT) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_name", eventName)
            addParameter("event_action", eventAction)
            addParameter("event_category", "reviewDelivery")
            // Joins the entry point value and week id with a pipe, so value a and week b give a|b.
            addParameter("event_label", "$entryPointValue|$weekId")
            addParameter("entry_point", entryPointValue)
            addParameter("menu_week", weekId)
            addParameter("element", "impossibleBanner")
            addParameter("user_action", userAction.info)
            // send is the last call in the block, so every parameter above is already set on the
            // event.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Exhaustive when over the sealed UserAction, so a new action needs a branch here and in
     * getActionType.
     */
    private fun UserAction.getEventName():String {
        return when(this) {
            UserAction.Click -> "ReviewDelivery_impossibleClick"
            UserAction.Display -> "ReviewDelivery_impossibleDisplay"
        }
    }

    private fun UserAction.getActionType(): String {
        return when(this) {
            UserAction.Click -> "impossibleBanner|click"
            UserAction.Display -> "impossibleBanner|display"
        }
    }

    /**
     * Read on each send, so the event takes whatever screen name the provider holds at that
     * moment.
     */
    private fun getScreenName(): String {
        return screenNameProvider.screenName
    }

    private fun getEntrypoint(interaction: ImpossibleToMissDeliveryCheckInCardInfo): ImpossibleToMissEntryPoint {
        return when (interaction) {
            ImpossibleToMissDeliveryCheckInCardInfo.Hide -> error("There is no entry point when the card is hidden")
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Default -> ImpossibleToMissEntryPoint.IMPOSSIBLE_TO_MISS_DELIVERY
            // Negative and Seen both map to the meals entry point, so the two cannot be told apart
            // in the event.
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Negative -> ImpossibleToMissEntryPoint.IMPOSSIBLE_TO_MISS_MEALS
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Positive -> ImpossibleToMissEntryPoint.IMPOSSIBLE_TO_MISS_THANKS
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Seen -> ImpossibleToMissEntryPoint.IMPOSSIBLE_TO_MISS_MEALS
        }
    }

    companion object {}

    /**
     * info is the raw string sent as user_action, and each action is a singleton object matched by
     * identity in the when branches.
     */
    sealed class UserAction(val info: String) {
        object Display : UserAction("display")

        object Click : UserAction("click")
    }
}
