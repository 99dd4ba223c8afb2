/*
 * Saves a week's cart meal selection by fetching the save command for that week and executing it.
 * A SAVING state is published while this runs and IDLE afterwards. Failures are logged and still
 * reach the subscriber.
 */
package com.zendemex.food.saveselection.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.api.domain.model.MealChoiceSavingState
import com.zendemex.food.saveselection.api.domain.usecase.SaveMealSelectionUseCase
import com.zendemex.food.saveselection.domain.executor.Executor
import com.zendemex.food.saveselection.domain.flag.MealChoiceSavingStatePublisher
import com.zendemex.food.saveselection.domain.model.SaveCartCommand
import com.zendemex.food.saveselection.domain.provider.Provider

import io.reactivex.rxjava3.core.Completable

import timber.log.Timber

class SaveCartMealSelectionUseCase(
    private val saveCartCommandProvider: Provider<WeekId, SaveCartCommand>,
    private val saveCartCommandExecutor: Executor<SaveCartCommand>,
    private val mealChoiceSavingState: MealChoiceSavingStatePublisher
) : SaveMealSelectionUseCase {

    /**
     * SAVING is published only on subscription, while the lambda runs as soon as this is called;
     * doFinally restores IDLE after completion, error or disposal.
     */
    private fun WeekId.withSavingState(completable: () -> Completable) = Completable
        .fromCallable { mealChoiceSavingState.update(MealChoiceSavingState.SAVING) }
        .andThen(completable())
        .doOnError { Timber.i(it, "Error saving the selection of week: $id") }
        .doFinally { mealChoiceSavingState.update(MealChoiceSavingState.IDLE) }

    override fun execute(params: WeekId): Completable = params.withSavingState {
        saveCartCommandProvider.get(params)
            .flatMapCompletable { saveCartCommandExecutor.execute(it) }
    }
}
