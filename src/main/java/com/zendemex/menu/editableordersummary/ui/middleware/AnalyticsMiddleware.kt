/*
 * Sends each Analytics intent's event to the analytics client, aimed at the Firebase tracker, then
 * emits Ignore so the intent leads to no further work. Other middlewares in this package produce
 * the Analytics intents it consumes.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker
import io.reactivex.rxjava3.core.Observable

class AnalyticsMiddleware(
    private val analytics: HFAnalytics
) : BaseMviMiddleware<EditableOrderSummaryIntent.Analytics, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<EditableOrderSummaryIntent.Analytics> {
        return EditableOrderSummaryIntent.Analytics::class.java
    }

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error {
        return EditableOrderSummaryIntent.Internal.Error(throwable)
    }

    override fun processIntent(
        intent: EditableOrderSummaryIntent.Analytics,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        // fromCallable defers the send until subscription, and any exception from building or
        // sending the event becomes an error signal instead of being thrown here.
        return Observable.fromCallable {
            intent
                .event
                .createAnalyticsEvent()
                .also { analytics.send(it, FirebaseTracker::class) }

            EditableOrderSummaryIntent.Ignore
        }
    }
}
