package com.zendemex.features.food.autosave.domain.component

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.mealselection.domain.SelectionState

/**
 * Saves only while autosave is on, and only successful selection changes, the states whose meal
 * list the interceptor saves.
 */
class DefaultAutoSaveValidator(
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : AutoSaveValidator {

    override fun isValid(state: SelectionState): Boolean =
        autoSaveFeatureFlagState.isEnabled() && state is SelectionState.Success
}
