/*
 * Saves meal choices through the repository by menu id, then reloads the week's menu through
 * LoadMenuFromBffUseCase, reporting only success or failure as a Single<Unit>.
 */
package com.zendemex.androidapp.domain.menu.save

import com.zendemex.androidapp.data.menu.datasource.model.MenuPatch
import com.zendemex.androidapp.domain.menu.bff.usecase.LoadMenuFromBffUseCase
import com.zendemex.androidapp.domain.repository.MenuRepository

import io.reactivex.rxjava3.core.Single

/**
 * Saves the selected meals and reloads menu.
 */
class SaveMealChoiceAndUpdateBffMenuUseCase(
    private val loadMenuFromBffUseCase: LoadMenuFromBffUseCase,
    private val menuRepository: MenuRepository,
) {
    fun build(params: Params): Single<Unit> {
        // andThen subscribes to the reload, which passes forceFetch = true, only after the save
        // completes, so a failed save skips the reload and its error reaches the caller;
        // firstOrError keeps the first reloaded menu or fails if none arrives, and map discards
        // that menu to yield Unit.
        return menuRepository.saveMealChoice(
            subscriptionId = params.subscriptionId,
            menuId = params.menuId,
            week = params.week,
            menuPatchCourses = params.menuPatchCourses,
            menuPatchAddOns = params.menuPatchAddOns,
        ).andThen(
            loadMenuFromBffUseCase.build(
                params = LoadMenuFromBffUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    week = params.week,
                    forceFetch = true,
                ),
            ).firstOrError()
        ).map { }
    }

    class Params(
        internal val subscriptionId: String,
        internal val menuId: String,
        internal val week: String,
        internal val menuPatchCourses: List<MenuPatch.MenuPatchCourse>,
        internal val menuPatchAddOns: List<MenuPatch.MenuPatchAddOn>,
    )
}
