/*
 * Turns the screen's TrackAnalyticEvents intents into tracking events and feeds the result back
 * into the MVI stream as a new intent. processIntent matches the AnalyticsEvent payload and builds
 * the matching tracking event from the payload, the country code and screen name providers, and
 * the weekId of the current state. trackEvent then wraps that event in an Analytics intent, or
 * emits Ignore when there is nothing to send. Pricing-details events are dropped once the state
 * marks them as already triggered, and a scroll to the bottom goes straight to the auto-save
 * tracker instead of being emitted.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsCartScrollEventKey
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.AddUnselectedAddonEvent
import com.zendemex.food.editableordersummary.domain.analytics.ClickAddExtraAddonNudgeEvent
import com.zendemex.food.editableordersummary.domain.analytics.ClickAddMealNudgeErrorStateTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.ClickAddMealNudgeTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.ClickUnselectedAddonCardEvent
import com.zendemex.food.editableordersummary.domain.analytics.DecreaseAddonQuantityEvent
import com.zendemex.food.editableordersummary.domain.analytics.FloatingCtaTrackingClickEvent
import com.zendemex.food.editableordersummary.domain.analytics.IncreaseAddonQuantityEvent
import com.zendemex.food.editableordersummary.domain.analytics.IncreaseCourseQuantityEvent
import com.zendemex.food.editableordersummary.domain.analytics.PricingDetailsTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.RemoveAddonEvent
import com.zendemex.food.editableordersummary.domain.analytics.ScrollUnselectedAddonEvent
import com.zendemex.food.editableordersummary.domain.analytics.model.WeekType
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.AddUnSelectedAddon
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.ClickAddonCard
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.DecreaseAddonQuantity
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.IncreaseAddonQuantity
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.RemoveSelectedAddon
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.ScrollTillTheEnd
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.tracking.provider.ScreenNameProvider

import io.reactivex.rxjava3.core.Observable

/**
 * countryCodeProvider is a function rather than a value, so the country code is read again each
 * time an event is built, not fixed when the middleware is created.
 */
