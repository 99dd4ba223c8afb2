/*
 * Builds the analytics event sent when a shopping-actions toast is clicked, and subclasses only
 * choose the toast type. createAnalyticsEvent reads the screen info once. It then fills the
 * builder's fixed fields and its extra parameters from the screen, the week provider and the
 * loyalty provider.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events.toastclick

import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addSubscriptionId

abstract class ShoppingActionsToastClickedEvent<R : AutoSaveEventKey>(
    private val screenInfoProvider: ScreenInfoProvider,
    private val loyalty: NumberOfBoxesReceivedProvider,
    private val weekIdProvider: WeekIdProvider
) : AutoSaveTrackingEvent<R> {

    /**
     * Subclasses supply this label, and it is used twice: in the action string and in the
     * toast_type parameter.
     */
    abstract fun getToastType(): String

    /**
     * A toast type label X gives the action toastClick|X.
     */
    private fun getEventAction() = "toastClick|${getToastType()}"

    /**
     * The provider is queried on every call, so one build asks it three times.
     */
    private fun getWeekId(): WeekId = weekIdProvider.weekId()

    override fun createAnalyticsEvent(): AnalyticsEvent {

        // Read once, so the display module label in the builder and in toast_display_module comes
        // from the same snapshot.
        val screenInfo = screenInfoProvider.screenInfo()

        return AnalyticsEventBuilder(
            Tribe.CHECKOUT_EXPERIENCE,
            screenInfo.screen.label,
            "ShoppingActionsToast_Click",
            screenInfo.displayModule.label,
            getEventAction(),
            getWeekId().id
        ).apply {
            // The week id is sent both as a builder argument above and as its own week parameter.
            addHfWeek(getWeekId().id)
            addSubscriptionId(getWeekId().subscriptionId)
            addParameter(PARAM_KEY_LOYALTY, loyalty.get())
            addParameter(PARAM_KEY_TOAST_TYPE, getToastType())
            addParameter(
                PARAM_KEY_TOAST_DISPLAY_MODULE,
                screenInfo.displayModule.label
            )
        }.build()
    }

    private companion object {
        private const val PARAM_KEY_TOAST_DISPLAY_MODULE = "toast_display_module"
        private const val PARAM_KEY_TOAST_TYPE = "toast_type"
        private const val PARAM_KEY_LOYALTY = "loyalty"
    }
}
