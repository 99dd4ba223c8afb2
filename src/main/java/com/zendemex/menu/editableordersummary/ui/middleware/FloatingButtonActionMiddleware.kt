/*
 * Expands a floating call-to-action click into a fixed sequence of intents: a tracking intent
 * describing the button, a generic CTA click and, only for the continue-to-market button, a
 * close-basket request. fromIterable emits them in list order, so tracking always comes before the
 * click and the close comes last.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import io.reactivex.rxjava3.core.Observable

class FloatingButtonActionMiddleware : BaseMviMiddleware<EditableOrderSummaryIntent.FloatingButton, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<EditableOrderSummaryIntent.FloatingButton> {
        return EditableOrderSummaryIntent.FloatingButton::class.java
    }

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error {
        return EditableOrderSummaryIntent.Internal.Error(throwable)
    }

    override fun processIntent(
        intent: EditableOrderSummaryIntent.FloatingButton,
        state: EditableOrderSummaryState,
    ): Observable<EditableOrderSummaryIntent> {
        return Observable.fromIterable(
            buildList {
                addAnalytics(intent)
                add(EditableOrderSummaryIntent.ClickCTAButton)
                addCloseBasketWhenNecessary(intent)
            }
        )
    }

    /**
     * The event carries both the button's label and the launcher step's name, so the same label on
     * different steps can be told apart.
     */
    private fun MutableList<EditableOrderSummaryIntent>.addAnalytics(button: EditableOrderSummaryIntent.FloatingButton) =
        add(
            EditableOrderSummaryIntent.TrackAnalyticEvents(
                AnalyticsEvent.ClickFloatingCta(button.label, button.launcherStep.stepName)
            )
        )

    /**
     * Example: a ContinueToMarket click yields three intents, while any other FloatingButton
     * subtype yields two.
     */
    private fun MutableList<EditableOrderSummaryIntent>.addCloseBasketWhenNecessary(button: EditableOrderSummaryIntent.FloatingButton) {
        if (button is EditableOrderSummaryIntent.FloatingButton.ContinueToMarket) {
            add(EditableOrderSummaryIntent.CloseBasket)
        }
    }
}
