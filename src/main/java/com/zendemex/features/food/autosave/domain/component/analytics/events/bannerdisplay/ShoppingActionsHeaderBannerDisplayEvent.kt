/*
 * Base for header banner display events. A subclass supplies two banner strings, and this class
 * turns them, plus the current screen, week and loyalty count, into one analytics event under the
 * checkout experience tribe. createAnalyticsEvent reads the screen info once and hands it to
 * createEvent, which builds and fills the event. All values are read from the providers on each
 * call.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events.bannerdisplay

import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addSubscriptionId

abstract class ShoppingActionsHeaderBannerDisplayEvent<R : AutoSaveEventKey>(
    private val screenInfoProvider: ScreenInfoProvider,
    private val loyalty: NumberOfBoxesReceivedProvider,
    private val weekIdProvider: WeekIdProvider,
) : AutoSaveTrackingEvent<R> {

    abstract fun getBannerType(): String
    abstract fun getBannerKey(): String

    /**
     * Computed on each access from the subclass's banner type, for example "bannerDisplay|Maximum
     * Meal Banner Display".
     */
    private val eventAction get() = "bannerDisplay|${getBannerType()}"

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val screenInfo = screenInfoProvider.screenInfo()
        return createEvent(screenInfo)
    }

    private fun createEvent(screenInfo: ScreenInfoProvider.ScreenInfo): AnalyticsEvent {
        val event = AnalyticsEventBuilder(
            Tribe.CHECKOUT_EXPERIENCE,
            screenInfo.screen.label,
            "ShoppingActionsHeader_BannerDisplay",
            eventCategory = screenInfo.displayModule.label,
            eventAction = eventAction,
            eventLabel = weekIdProvider.weekId().id,
        )
        // Each weekId() call below asks the provider again, so the label, the week and the
        // subscription id come from three separate calls.
        return event.also {
            it.addHfWeek(weekIdProvider.weekId().id)
            it.addSubscriptionId(weekIdProvider.weekId().subscriptionId)
            it.addParameter("loyalty", loyalty.get())
            it.addParameter("banner_key", getBannerType())
            it.addParameter("banner_type", getBannerKey())
            it.addParameter("banner_display_module", screenInfo.displayModule.label)
        }.build()
    }
}
