/*
 * Saves a week's meal selection in ordered stages. When the one-off check says so, it first saves
 * one-off changes for the current product type. It then gathers courses, addons and modular
 * addons, saves the meal choice for the menu, and runs post-meal-choice actions. Each stage starts
 * only after the previous one completes. An error in any stage except the post-meal actions fails
 * the returned Completable.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase

import com.zendemex.androidapp.extension.getOrNull
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.PerformPostMealChoiceActionsUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetCurrentProductTypeUseCase
import com.zendemex.domain.menu.save.GetAddonsForSavingUseCase
import com.zendemex.domain.menu.save.GetCoursesForSavingUseCase
import com.zendemex.domain.menu.save.GetModularAddonsForSavingUseCase
import com.zendemex.domain.menu.save.IsOneOffNeededForSavingUseCase
import com.zendemex.domain.menu.save.SaveMealChoiceUseCase
import com.zendemex.domain.menu.save.SaveOneOffChangesUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Suppress("LongParameterList")
class SaveMealSelectionUseCase(
    private val saveOneOffChangesUseCase: SaveOneOffChangesUseCase,
    private val saveMealChoiceUseCase: SaveMealChoiceUseCase,
    private val isOneOffNeededForSavingUseCase: IsOneOffNeededForSavingUseCase,
    private val getCurrentProductTypeUseCase: GetCurrentProductTypeUseCase,
    private val getCoursesForSavingUseCase: GetCoursesForSavingUseCase,
    private val getAddonsForSavingUseCase: GetAddonsForSavingUseCase,
    private val getModularAddonsForSavingUseCase: GetModularAddonsForSavingUseCase,
    private val performPostMealChoiceActionsUseCase: PerformPostMealChoiceActionsUseCase
) {

    /**
     * The save step is wrapped in defer so its use cases are built only once the one-off step has
     * completed; if that step errors, none of them are called.
     */
    fun build(params: Params): Completable {
        return applyOneOffChangesIfNeeded(params)
            .andThen(
                Completable.defer { buildSaveMealChoiceUseCase(params) }
            )
    }

    /**
     * When the check returns false this completes at once, without looking up the product type or
     * saving one-off changes.
     */
    private fun applyOneOffChangesIfNeeded(params: Params): Completable {
        return isOneOffNeededForSavingUseCase.build(
            IsOneOffNeededForSavingUseCase.Params(
                subscriptionId = params.subscriptionId,
                date = params.week
            )
        ).flatMapCompletable { isOneOffNeeded ->
            if (isOneOffNeeded) applyOneOffChanges(params) else Completable.complete()
        }
    }

    /**
     * The three lookups are zipped, so the save waits for all of them and fails if any fails. In
     * the combiner + binds tighter than to, so the pair is courses to (addons + modularityAddons),
     * and the saved addons include the modular ones.
     */
    private fun buildSaveMealChoiceUseCase(params: Params): Completable {
        return Single.zip(
            getCoursesForSavingUseCase.build(
                GetCoursesForSavingUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    date = params.week
                )
            ),
            getAddonsForSavingUseCase.build(
                GetAddonsForSavingUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    date = params.week
                )
            ),
            getModularAddonsForSavingUseCase.build(
                weekId = WeekId(
                    params.week,
                    params.subscriptionId
                )
            )
        ) { courses, addons, modularityAddons ->
            courses to addons + modularityAddons
        }
            .flatMapCompletable { (courses, addons) ->
                saveMealChoiceUseCase.build(
                    SaveMealChoiceUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        menuId = params.menuId,
                        deliveryDate = params.week,
                        courses = courses,
                        addons = addons
                    )
                )
            }
            .andThen(
                Completable.defer {
                    // onErrorComplete swallows failures here, so once the meal choice is saved the
                    // whole build completes even if these actions fail.
                    performPostMealChoiceActionsUseCase.build(
                        PerformPostMealChoiceActionsUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            date = params.week
                        )
                    ).onErrorComplete()
                }
            )
    }

    /**
     * A missing product type, or one with no handle, becomes an empty string here instead of null.
     */
    private fun applyOneOffChanges(params: Params): Completable {
        return getCurrentProductTypeUseCase.build(
            GetCurrentProductTypeUseCase.Params(params.subscriptionId, params.week)
        ).flatMapCompletable { productTypeOptional ->
            val handle = productTypeOptional.getOrNull()?.handle.orEmpty()
            // projectedDate is always null and source is always the fixed ACTION_SOURCE tag.
            saveOneOffChangesUseCase.build(
                SaveOneOffChangesUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDate = params.week,
                    productTypeHandle = handle,
                    projectedDate = null,
                    source = ACTION_SOURCE
                )
            )
        }
    }

    /**
     * week is passed as the date or delivery date to every use case, together with subscriptionId.
     */
    data class Params(val subscriptionId: String, val week: String, val menuId: String)

    private companion object {
        const val ACTION_SOURCE = "seamless_oneoff"
    }
}
