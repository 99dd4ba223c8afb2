/*
 * Builds the analytics event sent when the autosave onboarding call to action is clicked. It reads
 * the current screen, week and loyalty count from the injected providers at the moment
 * createAnalyticsEvent is called. Nothing is cached between calls, so each event reflects the
 * providers' current values.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events

import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsOnboardingCTAClickEventKey
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addSubscriptionId

class ShoppingActionsOnboardingCTAClickEvent(
    private val screenInfoProvider: ScreenInfoProvider,
    private val loyalty: NumberOfBoxesReceivedProvider,
    private val weekIdProvider: WeekIdProvider,
) : AutoSaveTrackingEvent<ShoppingActionsOnboardingCTAClickEventKey> {

    /**
     * Each read calls weekIdProvider.weekId() again, and createAnalyticsEvent reads it three
     * times.
     */
    private val weekId: WeekId
        get() = weekIdProvider.weekId()

    /**
     * Creates the ShoppingActionsOnboarding_CTAClick analytics event to be tracked.
     * @return [AnalyticsEvent]
     */

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // Read once so the category, the popup display module parameter and the screen label all
        // come from the same screen info.
        val screenInfo = screenInfoProvider.screenInfo()

        return AnalyticsEventBuilder(
            tribe = Tribe.MENU,
            screenInfo.screen.label,
            "ShoppingActionsOnboarding_CTAClick",
            eventCategory = "OnboardingAutosave|${screenInfo.displayModule.label}",
            eventAction = "CTAClick",
            eventLabel = weekId.id,
        ).apply {
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            // The count comes from NumberOfBoxesReceivedProvider at build time.
            addParameter("loyalty", loyalty.get())
            addParameter("popup_display_module", screenInfo.displayModule.label)
            addParameter("cta_label", "Got it")
        }.build()
    }
}
