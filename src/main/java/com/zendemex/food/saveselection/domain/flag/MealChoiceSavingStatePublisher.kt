/*
 * A write-only contract for setting the meal choice saving state.
 */
package com.zendemex.food.saveselection.domain.flag

import com.zendemex.food.saveselection.api.domain.model.MealChoiceSavingState

public interface MealChoiceSavingStatePublisher {
    public fun update(value: MealChoiceSavingState)
}
