/*
 * Forwards a meal-choice save to SaveMealChoiceAndUpdateMenuUseCase, so every save here is
 * followed by the menu load that class performs.
 */
package com.zendemex.domain.menu.save

import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave

import io.reactivex.rxjava3.core.Completable

class SaveMealChoiceUseCase(
    private val saveMealChoiceAndUpdateMenuUseCase: SaveMealChoiceAndUpdateMenuUseCase
) {

    /**
     * menuId and both selection lists are internal, so only code in the same module can read them.
     * selectedCourses and selectedAddons are passed on as menuPatchCourses and menuPatchAddOns.
     */
    data class Params(
        val subscriptionId: String,
        internal val menuId: String,
        val week: String,
        internal val selectedCourses: List<CourseToSave>,
        internal val selectedAddons: List<AddonToSave>
    )

    fun build(params: Params): Completable = saveMealChoiceAndUpdateMenuUseCase.build(
        SaveMealChoiceAndUpdateMenuUseCase.Params(
            subscriptionId = params.subscriptionId,
            menuId = params.menuId,
            week = params.week,
            menuPatchCourses = params.selectedCourses,
            menuPatchAddOns = params.selectedAddons
        )
    )
}