class TrackAnalyticsEventsMiddleware(
    private val countryCodeProvider: () -> String,
    private val screenNameProvider: ScreenNameProvider,
    private val autoSaveTracker: AutoSaveTracker
) : BaseMviMiddleware<EditableOrderSummaryIntent.TrackAnalyticEvents, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    /**
     * Returns the intent class this middleware is keyed to; it matches the first type argument of
     * the base class.
     */
    override fun getFilterType() = EditableOrderSummaryIntent.TrackAnalyticEvents::class.java

    /**
     * Each call emits exactly one intent through Observable.just: an Analytics intent wrapping the
     * built event, or Ignore when the branch yields null.
     */
    override fun processIntent(intent: EditableOrderSummaryIntent.TrackAnalyticEvents, state: EditableOrderSummaryState): Observable<EditableOrderSummaryIntent> {
        // The when is used as an expression with no else branch, so the compiler requires a branch
        // for every AnalyticsEvent variant. Adding a variant means adding a branch here.
        val event = when (val analyticsInfo = intent.analyticsInfo) {
            is AnalyticsEvent.IncreaseCourseQuantity -> IncreaseCourseQuantityEvent(
                recipeID = intent.analyticsInfo.recipeID,
                countryCode = countryCodeProvider(),
                screenName = screenNameProvider.screenName,
                weekId = state.weekId
            )
            is AnalyticsEvent.AddExtraMealsNudgeClicked -> ClickAddMealNudgeTrackingEvent(countryCode = countryCodeProvider(), screenName = screenNameProvider.screenName, weekId = state.weekId)
            is AnalyticsEvent.AddExtraMealsNudgeErrorStateClicked -> ClickAddMealNudgeErrorStateTrackingEvent(screenName = screenNameProvider.screenName, countryCode = countryCodeProvider(), weekId = state.weekId)
            is AddUnSelectedAddon -> editableOrderSummaryAddUnselectedAddonEvent(analyticsInfo, state)
            is ClickAddonCard -> editableOrderSummaryClickUnselectedAddonCardEvent(analyticsInfo, state)
            is ScrollTillTheEnd -> editableOrderSummaryScrollUnSelectedAddonEvent(analyticsInfo, state)
            is IncreaseAddonQuantity -> editableOrderSummaryIncreaseAddonQuantityEvent(analyticsInfo, state)
            is DecreaseAddonQuantity -> editableOrderSummaryDecreaseAddonQuantityEvent(analyticsInfo, state)
            is RemoveSelectedAddon -> editableOrderSummaryRemoveAddonEvent(analyticsInfo, state)
            is AnalyticsEvent.AddMarketNudgeClicked -> ClickAddExtraAddonNudgeEvent(countryCode = countryCodeProvider(), screenName = screenNameProvider.screenName, weekId = state.weekId)
            is AnalyticsEvent.ClickFloatingCta -> FloatingCtaTrackingClickEvent(stepName = intent.analyticsInfo.stepName, ctaLabel = intent.analyticsInfo.ctaLabel, screenName = screenNameProvider.screenName, countryCode = countryCodeProvider(), weekId = state.weekId)
            // The three pricing branches match singleton values by equality rather than by type.
            // Each one goes through createTrackingEventForPricingDetails, so nothing is sent once
            // state.isPricingDetailsTrackingTriggered is true.
            AnalyticsEvent.PricingDetailsEvent.FirstEditableWeekPricingShown -> createTrackingEventForPricingDetails(
                isPricingDetailsTracked = state.isPricingDetailsTrackingTriggered,
                trackingEvent = PricingDetailsTrackingEvent(weekType = WeekType.CURRENT_WEEK, isTotalPriceShown = true, weekId = state.weekId)
            )
            // A future week whose total price is hidden is reported with isTotalPriceShown =
            // false. The next branch covers the same week type with the price shown.
            AnalyticsEvent.PricingDetailsEvent.FutureWeekPricingDetailsNotShown -> createTrackingEventForPricingDetails(
                isPricingDetailsTracked = state.isPricingDetailsTrackingTriggered,
                trackingEvent = PricingDetailsTrackingEvent(weekType = WeekType.FUTURE_WEEK, isTotalPriceShown = false, weekId = state.weekId)
            )
            AnalyticsEvent.PricingDetailsEvent.FutureWeekPricingDetailsShown -> createTrackingEventForPricingDetails(
                isPricingDetailsTracked = state.isPricingDetailsTrackingTriggered,
                trackingEvent = PricingDetailsTrackingEvent(weekType = WeekType.FUTURE_WEEK, isTotalPriceShown = true, weekId = state.weekId)
            )
            is AnalyticsEvent.ScrollToBottom -> {
                // This is a side effect inside processIntent. The auto-save tracker is called
                // directly and no Analytics intent carries this event.
                autoSaveTracker.track(ShoppingActionsCartScrollEventKey)
                // A null result makes trackEvent emit Ignore, so the scroll is not tracked a
                // second time downstream.
                null
            }
        }
        // Every branch above has produced either a tracking event or null by this point.
        return trackEvent(event)
    }

    /**
     * Each addon helper copies the addon type, SKU and recipe id from the payload and takes weekId
     * from state. Unlike the nudge, course and floating CTA events, none of them reads the country
     * code or screen name.
     */
    private fun editableOrderSummaryRemoveAddonEvent(
        analyticsInfo: RemoveSelectedAddon,
        state: EditableOrderSummaryState,
    ) = RemoveAddonEvent(
        addonType = analyticsInfo.addonType,
        addonSku = analyticsInfo.addonSku,
        recipeId = analyticsInfo.recipeID,
        weekId = state.weekId
    )

    /**
     * Takes the same fields as the increase helper below; only the resulting event type tells a
     * decrease from an increase.
     */
    private fun editableOrderSummaryDecreaseAddonQuantityEvent(
        analyticsInfo: DecreaseAddonQuantity,
        state: EditableOrderSummaryState,
    ) = DecreaseAddonQuantityEvent(
        recipeId = analyticsInfo.recipeID,
        addonType = analyticsInfo.addonType,
        addonSku = analyticsInfo.addonSku,
        weekId = state.weekId
    )

    private fun editableOrderSummaryIncreaseAddonQuantityEvent(
        analyticsInfo: IncreaseAddonQuantity,
        state: EditableOrderSummaryState,
    ) = IncreaseAddonQuantityEvent(
        recipeId = analyticsInfo.recipeID,
        addonType = analyticsInfo.addonType,
        addonSku = analyticsInfo.addonSku,
        weekId = state.weekId
    )

    /**
     * Built for the ScrollTillTheEnd payload, so it fires for reaching the end of the unselected
     * addon list rather than for every scroll step.
     */
    private fun editableOrderSummaryScrollUnSelectedAddonEvent(
        analyticsInfo: ScrollTillTheEnd,
        state: EditableOrderSummaryState,
    ) = ScrollUnselectedAddonEvent(
        addonType = analyticsInfo.addonType,
        addonSku = analyticsInfo.addonSku,
        recipeId = analyticsInfo.recipeID,
        weekId = state.weekId
    )

    /**
     * Clicking an addon card is tracked separately from adding it, which is handled by the helper
     * below.
     */
    private fun editableOrderSummaryClickUnselectedAddonCardEvent(
        analyticsInfo: ClickAddonCard,
        state: EditableOrderSummaryState,
    ) = ClickUnselectedAddonCardEvent(
        addonType = analyticsInfo.addonType,
        addonSku = analyticsInfo.addonSku,
        recipeId = analyticsInfo.recipeID,
        weekId = state.weekId
    )

    /**
     * Used when an unselected addon is added, as opposed to raising the quantity of one that is
     * already selected.
     */
    private fun editableOrderSummaryAddUnselectedAddonEvent(
        analyticsInfo: AddUnSelectedAddon,
        state: EditableOrderSummaryState,
    ) = AddUnselectedAddonEvent(
        addonType = analyticsInfo.addonType,
        addonSku = analyticsInfo.addonSku,
        recipeId = analyticsInfo.recipeID,
        weekId = state.weekId
    )

    /**
     * The cast fixes the element type to EditableOrderSummaryIntent, so the Observable matches the
     * declared return type of processIntent whichever branch of the elvis is taken.
     */
    private fun trackEvent(event: EditableOrderSummaryTrackingEvent?) =
        Observable.just(
            event?.let {
                EditableOrderSummaryIntent.Analytics(it)
            } ?: EditableOrderSummaryIntent.Ignore as EditableOrderSummaryIntent
        )

    /**
     * Any throwable raised while handling an intent is turned into an Internal.Error intent that
     * carries it.
     */
    override fun getErrorHandler(throwable: Throwable) = EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * Nothing in this class sets isPricingDetailsTrackingTriggered, so the flag must be updated
     * elsewhere for this guard to take effect. For example, with the flag false,
     * FirstEditableWeekPricingShown yields a CURRENT_WEEK event with the price shown. With the
     * flag true, the result is null and only Ignore is emitted.
     */
    private fun createTrackingEventForPricingDetails(isPricingDetailsTracked: Boolean, trackingEvent: PricingDetailsTrackingEvent): PricingDetailsTrackingEvent? {
        return if (isPricingDetailsTracked) null else trackingEvent
    }
}
