/*
 * Builds the analytics event for a click on the below-minimum banner in the storefront header.
 * Screen source, week and loyalty values come from providers and are read each time
 * createAnalyticsEvent runs, not when the event object is created.
 */
package com.zendemex.features.food.autosave.ui.analytics.events

import com.zendemex.food.analytics.BannerType
import com.zendemex.food.analytics.DisplayModule
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.ui.analytics.events.BelowMinimumBannerEvent
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addSubscriptionId

internal data class DefaultBelowMinimumBannerEvent(
    private val screenSourceProvider: ScreenSourceProvider,
    private val weekIdProvider: WeekIdProvider,
    private val loyalty: NumberOfBoxesReceivedProvider,
) : BelowMinimumBannerEvent {
    /**
     * The builder takes positional arguments, so the order here decides which value lands in which
     * field.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        Tribe.MENU,
        screenSourceProvider.screenSource().label,
        "ShoppingActionsHeader_BannerClick",
        DisplayModule.STOREFRONT_HEADER.label,
        STOREFRONT_INTERACTION,
        weekIdProvider.weekId().id,
    ).apply {
        // weekId() is called once per use; the same id is also passed to the builder above.
        addHfWeek(weekIdProvider.weekId().id)
        // The subscription id comes from the same week object as the week id.
        addSubscriptionId(weekIdProvider.weekId().subscriptionId)
        addParameter("loyalty", loyalty.get())
        addParameter("banner_key", "Add dinner to meet plan size")
        addParameter("banner_type", BannerType.BELOW_MINIMUM)
        // Repeats the display module label already given to the builder, this time as a named
        // parameter.
        addParameter("banner_display_module", DisplayModule.STOREFRONT_HEADER.label)
    }.build()

    private companion object {
        // The pipe separates the interaction kind from the banner kind within a single label.
        const val STOREFRONT_INTERACTION = "bannerClick|below minimum"
    }
}
