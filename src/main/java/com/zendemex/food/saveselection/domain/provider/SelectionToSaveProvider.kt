/*
 * Collects what gets saved for a week. Courses, addons and modular addons are fetched together,
 * then a second step asks whether the menu cache must be invalidated. Only the regular addons go
 * into that check, but the saved addons are addons + modularAddons. If any use case fails, the
 * returned Single fails.
 */
package com.zendemex.food.saveselection.domain.provider

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.domain.model.SaveCartCommand.SaveSelection
import com.zendemex.food.saveselection.domain.usecase.GetAddonsForSavingUseCase
import com.zendemex.food.saveselection.domain.usecase.GetCoursesForSavingUseCase
import com.zendemex.food.saveselection.domain.usecase.GetModularAddonsForSavingUseCase
import com.zendemex.food.saveselection.domain.usecase.IsToInvalidateMenuUseCase
import io.reactivex.rxjava3.core.Single

class SelectionToSaveProvider(
    private val getCoursesForSavingUseCase: GetCoursesForSavingUseCase,
    private val getAddonsForSavingUseCase: GetAddonsForSavingUseCase,
    private val getModularAddonsForSavingUseCase: GetModularAddonsForSavingUseCase,
    private val isToInvalidateMenuUseCase: IsToInvalidateMenuUseCase,
) : Provider<WeekId, SaveSelection.SelectionToSave> {
    override fun get(input: WeekId): Single<SaveSelection.SelectionToSave> {
        // The Triple carries all three results into flatMap. The invalidation check needs the
        // addons, so it can only run after the zip has produced them.
        return Single.zip(
            getCoursesForSavingUseCase.get(
                GetCoursesForSavingUseCase.Params(
                    subscriptionId = input.subscriptionId,
                    weekId = input.id,
                ),
            ),
            getAddonsForSavingUseCase.get(
                GetAddonsForSavingUseCase.Params(
                    subscriptionId = input.subscriptionId,
                    weekId = input.id,
                ),
            ),
            getModularAddonsForSavingUseCase.get(input),
        ) { courses, addons, modularAddons -> Triple(courses, addons, modularAddons) }
            .flatMap { (courses, addons, modularAddons) ->
                isToInvalidateMenuUseCase.get(
                    IsToInvalidateMenuUseCase.Params(
                        weekId = input,
                        addonsToSave = addons,
                    ),
                ).map { isToInvalidateMenu ->
                    SaveSelection.SelectionToSave(
                        courses = courses,
                        addons = addons + modularAddons,
                        shouldInvalidateMenuCache = isToInvalidateMenu,
                    )
                }
            }
    }
}
