/*
 * Switches the week's editable menu into edit mode when asked, but only if it is currently in view
 * mode, and emits no intents in return. The mode handler is read and written with the week id
 * taken from the current state.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class EnableEditModeMiddleware(
    private val editableMenuModeHandler: EditableMenuModeHandler
) : BaseMviMiddleware<EditableOrderSummaryIntent.EnableEditMode, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<EditableOrderSummaryIntent.EnableEditMode> {
        return EditableOrderSummaryIntent.EnableEditMode::class.java
    }

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error {
        return EditableOrderSummaryIntent.Internal.Error(throwable)
    }

    override fun processIntent(
        intent: EditableOrderSummaryIntent.EnableEditMode,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        // The callable runs on subscription, and blockingFirst waits on the subscribing thread for
        // the mode stream's first value. Other modes are left unchanged, so a repeated request
        // changes nothing, and andThen(Observable.empty()) completes without emitting.
        return Completable.fromCallable {
            val mode = editableMenuModeHandler.observeMode(state.weekId).blockingFirst()
            if (mode == EditableMenuMode.VIEW) {
                editableMenuModeHandler.setMode(state.weekId, EditableMenuMode.EDIT)
            }
        }.andThen(Observable.empty())
    }
}
