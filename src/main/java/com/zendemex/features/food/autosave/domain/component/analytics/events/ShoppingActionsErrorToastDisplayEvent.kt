/*
 * Builds the checkout event recorded when an error toast is displayed. createAnalyticsEvent takes
 * the screen and its display module from the screen-info provider, logs an Unknown screen, and
 * passes both, with the current week, to createEvent. The display module serves as the
 * error_display_module, the event category and, behind "errorDisplay|", the action, all through
 * GA4 parameters under the checkout tribe.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events

import com.zendemex.food.analytics.FoodInvalidAnalyticsException
import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4
import timber.log.Timber

class ShoppingActionsErrorToastDisplayEvent internal constructor(
    private val screenInfoProvider: ScreenInfoProvider,
    private val getNumberOfBoxesReceivedProvider: NumberOfBoxesReceivedProvider,
    private val weekIdProvider: WeekIdProvider,
) : AutoSaveTrackingEvent<ShoppingActionsErrorToastDisplayEventKey> {

    override fun bind(key: AutoSaveEventKey) {
        super.bind(key)
    }

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val screenInfo = screenInfoProvider.screenInfo()
        // Unknown is only logged at debug level. The event is still sent with the Unknown screen's
        // display-module and screen labels.
        if (screenInfo == ScreenInfoProvider.ScreenInfo.Unknown) {
            Timber.d(
                FoodInvalidAnalyticsException(
                    "ShoppingActionsErrorToast_Display tried to trigger an event with an invalid ScreenInfo",
                ),
            )
        }
        return createEvent(screenInfo.screen.label, screenInfo.displayModule.label, weekIdProvider.weekId())
    }

    /**
     * A display module "M" gives the action "errorDisplay|M". The same string is added again as
     * event_action.
     */
    private fun createEvent(
        screen: String,
        errorDisplayModule: String,
        weekId: WeekId,
    ) = AnalyticsEvent(
        screen,
        SHOPPINGACTIONS_ERRORTOAST_DISPLAY,
        "errorDisplay|$errorDisplayModule",
    ).apply {
        withGa4(Tribe.CHECKOUT_EXPERIENCE) {
            this.addParameter(HF_WEEK, weekId.id)
            // Loyalty is read from the box-count provider each time an event is built.
            this.addParameter(LOYALTY, getNumberOfBoxesReceivedProvider.get())
            this.addParameter(SUBSCRIPTION_ID, weekId.subscriptionId)
            this.addParameter(ERROR_DISPLAY_MODULE, errorDisplayModule)
            this.addParameter(EVENT_CATEGORY, errorDisplayModule)
            this.addParameter(EVENT_ACTION, "errorDisplay|$errorDisplayModule")
            // Unlike the cart-scroll and food-item-saved events, the label holds the week id
            // alone, without the subscription id.
            this.addParameter(EVENT_LABEL, weekId.id)
        }
    }

    private companion object {
        const val SHOPPINGACTIONS_ERRORTOAST_DISPLAY = "ShoppingActionsErrorToast_Display"
        const val HF_WEEK = "hf_week"
        const val LOYALTY = "loyalty"
        const val SUBSCRIPTION_ID = "subscription_id"
        const val ERROR_DISPLAY_MODULE = "error_display_module"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"
        const val EVENT_LABEL = "event_label"
    }
}
