/*
 * Turns the selected courses and add-ons into menu patch lists and saves them through one of two
 * paths chosen by a feature flag. The BFF path saves by menu id and then reloads the menu, while
 * the other path reads the week's menu and saves against it. The flag is read each time the Single
 * from build is subscribed, and only the chosen path's save runs.
 */
package com.zendemex.androidapp.domain.menu.save

import com.zendemex.androidapp.data.menu.datasource.model.MenuPatch
import com.zendemex.androidapp.domain.menu.bff.usecase.IsBffMenuEnabledUseCase

import io.reactivex.rxjava3.core.Single

class SaveMealChoiceUseCase(
    private val isBffMenuEnabledUseCase: IsBffMenuEnabledUseCase,
    private val saveBffMealChoiceUseCase: SaveMealChoiceAndUpdateBffMenuUseCase,
    private val saveApiV2MealChoiceUseCase: SaveApiV2MealChoiceUseCase,
    private val saveMealChoiceMapper: SaveMealChoiceMapper,
) {

    data class AddonToSave(
        val id: String,
        val index: Int,
        val groupType: String,
        internal val quantity: Int,
    )

    data class CourseToSave(
        val index: Int,
        val quantity: Int,
    )

    /**
     * menuId is forwarded only on the BFF path; the other path finds the menu by week instead.
     */
    data class Params(
        internal val subscriptionId: String,
        internal val menuId: String,
        internal val week: String,
        internal val selectedCourses: List<CourseToSave>,
        internal val allAddons: List<AddonToSave>,
    )

    fun build(params: Params): Single<Unit> =
        with(params) {
            isBffMenuEnabledUseCase.build(Unit)
                .flatMap { isBffMenuEnabled ->
                    val menuPatchCourses = saveMealChoiceMapper.toMenuPatchCourses(selectedCourses)
                    val menuPatchAddOns = saveMealChoiceMapper.toMenuPatchAddOns(allAddons)

                    if (isBffMenuEnabled) {
                        saveBffMealChoiceUseCase.build(
                            SaveMealChoiceAndUpdateBffMenuUseCase.Params(
                                subscriptionId = subscriptionId,
                                menuId = menuId,
                                week = week,
                                menuPatchCourses = menuPatchCourses,
                                menuPatchAddOns = menuPatchAddOns,
                            ),
                        )
                    } else {
                        saveApiV2MealChoiceUseCase.build(
                            SaveApiV2MealChoiceUseCase.Params(
                                subscriptionId = subscriptionId,
                                week = week,
                                menuPatchCourses = menuPatchCourses,
                                menuPatchAddOns = menuPatchAddOns,
                            ),
                        )
                    }
                }
        }

    class SaveMealChoiceMapper {
        /**
         * Each selected course becomes a patch with its index, the literal true and its quantity,
         * so CourseToSave(2, 1) maps to MenuPatchCourse(2, true, 1).
         */
        fun toMenuPatchCourses(selectedCourses: List<CourseToSave>): List<MenuPatch.MenuPatchCourse> =
            selectedCourses.map { MenuPatch.MenuPatchCourse(it.index, true, it.quantity) }

        /**
         * Every add-on is mapped, so one with quantity 0 is still sent; each patch keeps index,
         * groupType and quantity, and id is not copied into it.
         */
        fun toMenuPatchAddOns(allAddons: List<AddonToSave>): List<MenuPatch.MenuPatchAddOn> =
            allAddons.map { MenuPatch.MenuPatchAddOn(it.index, it.groupType, it.quantity) }
    }
}
