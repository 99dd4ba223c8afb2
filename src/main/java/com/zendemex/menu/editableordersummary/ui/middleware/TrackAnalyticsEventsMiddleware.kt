/*
 * Turns each TrackAnalyticEvents intent from the editable order summary screen into a tracking
 * event object, then re-emits that event wrapped in an Analytics intent. processIntent picks the
 * event class from the intent's analyticsInfo. Nudge and floating-CTA events are filled with the
 * current country code and screen name. Addon events are built by private extension builders from
 * the addon's type, SKU and recipe id. Every event also carries the week id read from the current
 * state.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.menu.editableordersummary.core.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.AddUnselectedAddonEvent
import com.zendemex.food.editableordersummary.domain.analytics.ClickAddExtraAddonNudgeEvent
import com.zendemex.food.editableordersummary.domain.analytics.ClickAddMealNudgeErrorStateTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.ClickAddMealNudgeTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.ClickUnselectedAddonCardEvent
import com.zendemex.food.editableordersummary.domain.analytics.DecreaseAddonQuantityEvent
import com.zendemex.menu.editableordersummary.domain.analytics.FloatingCtaTrackingClickEvent
import com.zendemex.menu.editableordersummary.domain.analytics.IncreaseAddonQuantityEvent
import com.zendemex.menu.editableordersummary.domain.analytics.IncreaseCourseQuantityEvent
import com.zendemex.food.editableordersummary.domain.analytics.RemoveAddonEvent
import com.zendemex.food.editableordersummary.domain.analytics.ScrollUnselectedAddonEvent
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.AddUnSelectedAddon
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.ClickAddonCard
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.DecreaseAddonQuantity
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.IncreaseAddonQuantity
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.RemoveSelectedAddon
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent.AddonInEOSEvent.ScrollTillTheEnd
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Analytics
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Internal
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.TrackAnalyticEvents
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.tracking.ScreenNameProvider

import io.reactivex.rxjava3.core.Observable

/**
 * Both providers are queried each time an intent is processed, not once at construction, so a
 * changed country or screen shows up in later events.
 */
