/*
 * Works out the current editable menu mode for one week by merging three streams: modes set
 * directly on the shared EditableMenuModeStatus, selection changes checked against the mega-addons
 * flag, and discarded selections, which force VIEW. The merged stream goes through
 * browseEditableMenuModeFilter and distinctUntilChanged. Each value it emits is written back into
 * modeStatus, so later decisions read the mode it last produced.
 */
package com.zendemex.domain.menu.editable.handler

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseEditableMenuModeFilter
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.food.menu.api.domain.usecase.MenuChanges

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Suppress("TooManyFunctions")
class EditableMenuModeHandler(
    private val modeStatus: EditableMenuModeStatus,
    private val mealSelector: MealSelector,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
    private val isMegaAddonsEnabledUseCase: IsMegaAddonsEnabledUseCase,
    private val browseEditableMenuModeFilter: BrowseEditableMenuModeFilter,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) {

    fun setMode(weekId: WeekId, mode: EditableMenuMode) {
        modeStatus.setMode(weekId, mode)
    }

    /**
     * The write-back feeds modeStatus, whose per-week stream is part of this merge. Because that
     * stream also drops repeats, storing the mode already current does not emit it again.
     */
    fun observeMode(weekId: WeekId): Observable<EditableMenuMode> =
        browseEditableMenuModeFilter(
            Observable.merge(modeStatus.observeMode(weekId), observeMealChanges(weekId))
        ).distinctUntilChanged().updateModeChannel(weekId)

    private fun observeMealChanges(weekId: WeekId): Observable<EditableMenuMode> =
        Observable.merge(selectionChanges(weekId), selectionStateChanges(weekId))

    private fun selectionChanges(weekId: WeekId): Observable<EditableMenuMode> =
        getSelectionChangesUseCase.observe(weekId)
            .flatMapSingle {
                // flatMapSingle emits results as each Single finishes, so their order follows
                // completion rather than the order the changes arrived in.
                getEnhancedData(it)
            }
            .map { (menuChange, isMegaAddonsEnabled) ->
                if (autoSaveFeatureFlagState.isEnabled() && modeStatus.getCurrentMode(weekId).isViewMode) {
                    EditableMenuMode.VIEW
                } else if (menuChange.coursesChanged || menuChange.modularAddonsChanged) {
                    enableOrKeepEditMode(weekId)
                } else if (menuChange.addonsChanged && !isMegaAddonsEnabled) {
                    enableOrKeepEditMode(weekId)
                } else {
                    // A change that touches none of the checked flags leaves the stored mode as it
                    // is.
                    modeStatus.getCurrentMode(weekId)
                }
            }

    /**
     * VIEW or VIEW_WEEK_MEALS become EDIT. Any other mode, for example EDIT itself, is returned
     * unchanged.
     */
    private fun enableOrKeepEditMode(weekId: WeekId): EditableMenuMode =
        when (val currentMode = modeStatus.getCurrentMode(weekId)) {
            EditableMenuMode.VIEW,
            EditableMenuMode.VIEW_WEEK_MEALS -> EditableMenuMode.EDIT
            else -> currentMode
        }

    /**
     * Pairs the change with the flag's value at that moment. The result is destructured into
     * (menuChange, isMegaAddonsEnabled) in selectionChanges.
     */
    private fun getEnhancedData(menuChanges: MenuChanges) =
        Single.zip(
            Single.just(menuChanges),
            isMegaAddonsEnabledUseCase.get(Unit),
            ::Data
        )

    /**
     * Only successful discards emit, each mapped to VIEW. Every other selection state is dropped.
     */
    private fun selectionStateChanges(weekId: WeekId): Observable<EditableMenuMode> =
        mealSelector.subscribeToUpdates(weekId.id, weekId.subscriptionId)
            .filter { it is SelectionState.Success.Discarded }
            .map { EditableMenuMode.VIEW }

    private fun Observable<EditableMenuMode>.updateModeChannel(weekId: WeekId): Observable<EditableMenuMode> =
        doOnEach {
            // doOnEach also sees completion and error notifications, whose value is null, so only
            // onNext modes are stored.
            it.value?.let { editableMenuMode ->
                modeStatus.setMode(weekId, editableMenuMode)
            }
        }

    private data class Data(val menuChanges: MenuChanges, val isMegaAddonsEnabled: Boolean)
}
