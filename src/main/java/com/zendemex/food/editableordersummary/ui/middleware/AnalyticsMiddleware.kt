/*
 * Sends the analytics event carried by each Analytics intent to the Firebase tracker only, then
 * answers with Ignore so the intent leads to no further change.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker
import io.reactivex.rxjava3.core.Observable

class AnalyticsMiddleware(private val analytics: HFAnalytics) : BaseMviMiddleware<EditableOrderSummaryIntent.Analytics,
    EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getErrorHandler(throwable: Throwable) = EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * fromCallable runs the send only when the stream is subscribed. An exception thrown by send
     * surfaces as a stream error instead of escaping processIntent.
     */
    override fun processIntent(
        intent: EditableOrderSummaryIntent.Analytics,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> = Observable.fromCallable {
        analytics.send(intent.event.createAnalyticsEvent(), FirebaseTracker::class)
        EditableOrderSummaryIntent.Ignore
    }

    override fun getFilterType() = EditableOrderSummaryIntent.Analytics::class.java
}
