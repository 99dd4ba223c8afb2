/*
 * Saves a week's meal selection as a single Completable. The shared saving-state flag is set to
 * SAVING, one-off changes are applied first if a check says they are needed, and then courses,
 * add-ons and modular add-ons are gathered and passed to the selection save. The selection sources
 * are built only after the one-off step completes, because that build is deferred. The flag
 * returns to IDLE once the chain ends or is disposed.
 */
package com.zendemex.food.saveselection.domain.usecase

import androidx.annotation.VisibleForTesting
import com.zendemex.domain.delivery.SaveOneOffChangesUseCase
import com.zendemex.domain.menu.usecase.GetCurrentProductTypeUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.api.domain.model.MealChoiceSavingState
import com.zendemex.food.saveselection.api.domain.usecase.SaveMealSelectionUseCase
import com.zendemex.food.saveselection.domain.flag.MealChoiceSavingStateFlag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import java.util.Optional

/*
 * Implementation using the BBF API for saving the meal selection.
 */
class SaveMealSelectionUseCaseImpl(
    private val saveOneOffChangesUseCase: SaveOneOffChangesUseCase,
    private val saveSelectionUseCase: SaveSelectionUseCase,
    private val isOneOffNeededForSavingUseCase: IsOneOffNeededForSavingUseCase,
    private val getCurrentProductTypeUseCase: GetCurrentProductTypeUseCase,
    private val getCoursesForSavingUseCase: GetCoursesForSavingUseCase,
    private val getAddonsForSavingUseCase: GetAddonsForSavingUseCase,
    private val getModularAddonsForSavingUseCase: GetModularAddonsForSavingUseCase,
    private val mealChoiceSavingState: MealChoiceSavingStateFlag
) : SaveMealSelectionUseCase {
    /**
     * The one-off chain is assembled eagerly here. The defer keeps buildSaveMealChoiceUseCase, and
     * the lookups it starts, from being called until the one-off step has completed.
     */
    override fun execute(params: WeekId): Completable = withSavingState {
        applyOneOffChangesIfNeeded(params)
            .andThen(Completable.defer { buildSaveMealChoiceUseCase(params) })
    }

    /**
     * When the check emits false, the step completes at once. When the check errors, the error
     * ends the whole save before any selection is sent.
     */
    private fun applyOneOffChangesIfNeeded(week: WeekId): Completable =
        isOneOffNeededForSavingUseCase.get(
            IsOneOffNeededForSavingUseCase.Params(
                subscriptionId = week.subscriptionId,
                weekId = week.id
            )
        ).flatMapCompletable { isOneOffNeeded ->
            if (isOneOffNeeded) applyOneOffChanges(week)
            else Completable.complete()
        }

    /**
     * Looks up the week's product type so that its handle can go with the one-off request.
     */
    private fun applyOneOffChanges(week: WeekId): Completable =
        getCurrentProductTypeUseCase.get(
            GetCurrentProductTypeUseCase.Params(subscriptionId = week.subscriptionId, weekId = week.id)
        ).flatMapCompletable { optionalProductType ->
            val productHandle = optionalProductType.getOrNull()?.handle ?: ""

            // The request is tagged with the SeamlessOneoff source so that this path can be told
            // apart from other one-off saves.
            saveOneOffChangesUseCase.execute(
                SaveOneOffChangesUseCase.Params(
                    subscriptionId = week.subscriptionId,
                    weekId = week.id,
                    productTypeHandle = productHandle,
                    source = SeamlessOneoff
                )
            )
        }

    /**
     * Kept internal so tests can drive the selection save without the one-off step or the
     * saving-state wrapper.
     */
    @VisibleForTesting
    internal fun buildSaveMealChoiceUseCase(week: WeekId): Completable {
        val getCourses =
            getCoursesForSavingUseCase.get(GetCoursesForSavingUseCase.Params(week.subscriptionId, week.id))

        val getAddonsForSaving =
            getAddonsForSavingUseCase.get(GetAddonsForSavingUseCase.Params(subscriptionId = week.subscriptionId, weekId = week.id))

        val getModularityAddonsForSaving = getModularAddonsForSavingUseCase.get(week)

        // The zip waits for all three lookups, and any one failing fails the save. Infix to binds
        // looser than +, so the pair is the courses to the sum of both add-on results.
        return Single.zip(
            getCourses,
            getAddonsForSaving,
            getModularityAddonsForSaving,
            { coursesForSaving, addonsForSaving, modularityAddonsForSaving ->
                coursesForSaving to addonsForSaving + modularityAddonsForSaving
            }
        ).flatMapCompletable { (courseForSaving, addonsForSaving) ->
            saveSelectionUseCase
                .execute(
                    SaveSelectionUseCase.Params(week.subscriptionId, week.id, courseForSaving, addonsForSaving)
                )
        }
    }

    /**
     * The block is called once the SAVING update is assembled, so its sources are built inside
     * this chain. IDLE is set on completion, on error, and when the subscriber disposes before the
     * chain ends.
     */
    private fun withSavingState(completable: () -> CompletableSource): Completable =
        Completable.fromCallable { mealChoiceSavingState.update(MealChoiceSavingState.SAVING) }
            .andThen(completable())
            .doOnTerminate { mealChoiceSavingState.update(MealChoiceSavingState.IDLE) }
            .doOnDispose { mealChoiceSavingState.update(MealChoiceSavingState.IDLE) }

    /**
     * Turns a java.util.Optional into a Kotlin nullable so that the elvis fallback above can
     * apply.
     */
    private fun <T> Optional<T>.getOrNull(): T? = if (isPresent) get() else null

    private companion object {
        private const val SeamlessOneoff = "seamless_oneoff"
    }
}
