/*
 * Switches the week's editable menu into EDIT mode when an EnableEditMode intent arrives, but only
 * if the current mode is VIEW or VIEW_WEEK_MEALS. The work runs inside a Completable followed by
 * an empty Observable, so it causes side effects and emits no intents.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class EnableEditModeMiddleware(
    private val editableMenuModeHandler: EditableMenuModeHandler
) : BaseMviMiddleware<EditableOrderSummaryIntent.EnableEditMode, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<EditableOrderSummaryIntent.EnableEditMode> =
        EditableOrderSummaryIntent.EnableEditMode::class.java

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    override fun processIntent(
        intent: EditableOrderSummaryIntent.EnableEditMode,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> =
        Completable.fromCallable {
            // blockingFirst waits for the handler's first mode for this week and blocks the
            // subscribing thread. An error, or a stream that ends with no items, is thrown here
            // and ends the chain with an error.
            val mode = editableMenuModeHandler
                .observeMode(state.weekId)
                .blockingFirst()
            val isDefaultOrInitialMode = when (mode) {
                EditableMenuMode.VIEW, EditableMenuMode.VIEW_WEEK_MEALS -> true
                else -> false
            }
            // Any other mode, EDIT included, is left unchanged, so repeated intents do not call
            // setMode again.
            if (isDefaultOrInitialMode) {
                editableMenuModeHandler.setMode(weekId = state.weekId, mode = EditableMenuMode.EDIT)
            }
        }.andThen(Observable.empty())
}
