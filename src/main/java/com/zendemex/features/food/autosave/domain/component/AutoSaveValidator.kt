/*
 * Gate that AutoSaveInterceptor uses to decide whether a selection state may be auto-saved.
 */
package com.zendemex.features.food.autosave.domain.component

import com.zendemex.food.mealselection.domain.SelectionState

interface AutoSaveValidator {
    fun isValid(state: SelectionState): Boolean
}