class TrackAnalyticsEventsMiddleware(
    private val countryCodeProvider: () -> String,
    private val screenNameProvider: ScreenNameProvider
) : BaseMviMiddleware<TrackAnalyticEvents, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    /**
     * Tells the base middleware which intent class this middleware handles, which is why
     * processIntent receives its intent already typed as TrackAnalyticEvents.
     */
    override fun getFilterType() = TrackAnalyticEvents::class.java

    /**
     * Receives the state current when the intent arrives, and weekId is taken from that state
     * rather than from the analytics info, so the tracked week is whatever the state holds at that
     * moment.
     */
    override fun processIntent(
        intent: TrackAnalyticEvents,
        state: EditableOrderSummaryState
    ): Observable<out EditableOrderSummaryIntent> {
        // The when is an expression with no else branch, so it must cover every AnalyticsEvent
        // subtype, and adding a subtype stops compilation until a branch is added here. Every
        // branch must yield an EditableOrderSummaryTrackingEvent for trackEvent to apply.
        // Arguments are positional and their order differs between constructors
        // (ClickAddExtraAddonNudgeEvent takes the screen name before the country code), so check
        // each constructor's parameter order when editing.
        val event = when (intent.analyticsInfo) {
            is AnalyticsEvent.AddExtraMealsNudgeClicked -> ClickAddMealNudgeTrackingEvent(
                countryCodeProvider(),
                screenNameProvider.getScreenName(),
                state.weekId
            )
            is AnalyticsEvent.AddMarketNudgeClicked -> ClickAddExtraAddonNudgeEvent(
                screenNameProvider.getScreenName(),
                countryCodeProvider(),
                state.weekId
            )
            is AnalyticsEvent.IncreaseCourseQuantity -> IncreaseCourseQuantityEvent(
                intent.analyticsInfo.recipeID,
                countryCodeProvider(),
                screenNameProvider.getScreenName(),
                state.weekId
            )
            is AnalyticsEvent.ClickFloatingCta -> FloatingCtaTrackingClickEvent(
                intent.analyticsInfo.stepName,
                intent.analyticsInfo.ctaLabel,
                screenNameProvider.getScreenName(),
                countryCodeProvider(),
                state.weekId
            )
            is AnalyticsEvent.AddExtraMealsNudgeErrorStateClicked -> ClickAddMealNudgeErrorStateTrackingEvent(
                countryCodeProvider(),
                screenNameProvider.getScreenName(),
                state.weekId
            )
            is AnalyticsEvent.AddonInEOSEvent.AddUnSelectedAddon -> intent.analyticsInfo.editableOrderSummaryAddUnselectedAddonEvent(
                state
            )
            is AnalyticsEvent.AddonInEOSEvent.ClickAddonCard -> intent.analyticsInfo.editableOrderSummaryClickUnselectedAddonCardEvent(
                state
            )
            is AnalyticsEvent.AddonInEOSEvent.ScrollTillTheEnd -> intent.analyticsInfo.editableOrderSummaryScrollUnSelectedAddonEvent(
                state
            )
            is AnalyticsEvent.AddonInEOSEvent.IncreaseAddonQuantity -> intent.analyticsInfo.editableOrderSummaryIncreaseAddonQuantityEvent(
                state
            )
            is AnalyticsEvent.AddonInEOSEvent.DecreaseAddonQuantity -> intent.analyticsInfo.editableOrderSummaryDecreaseAddonQuantityEvent(
                state
            )
            is AnalyticsEvent.AddonInEOSEvent.RemoveSelectedAddon -> intent.analyticsInfo.editableOrderSummaryRemoveAddonEvent(
                state
            )
        }

        // Emits exactly one Analytics intent for each processed TrackAnalyticEvents intent.
        return event.trackEvent()
    }

    /**
     * The six addon builders share one mapping: addonType, addonSku and recipeID come from the
     * AddonInEOSEvent subtype and weekId comes from state. Unlike the nudge events, they carry no
     * country code or screen name. This one serves RemoveSelectedAddon.
     */
    private fun RemoveSelectedAddon.editableOrderSummaryRemoveAddonEvent(
        state: EditableOrderSummaryState
    ) = RemoveAddonEvent(
        addonType = addonType,
        addonSku = addonSku,
        recipeId = recipeID,
        weekId = state.weekId
    )

    /**
     * Same field mapping, producing DecreaseAddonQuantityEvent for a quantity decrement.
     */
    private fun DecreaseAddonQuantity.editableOrderSummaryDecreaseAddonQuantityEvent(
        state: EditableOrderSummaryState
    ) = DecreaseAddonQuantityEvent(
        addonType = addonType,
        addonSku = addonSku,
        recipeId = recipeID,
        weekId = state.weekId
    )

    /**
     * Same field mapping, producing IncreaseAddonQuantityEvent for a quantity increment.
     */
    private fun IncreaseAddonQuantity.editableOrderSummaryIncreaseAddonQuantityEvent(
        state: EditableOrderSummaryState
    ) = IncreaseAddonQuantityEvent(
        addonType = addonType,
        addonSku = addonSku,
        recipeId = recipeID,
        weekId = state.weekId
    )

    /**
     * Same field mapping, used when the unselected addon list is scrolled to its end.
     */
    private fun ScrollTillTheEnd.editableOrderSummaryScrollUnSelectedAddonEvent(
        state: EditableOrderSummaryState
    ) = ScrollUnselectedAddonEvent(
        addonType = addonType,
        addonSku = addonSku,
        recipeId = recipeID,
        weekId = state.weekId
    )

    /**
     * Same field mapping, used when an unselected addon card is tapped.
     */
    private fun ClickAddonCard.editableOrderSummaryClickUnselectedAddonCardEvent(
        state: EditableOrderSummaryState
    ) = ClickUnselectedAddonCardEvent(
        addonType = addonType,
        addonSku = addonSku,
        recipeId = recipeID,
        weekId = state.weekId
    )

    /**
     * Same field mapping, used when an unselected addon is added.
     */
    private fun AddUnSelectedAddon.editableOrderSummaryAddUnselectedAddonEvent(
        state: EditableOrderSummaryState
    ) = AddUnselectedAddonEvent(
        addonType = addonType,
        addonSku = addonSku,
        recipeId = recipeID,
        weekId = state.weekId
    )

    /**
     * Observable.just emits the single Analytics intent and then completes, so each call yields
     * one item.
     */
    private fun EditableOrderSummaryTrackingEvent.trackEvent(): Observable<out EditableOrderSummaryIntent> = Observable.just(
        Analytics(this)
    )

    /**
     * Converts any throwable raised while processing into an Internal.Error intent that carries
     * it.
     */
    override fun getErrorHandler(throwable: Throwable): Internal.Error = Internal.Error(throwable)
}
