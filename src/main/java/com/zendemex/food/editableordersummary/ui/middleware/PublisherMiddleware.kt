/*
 * Turns publisher events into summary intents once a Load intent arrives, by merging the close and
 * meal-choice-error streams. Each stream is filtered to the week id carried by that Load intent,
 * so events for other weeks are dropped. Each matching event becomes one CloseBasket or
 * MealChoiceSavingError intent.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class PublisherMiddleware(
    private val editableOrderSummaryPublisher: EditableOrderSummaryPublisher
) : BaseMviMiddleware<EditableOrderSummaryIntent.InitialData.Load, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun processIntent(
        intent: EditableOrderSummaryIntent.InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> =
        Observable.merge(
            getCloseIntent(intent.weekId),
            getErrorIntent(intent.weekId)
        )

    /**
     * Emits CloseBasket every time the publisher signals close for this week. Repeated signals are
     * not collapsed.
     */
    private fun getCloseIntent(weekId: WeekId): Observable<EditableOrderSummaryIntent.CloseBasket> {
        return editableOrderSummaryPublisher.close
            .filter { it == weekId }
            .map { EditableOrderSummaryIntent.CloseBasket }
    }

    /**
     * Matching error signals become MealChoiceSavingError rather than Internal.Error, which
     * getErrorHandler reserves for stream failures.
     */
    private fun getErrorIntent(weekId: WeekId): Observable<EditableOrderSummaryIntent.Internal.MealChoiceSavingError> {
        return editableOrderSummaryPublisher.showMealChoiceError
            .filter { it == weekId }
            .map { EditableOrderSummaryIntent.Internal.MealChoiceSavingError }
    }

    override fun getErrorHandler(throwable: Throwable) = EditableOrderSummaryIntent.Internal.Error(throwable)

    override fun getFilterType(): Class<EditableOrderSummaryIntent.InitialData.Load> =
        EditableOrderSummaryIntent.InitialData.Load::class.java
}
