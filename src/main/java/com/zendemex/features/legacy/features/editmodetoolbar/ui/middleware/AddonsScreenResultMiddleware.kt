/*
 * Reacts to results that come back from the addons screen for one week. getFilterType limits this
 * middleware to AddonsScreenResult intents. A result with unsaved changes sets that week's menu
 * mode to EDIT as a side effect and emits nothing. A saved selection becomes a MealChoiceDone
 * intent, and every other result is ignored. Errors are turned into Error.Unknown intents.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class AddonsScreenResultMiddleware(
    private val editableMenuModeStatus: EditableMenuModeStatus,
) : BaseMviMiddleware<EditableMenuToolbarIntent.AddonsScreenResult, EditableMenuToolbarIntent, EditableMenuToolbarState>() {
    override fun getFilterType(): Class<EditableMenuToolbarIntent.AddonsScreenResult> =
        EditableMenuToolbarIntent.AddonsScreenResult::class.java

    override fun processIntent(
        intent: EditableMenuToolbarIntent.AddonsScreenResult,
        state: EditableMenuToolbarState,
    ): Observable<EditableMenuToolbarIntent> {
        // The when has no else branch, so it must cover every AddonActivityResult value, and
        // adding a value forces a decision here.
        return when (intent.result) {
            AddonActivityResult.AddCourseClicked -> Observable.empty()
            AddonActivityResult.SelectionHasChanges -> handleHasChanges(intent.weekId)
            AddonActivityResult.SelectionSaved -> handleSelectionSaved(intent.weekId)
            AddonActivityResult.NoSelection -> Observable.empty()
            AddonActivityResult.DiscardSelection -> Observable.empty()
            AddonActivityResult.WeekUnskipped -> Observable.empty()
        }
    }

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown =
        EditableMenuToolbarIntent.Error.Unknown(throwable)

    private fun handleHasChanges(weekId: WeekId): Observable<EditableMenuToolbarIntent> {
        // The mode is changed through EditableMenuModeStatus rather than by an emitted intent,
        // which is why the returned stream stays empty.
        editableMenuModeStatus.setMode(weekId, EditableMenuMode.EDIT)
        return Observable.empty()
    }

    private fun handleSelectionSaved(weekId: WeekId): Observable<EditableMenuToolbarIntent> =
        Observable.just(EditableMenuToolbarIntent.MealChoiceDone(weekId))
}
