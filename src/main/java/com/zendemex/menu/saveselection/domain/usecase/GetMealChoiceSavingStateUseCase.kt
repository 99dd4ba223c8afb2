package com.zendemex.menu.saveselection.domain.usecase

import com.zendemex.menu.saveselection.domain.model.MealChoiceSavingState
import com.zendemex.usecase.ObservableUseCase

/**
 * A use case responsible for providing a stream of [MealChoiceSavingState] as a means to notify that
 * meal choices are currently being saved.
 */
interface GetMealChoiceSavingStateUseCase :
    ObservableUseCase<Unit, MealChoiceSavingState>
