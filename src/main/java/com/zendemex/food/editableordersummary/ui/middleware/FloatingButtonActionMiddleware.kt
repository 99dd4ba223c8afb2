/*
 * Expands a FloatingButton tap into an ordered batch of intents: an analytics event, the CTA click
 * and, unless the button is SaveSelection, a CloseBasket. The list is built synchronously and
 * emitted in order with fromIterable, so the tracking intent always comes first.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class FloatingButtonActionMiddleware :
    BaseMviMiddleware<EditableOrderSummaryIntent.FloatingButton, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<EditableOrderSummaryIntent.FloatingButton> =
        EditableOrderSummaryIntent.FloatingButton::class.java

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    override fun processIntent(
        intent: EditableOrderSummaryIntent.FloatingButton,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> = Observable.fromIterable(
        buildList {
            // ClickFloatingCta takes the button's label and the launcher step name from the intent
            // itself, not from state.
            addAnalytics(this, intent)
            add(EditableOrderSummaryIntent.ClickCTAButton)
            // A SaveSelection tap emits two intents (tracking, then ClickCTAButton). Any other
            // FloatingButton subtype emits three, ending with CloseBasket.
            addCloseBasketWhenNecessary(this, intent)
        }
    )

    /**
     * Returns the Boolean from MutableList.add, which the caller ignores.
     */
    private fun addAnalytics(
        intents: MutableList<EditableOrderSummaryIntent>,
        intent: EditableOrderSummaryIntent.FloatingButton
    ) = intents.add(
        EditableOrderSummaryIntent.TrackAnalyticEvents(
            AnalyticsEvent.ClickFloatingCta(
                ctaLabel = intent.label,
                stepName = intent.launcherStep.stepName
            )
        )
    )

    private fun addCloseBasketWhenNecessary(
        intents: MutableList<EditableOrderSummaryIntent>,
        intent: EditableOrderSummaryIntent.FloatingButton
    ) {
        if (intent !is EditableOrderSummaryIntent.FloatingButton.SaveSelection) {
            intents.add(EditableOrderSummaryIntent.CloseBasket)
        }
    }
}
