/*
 * Supplies the autosave "max number of meals reached" message, only while the autosave feature
 * flag is enabled and the selected meal count exactly equals the maximum.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState

class DefaultMaxNumberOfMealsReachedMessageProvider(
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val stringProvider: (String) -> String,
) : MaxNumberOfMealsReachedMessageProvider {

    override fun get(input: MaxNumberOfMealsReachedMessageParams): String? {
        // This is strict equality, so 4 of 4 gives the message but 5 of 4 gives null. The flag is
        // checked first, so the counts are not compared when it is off.
        val isMaxNumberOfMealsReached = autoSaveFeatureFlagState.isEnabled() &&
            input.selectedNumberOfMeals == input.maxNumberOfMeals
        return if (isMaxNumberOfMealsReached) {
            stringProvider("autoSave.eos.maxNumberOfMealsReached")
        } else {
            null
        }
    }
}
