/*
 * Turns an add-meal nudge click into a single analytics-tracking intent, choosing the event by
 * whether the click came from the nudge's error state. Only the intent's flag is read; the current
 * state is ignored.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import io.reactivex.rxjava3.core.Observable

class AddMealNudgeClickedAnalyticsMiddleware : BaseMviMiddleware<EditableOrderSummaryIntent.AddMeal, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<EditableOrderSummaryIntent.AddMeal> {
        return EditableOrderSummaryIntent.AddMeal::class.java
    }

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error {
        return EditableOrderSummaryIntent.Internal.Error(throwable)
    }

    override fun processIntent(
        intent: EditableOrderSummaryIntent.AddMeal,
        state: EditableOrderSummaryState,
    ): Observable<EditableOrderSummaryIntent> {
        // Exactly one intent is emitted either way, so there is one tracking request per click:
        // isErrorStateClicked true gives the error-state event, false gives the ordinary click
        // event.
        return if (intent.isErrorStateClicked) {
            Observable.just(
                EditableOrderSummaryIntent.TrackAnalyticEvents(
                    AnalyticsEvent.AddExtraMealsNudgeErrorStateClicked
                )
            )
        } else {
            Observable.just(
                EditableOrderSummaryIntent.TrackAnalyticEvents(
                    AnalyticsEvent.AddExtraMealsNudgeClicked
                )
            )
        }
    }
}
