/*
 * Starts performance tracing for a save of a week's menu selection and sends the
 * submit-meal-choice tracking event alongside it. execute runs both jobs together, logs any error
 * and never fails. The tracing path takes one snapshot of five inputs for the week: selection
 * changes, whether the week has add-ons, the mega add-ons flag, whether any add-ons are selected
 * and whether the menu is in edit mode. From that snapshot it picks at most one TraceFlow. If it
 * picks one, it starts that flow and marks the save as started.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.analytics

import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsCurrentWeekHasAddOnsUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendSubmitMealChoiceTrackUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.food.menu.api.domain.usecase.MenuChanges
import com.zendemex.food.saveselection.api.domain.performance.SaveMenuSelectionTracer
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.SaveAddOnsTraceFlow
import com.zendemex.performance.flow.SaveMealsAndAddOnsTraceFlow
import com.zendemex.performance.flow.SaveMealsSkipAddonsTraceFlow
import com.zendemex.performance.flow.SaveMealsTraceFlow
import com.zendemex.performance.flow.TraceFlow
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SaveSelectionFlowTracesUseCase(
    private val tracer: Tracer,
    private val saveMenuSelectionTracer: SaveMenuSelectionTracer,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
    private val isCurrentWeekHasAddOnsUseCase: IsCurrentWeekHasAddOnsUseCase,
    private val isMegaAddonsEnabledUseCase: IsMegaAddonsEnabledUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val editableMenuModeStatus: EditableMenuModeStatus,
    private val sendSubmitMealChoiceTrackUseCase: SendSubmitMealChoiceTrackUseCase
) : CompletableUseCase<WeekId> {

    /**
     * mergeDelayError lets the tracking call and the tracing run to the end even if one of them
     * fails. The error is then logged and dropped, so a caller's save chain is never broken by
     * analytics.
     */
    override fun execute(params: WeekId): Completable {
        return Completable.mergeDelayError(listOf(sendSubmitMealChoice(params), startTraces(params)))
            .doOnError(Timber::e)
            .onErrorComplete()
    }

    private fun sendSubmitMealChoice(weekId: WeekId) = sendSubmitMealChoiceTrackUseCase.execute(weekId)

    /**
     * Zip subscribes to all five sources and waits for one value from each. firstOrError fails if
     * an observed stream completes without emitting, and any such failure skips tracing entirely.
     */
    private fun startTraces(weekId: WeekId) = Single.zip(
        getSelectionChangesUseCase.observe(weekId).firstOrError(),
        isCurrentWeekHasAddOnsUseCase.get(weekId),
        isMegaAddonsEnabledUseCase.get(Unit),
        getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(weekId))
            .firstOrError()
            .map { !it.selectedAddons.isEmpty() },
        editableMenuModeStatus.observeMode(weekId).firstOrError().map { it.isEditMode() },
        { menuChanges, isCurrentWeekHasAddOns, isMegaAddonEnabled, isAddonsSelected, isEditMode ->
            CombineData(
                menuChanges,
                isCurrentWeekHasAddOns,
                isMegaAddonEnabled,
                isAddonsSelected,
                isEditMode
            )
        }
    ).doOnSuccess { (menuChanges, isCurrentWeekHasAddOns, isMegaAddonEnabled, isAddonsSelected, isEditMode) ->

        val isSelectedCoursesChanged = isSelectedCourseChanged(menuChanges)

        val addonsChanged = menuChanges.addonsChanged
        // The branches are checked in order, so the edit-mode rule wins over the change-based
        // ones. For example, outside edit mode with courses changed and add-ons unchanged, the
        // result is SaveMealsSkipAddonsTraceFlow. If nothing changed, the result is null.
        val trace: TraceFlow? = when {

            shouldTrackSaveMealsTraceFlow(
                isEditMode,
                isCurrentWeekHasAddOns,
                isMegaAddonEnabled,
                isAddonsSelected,
                menuChanges
            ) -> SaveMealsTraceFlow()

            isSelectedCoursesChanged && addonsChanged.not() -> SaveMealsSkipAddonsTraceFlow()
            isSelectedCoursesChanged && addonsChanged -> SaveMealsAndAddOnsTraceFlow()
            isSelectedCoursesChanged.not() && addonsChanged -> SaveAddOnsTraceFlow()
            else -> null
        }

        // Nothing is traced when no flow matches. Otherwise the flow starts before the save tracer
        // is told that saving began.
        trace?.also {
            tracer.startTraceFlow(it)
            saveMenuSelectionTracer.onStartSaving()
        }
    }.ignoreElement()

    /**
     * && binds tighter than ||, so this reads: edit mode AND (the week has no add-ons OR (mega
     * add-ons off AND add-ons selected AND add-ons unchanged AND courses changed)). For example,
     * in edit mode for a week without add-ons it returns true even when no changes are reported.
     */
    private fun shouldTrackSaveMealsTraceFlow(
        isEditMode: Boolean,
        isCurrentWeekHasAddons: Boolean,
        isMegaAddonEnabled: Boolean,
        isAddonsSelected: Boolean,
        menuChanges: MenuChanges
    ) = isEditMode && (isCurrentWeekHasAddons.not() || isMegaAddonEnabled.not() && isAddonsSelected && menuChanges.addonsChanged.not() && isSelectedCourseChanged(menuChanges))

    /**
     * Changes to modular add-ons count as course changes, so they lead to the meal flows, not to
     * SaveAddOnsTraceFlow.
     */
    private fun isSelectedCourseChanged(menuChanges: MenuChanges) = menuChanges.coursesChanged || menuChanges.modularAddonsChanged

    /**
     * The doOnSuccess lambda destructures this class by position. Reordering these properties
     * would silently swap the Boolean flags.
     */
    data class CombineData(
        val menuChanges: MenuChanges,
        val isCurrentWeekHasAddons: Boolean,
        val isMegaAddonEnabled: Boolean,
        val isAddonsSelected: Boolean,
        val isEditMode: Boolean
    )
}
