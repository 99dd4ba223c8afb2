/*
 * Two-value state, IDLE or SAVING, used as GetMealChoiceSavingStateUseCase's type argument.
 */
package com.zendemex.food.saveselection.api.domain.model

enum class MealChoiceSavingState {
    IDLE, SAVING
}
