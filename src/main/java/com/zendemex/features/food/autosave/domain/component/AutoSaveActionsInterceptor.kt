/*
 * Lets the auto-save performance trace see each meal-selection action passed to intercept. The
 * action is mapped to its tracer category and the trace is started with it. The action is then
 * returned unchanged, so selection handling proceeds as before.
 */
package com.zendemex.features.food.autosave.domain.component

import com.zendemex.food.mealselection.domain.MealSelector.Action as SelectionAction
import com.zendemex.food.mealselection.domain.MealSelector.ActionsInterceptor
import com.zendemex.food.saveselection.api.domain.performance.AutoSaveMenuSelectionTracer
import com.zendemex.usecase.Mapper
import javax.inject.Inject

class AutoSaveActionsInterceptor @Inject constructor(
    private val mapper: Mapper<SelectionAction, AutoSaveMenuSelectionTracer.Action>,
    private val autoSaveMenuSelectionTracer: AutoSaveMenuSelectionTracer
) : ActionsInterceptor {
    override fun intercept(action: SelectionAction): SelectionAction {
        autoSaveMenuSelectionTracer.onStartAction(mapper.apply(action))
        return action
    }
}
