/*
 * Converts a close-basket intent into one Analytics intent wrapping a close tracking event, which
 * is the intent type AnalyticsMiddleware handles.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.editableordersummary.domain.analytics.CloseTrackingEvent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import io.reactivex.rxjava3.core.Observable

class CloseBasketMiddleware : BaseMviMiddleware<EditableOrderSummaryIntent.CloseBasket, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<EditableOrderSummaryIntent.CloseBasket> {
        return EditableOrderSummaryIntent.CloseBasket::class.java
    }

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error {
        return EditableOrderSummaryIntent.Internal.Error(throwable)
    }

    override fun processIntent(
        intent: EditableOrderSummaryIntent.CloseBasket,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        // The week id comes from the current state, not the intent, so the event reports whichever
        // week the summary shows when the close arrives. FloatingButtonActionMiddleware emits
        // CloseBasket after ContinueToMarket clicks.
        val event = CloseTrackingEvent(state.weekId)
        return Observable.just(EditableOrderSummaryIntent.Analytics(event))
    }
}
