/*
 * Reacts to the order-summary bottom sheet changing state. It emits an Analytics intent with a
 * drawer-open tracking event when the sheet is expanded, and Ignore otherwise. The event type
 * depends on the launcher step: edit-selection steps get a week-only event, and every other step
 * gets a confirmation event that also carries the country code and screen name from the injected
 * providers.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.menu.editableordersummary.core.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.ConfirmationDrawerOpenTrackingEvent
import com.zendemex.menu.editableordersummary.domain.analytics.DrawerOpenTrackingEvent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.tracking.ScreenNameProvider
import io.reactivex.rxjava3.core.Observable

class BottomSheetBehaviorMiddleware(
    private val countryCodeProvider: () -> String,
    private val screenNameProvider: ScreenNameProvider
) : BaseMviMiddleware<EditableOrderSummaryIntent.SetBottomSheetState, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<EditableOrderSummaryIntent.SetBottomSheetState> {
        return EditableOrderSummaryIntent.SetBottomSheetState::class.java
    }

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error {
        return EditableOrderSummaryIntent.Internal.Error(throwable)
    }

    override fun processIntent(
        intent: EditableOrderSummaryIntent.SetBottomSheetState,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        // The event is built before the expanded check, so for non-edit steps the country code and
        // screen name providers are called even when the sheet is collapsing and the event is then
        // discarded.
        val event = getTrackingEvent(intent)
        return Observable.just(
            if (intent.state.isExpanded) {
                EditableOrderSummaryIntent.Analytics(event)
            } else {
                EditableOrderSummaryIntent.Ignore
            }
        )
    }

    private fun getTrackingEvent(state: EditableOrderSummaryIntent.SetBottomSheetState): EditableOrderSummaryTrackingEvent {
        // Example: MARKET_EDIT_SELECTION yields DrawerOpenTrackingEvent(weekID), while any other
        // step, including any enum value added later, falls through to the confirmation event.
        return when (state.launcherStep) {
            EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION,
            EditableOrderSummaryLauncherStep.MARKET_EDIT_SELECTION -> {
                DrawerOpenTrackingEvent(state.weekID)
            }
            else -> {
                ConfirmationDrawerOpenTrackingEvent(
                    countryCodeProvider(),
                    screenNameProvider.getScreenName(),
                    state.weekID
                )
            }
        }
    }
}
