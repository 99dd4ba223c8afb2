/*
 * Saves a meal choice by reading the week's menu, then passing that menu with the course and
 * add-on patches to the repository's save call, which only starts once a menu has arrived.
 */
package com.zendemex.androidapp.domain.menu.save

import com.zendemex.androidapp.data.menu.datasource.model.MenuPatch
import com.zendemex.androidapp.domain.repository.MenuRepository

import io.reactivex.rxjava3.core.Single

class SaveApiV2MealChoiceUseCase(private val menuRepository: MenuRepository) {

    fun build(params: Params): Single<Unit> =
        menuRepository.getMenuByWeekId(
            preMealSelection = false,
            week = params.week,
            subscriptionId = params.subscriptionId,
        )
            .firstOrError()
            .flatMap { menu ->
                menuRepository.saveMealChoice(
                    subscriptionId = params.subscriptionId,
                    menu = menu,
                    menuPatchCourses = params.menuPatchCourses,
                    menuPatchAddons = params.menuPatchAddOns,
                )
                    .toSingle { Unit }
            }

    class Params(
        internal val subscriptionId: String,
        internal val week: String,
        internal val menuPatchCourses: List<MenuPatch.MenuPatchCourse>,
        internal val menuPatchAddOns: List<MenuPatch.MenuPatchAddOn>,
    )
}
