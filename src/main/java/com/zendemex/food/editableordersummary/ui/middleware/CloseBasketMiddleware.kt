/*
 * Converts a CloseBasket intent into a single Analytics intent that carries a CloseTrackingEvent
 * for the current week.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.editableordersummary.domain.analytics.CloseTrackingEvent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class CloseBasketMiddleware : BaseMviMiddleware<EditableOrderSummaryIntent.CloseBasket, EditableOrderSummaryIntent, EditableOrderSummaryState>() {
    override fun getFilterType(): Class<EditableOrderSummaryIntent.CloseBasket> =
        EditableOrderSummaryIntent.CloseBasket::class.java

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * The intent itself carries nothing used here; only state is read, and exactly one intent is
     * emitted per CloseBasket received.
     */
    @Suppress("UnusedPrivateMember")
    override fun processIntent(
        intent: EditableOrderSummaryIntent.CloseBasket,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        // weekId comes from state rather than the intent, so it is whatever week the screen state
        // holds when the close happens.
        val analyticsEvent = CloseTrackingEvent(
            weekId = state.weekId
        )
        return Observable.just(EditableOrderSummaryIntent.Analytics(analyticsEvent))
    }
}
