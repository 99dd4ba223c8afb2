/*
 * Marker use case typing ObservableUseCase with Unit and MealChoiceSavingState, declaring no
 * members.
 */
package com.zendemex.food.saveselection.api.domain.usecase

import com.zendemex.food.saveselection.api.domain.model.MealChoiceSavingState
import com.zendemex.usecase.ObservableUseCase

interface GetMealChoiceSavingStateUseCase : ObservableUseCase<Unit, MealChoiceSavingState>
