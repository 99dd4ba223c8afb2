/*
 * Saves a week's meal choices, applying one-off changes first when a check says they are needed.
 * The chain runs the one-off check, then the optional one-off save, then gathers courses, add-ons
 * and modular add-ons and passes them to SaveSelectionUseCase. The whole chain is wrapped by
 * withSavingState, so MealChoiceSavingStateFlag reflects any save in progress.
 */
package com.zendemex.menu.saveselection.domain.usecase

import com.zendemex.domain.delivery.SaveOneOffChangesUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.usecase.GetCurrentProductTypeUseCase
import com.zendemex.menu.saveselection.domain.flag.MealChoiceSavingStateFlag
import com.zendemex.menu.saveselection.domain.model.MealChoiceSavingState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import java.util.Optional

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
     * The flag is SAVING while the chain runs and goes back to IDLE on completion, error and
     * dispose, so a cancelled save does not leave it at SAVING.
     */
    override fun execute(params: WeekId): Completable = withSavingState {
        // The defer delays the three get() calls in buildSaveMealChoiceUseCase until the one-off
        // step has completed. If that step errors, the selection save is never built.
        applyOneOffChangesIfNeeded(params)
            .andThen(Completable.defer { buildSaveMealChoiceUseCase(params) })
    }

    /**
     * The check emits one Boolean for the subscription and week. True runs applyOneOffChanges;
     * false completes at once. Either way, the selection save follows.
     */
    private fun applyOneOffChangesIfNeeded(week: WeekId): Completable =
        isOneOffNeededForSavingUseCase.get(
            IsOneOffNeededForSavingUseCase.Params(
                subscriptionId = week.subscriptionId,
                weekId = week.id
            )
        ).flatMapCompletable {
            if (it) {
                applyOneOffChanges(week)
            } else {
                Completable.complete()
            }
        }

    /**
     * The current product type is an Optional. When it is empty, existingWeekHandle is passed as
     * an empty string instead of null. The delivery day is always passed as null here.
     */
    private fun applyOneOffChanges(week: WeekId): Completable =
        getCurrentProductTypeUseCase
            .get(
                GetCurrentProductTypeUseCase.Params(
                    subscriptionId = week.subscriptionId,
                    weekId = week.id
                )
            )
            .flatMapCompletable { currentProductType ->
                saveOneOffChangesUseCase.execute(
                    SaveOneOffChangesUseCase.Params(
                        subscriptionId = week.subscriptionId,
                        weekId = week.id,
                        existingWeekHandle = currentProductType.getOrNull()?.handle ?: "",
                        deliveryDayId = null,
                        successMessage = "seamless_oneoff"
                    )
                )
            }

    /**
     * The SAVING update sits in fromCallable, so it runs on each subscription rather than when the
     * Completable is built. The supplied function is invoked while the chain is assembled, before
     * that subscription.
     */
    private fun withSavingState(function: () -> CompletableSource): Completable =
        Completable.fromCallable { mealChoiceSavingState.update(MealChoiceSavingState.SAVING) }
            .andThen(function())
            .doFinally { mealChoiceSavingState.update(MealChoiceSavingState.IDLE) }

    /**
     * All three lists must succeed, because zip fails the whole save on the first error. Add-ons
     * and modular add-ons are merged into one list, with the modular ones after the regular ones.
     * For example, 2 add-ons and 1 modular add-on give 3 selectedAddons.
     */
    private fun buildSaveMealChoiceUseCase(week: WeekId): Completable =
        Single.zip(
            getCoursesForSavingUseCase.get(
                GetCoursesForSavingUseCase.Params(
                    subscriptionId = week.subscriptionId,
                    weekId = week.id
                )
            ),
            getAddonsForSavingUseCase.get(
                GetAddonsForSavingUseCase.Params(
                    subscriptionId = week.subscriptionId,
                    weekId = week.id
                )
            ),
            getModularAddonsForSavingUseCase.get(week)
        ) { courses: List<CourseToSave>, addon: List<AddonToSave>, modularityAddon: List<AddonToSave> ->
            courses to addon + modularityAddon
        }.flatMapCompletable { (courses, addons) ->
            saveSelectionUseCase.execute(
                SaveSelectionUseCase.Params(
                    subscriptionId = week.subscriptionId,
                    weekId = week.id,
                    selectedCourse = courses,
                    selectedAddons = addons
                )
            )
        }

    /**
     * Converts the Optional from GetCurrentProductTypeUseCase into a nullable value for the elvis
     * fallback above.
     */
    private fun <T> Optional<T>.getOrNull(): T? = if (isPresent) get() else null
}
