/*
 * Exposes the meal choice saving state as a stream read from the flag, so that errors never reach
 * subscribers.
 */
package com.zendemex.food.saveselection.domain.usecase

import com.zendemex.food.saveselection.api.domain.model.MealChoiceSavingState
import com.zendemex.food.saveselection.api.domain.usecase.GetMealChoiceSavingStateUseCase
import com.zendemex.food.saveselection.domain.flag.MealChoiceSavingStateFlag

import io.reactivex.rxjava3.core.Observable

/**
 * Observes the meal choice saving state from MealChoiceSavingStateFlag, falling back to IDLE on error.
 */
internal class GetMealChoiceSavingStateUseCaseImpl(
    private val mealChoiceSavingStateFlag: MealChoiceSavingStateFlag
) : GetMealChoiceSavingStateUseCase {

    /**
     * After an error the stream emits IDLE once and then completes, so it stops following the
     * flag.
     */
    override fun observe(params: Unit): Observable<MealChoiceSavingState> {
        return mealChoiceSavingStateFlag.observe()
            .onErrorReturnItem(MealChoiceSavingState.IDLE)
    }
}
