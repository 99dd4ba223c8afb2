/*
 * When a load intent arrives, this middleware listens to two publisher streams: close and meal
 * choice error. It keeps only the events aimed at the loaded week and turns them into a
 * CloseBasket intent or an internal MealChoiceSavingError intent. Both streams are merged into the
 * single stream this middleware returns.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.editableordersummary.core.domain.publisher.EditableOrderSummaryPublisher
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.InitialData
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState

import io.reactivex.rxjava3.core.Observable

class PublisherMiddleware(
    private val editableOrderSummaryPublisher: EditableOrderSummaryPublisher
) : BaseMviMiddleware<InitialData.Load, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    /**
     * merge forwards events from both sources as they arrive, with no fixed order between them,
     * and completes only once both sources complete.
     */
    override fun processIntent(
        intent: InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> = Observable.merge(
        getCloseIntent(intent.weekId),
        getErrorIntent(intent.weekId)
    )

    /**
     * Events are compared by equality with the loaded WeekId. A close aimed at any other week
     * produces no intent.
     */
    private fun getCloseIntent(id: WeekId): Observable<EditableOrderSummaryIntent.CloseBasket> {
        return editableOrderSummaryPublisher.close
            .filter { it == id }
            .map { EditableOrderSummaryIntent.CloseBasket }
    }

    /**
     * This applies the same week filter as the close stream. Every matching event maps to the same
     * error intent, so repeated events produce repeated intents.
     */
    private fun getErrorIntent(id: WeekId): Observable<EditableOrderSummaryIntent.Internal.MealChoiceSavingError> {
        return editableOrderSummaryPublisher.showMealChoiceError
            .filter { it == id }
            .map { EditableOrderSummaryIntent.Internal.MealChoiceSavingError }
    }

    /**
     * A failure in either stream surfaces as an Internal.Error intent instead of an exception.
     */
    override fun getErrorHandler(throwable: Throwable) =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    override fun getFilterType() = InitialData.Load::class.java
}
