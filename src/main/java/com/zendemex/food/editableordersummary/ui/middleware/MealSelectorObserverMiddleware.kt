/*
 * When a load intent arrives, this middleware subscribes to meal selection updates for the loaded
 * week. It passes the week's id and subscription id to the selector and turns every update into a
 * screen intent through the factory. Failures come back as an internal error intent, not as a
 * thrown exception.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.autosave.cart.infobanner.api.domain.flag.WasCartSelectionSavedFlag
import com.zendemex.food.editableordersummary.ui.factories.SelectionIntentFactory
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.InitialData
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState

import io.reactivex.rxjava3.core.Observable

class MealSelectorObserverMiddleware(
    private val mealSelector: MealSelector,
    private val intentFactory: SelectionIntentFactory,
    private val wasCartSelectionSavedFlag: WasCartSelectionSavedFlag
) : BaseMviMiddleware<InitialData.Load, EditableOrderSummaryIntent, EditableOrderSummaryState>() {
    override fun processIntent(
        intent: InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        // The week id comes first and the subscription id second. Swapping them would ask the
        // selector about a different week.
        return mealSelector.subscribeToUpdates(intent.weekId.id, intent.weekId.subscriptionId)
            .map { intentFactory.createIntent(it) }
    }

    /**
     * Wrapping the throwable keeps a failure inside the intent stream, so the screen receives it
     * as an ordinary Internal.Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * Returns the class that matches this middleware's input type, InitialData.Load.
     */
    override fun getFilterType() = InitialData.Load::class.java
}
