/*
 * Exposes the saving-state flag as a stream that replaces any flag error with IDLE.
 */
package com.zendemex.menu.saveselection.domain.usecase

import com.zendemex.menu.saveselection.domain.flag.MealChoiceSavingStateFlag
import com.zendemex.menu.saveselection.domain.model.MealChoiceSavingState

import io.reactivex.rxjava3.core.Observable

internal class GetMealChoiceSavingStateUseCaseImpl(
    private val mealChoiceSavingStateFlag: MealChoiceSavingStateFlag
) : GetMealChoiceSavingStateUseCase {
    /**
     * After an error, IDLE is emitted once and the stream completes, so later flag changes are no
     * longer delivered.
     */
    override fun observe(params: Unit): Observable<MealChoiceSavingState> =
        mealChoiceSavingStateFlag.observe()
            // catch flag errors ignoring them and returning the initial state
            .onErrorReturnItem(MealChoiceSavingState.IDLE)
}
