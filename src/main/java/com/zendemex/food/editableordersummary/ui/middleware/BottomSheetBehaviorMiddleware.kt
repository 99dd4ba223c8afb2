/*
 * Turns bottom sheet state changes into drawer-open analytics. When the sheet is reported expanded
 * it emits an Analytics intent carrying a tracking event; otherwise it emits Ignore. The event
 * type and entry point depend on the launcher step the summary was opened from. Every event
 * carries the country code from the injected provider and the intent's week ID.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.ConfirmationDrawerOpenTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.DrawerOpenTrackingEvent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.tracking.provider.ScreenNameProvider
import io.reactivex.rxjava3.core.Observable

class BottomSheetBehaviorMiddleware(
    private val countryCodeProvider: () -> String,
    private val screenNameProvider: ScreenNameProvider
) : BaseMviMiddleware<EditableOrderSummaryIntent.SetBottomSheetState, EditableOrderSummaryIntent,
    EditableOrderSummaryState>() {

    override fun getErrorHandler(throwable: Throwable) =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * The tracking event is built before the expanded check. As a result, the country code
     * provider, and the screen name provider on the confirmation path, run even when a collapse is
     * reported and Ignore is emitted.
     */
    override fun processIntent(
        intent: EditableOrderSummaryIntent.SetBottomSheetState,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> = getTrackingEvent(intent).let { trackingEvent ->
        Observable.just(
            when (intent.state.isExpanded) {
                true -> EditableOrderSummaryIntent.Analytics(trackingEvent)
                else -> EditableOrderSummaryIntent.Ignore
            }
        )
    }

    /**
     * Market and menu edit selection share the MENU_EDIT_MODE entry point, and MENU_VIEW_MVI maps
     * to MY_DELIVERIES. Any other launcher step falls through to a confirmation drawer event,
     * which records the current screen name instead of an entry point.
     */
    private fun getTrackingEvent(intent: EditableOrderSummaryIntent.SetBottomSheetState): EditableOrderSummaryTrackingEvent {
        return when (intent.launcherStep) {
            EditableOrderSummaryLauncherStep.MARKET_EDIT_SELECTION,
            EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION ->
                DrawerOpenTrackingEvent(
                    countryCode = countryCodeProvider.invoke(),
                    entryPoint = DrawerOpenTrackingEvent.EntryPoint.MENU_EDIT_MODE,
                    weekId = intent.weekID
                )

            EditableOrderSummaryLauncherStep.MENU_VIEW_MVI ->
                DrawerOpenTrackingEvent(
                    countryCode = countryCodeProvider.invoke(),
                    entryPoint = DrawerOpenTrackingEvent.EntryPoint.MY_DELIVERIES,
                    weekId = intent.weekID
                )

            else -> ConfirmationDrawerOpenTrackingEvent(
                countryCode = countryCodeProvider.invoke(),
                screenName = screenNameProvider.screenName,
                weekId = intent.weekID
            )
        }
    }

    override fun getFilterType() = EditableOrderSummaryIntent.SetBottomSheetState::class.java
}
