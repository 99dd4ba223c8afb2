/*
 * Builds the toolbar's summary of a week's meal selection. It merges a stream of the currently
 * selected recipes with a stream saying whether any part of the selection has changed. Each
 * pairing becomes an info object holding summed counts and the changed flag. Repeats are
 * suppressed, so observers only see real differences.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.GetSelectionChangesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.selection.model.modularAddonsQuantity
import com.zendemex.features.legacy.features.editmodetoolbar.domain.model.EditModeToolbarMealSelectionInfo
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetEditableToolbarMealSelectionUseCase(
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase
) : ObservableUseCase<WeekId, EditModeToolbarMealSelectionInfo> {

    /**
     * combineLatest emits nothing until both sources have emitted once, then re-emits on either
     * one. Counts are summed by quantity, not by entry: courses with quantities 2 and 1 give
     * selectedCourses = 3. distinctUntilChanged compares results with equals, so an unchanged
     * summary is not emitted again.
     */
    override fun observe(params: WeekId): Observable<EditModeToolbarMealSelectionInfo> =
        Observable.combineLatest(
            getCurrentSelectedMeals(params),
            getHaveChoicesChanged(params)
        ) { selectedRecipes, hasChoicesChanged -> selectedRecipes to hasChoicesChanged }
            .map { (selectedRecipes, hasChoicesChanged) ->
                EditModeToolbarMealSelectionInfo(
                    selectedCourses = selectedRecipes.selectedCourses.sumOf { it.quantity },
                    selectedAddons = selectedRecipes.selectedAddons.sumOf { it.quantity },
                    selectedModularAddons = selectedRecipes.selectedCourses.modularAddonsQuantity,
                    hasChoicesChanged = hasChoicesChanged
                )
            }
            .distinctUntilChanged()

    private fun getCurrentSelectedMeals(id: WeekId): Observable<SelectedRecipes> =
        getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(id))

    /**
     * The flag is true if any of the three change flags is set, so a change to addons alone still
     * marks the choices as changed.
     */
    private fun getHaveChoicesChanged(id: WeekId): Observable<Boolean> =
        getSelectionChangesUseCase.observe(id)
            .map { it.addonsChanged || it.coursesChanged || it.modularAddonsChanged }
}
