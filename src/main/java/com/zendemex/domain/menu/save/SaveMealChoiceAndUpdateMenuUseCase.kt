/*
 * Saves course and add-on choices through the repository, then loads the menu for the same
 * subscription and week, passing true as the third argument. andThen subscribes to the menu load
 * only after the save completes, so a failed save skips the load.
 */
package com.zendemex.domain.menu.save

import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave

import io.reactivex.rxjava3.core.Completable

class SaveMealChoiceAndUpdateMenuUseCase(
    private val menuRepository: MenuRepository,
    private val getMenuUseCase: GetMenuUseCase
) {

    data class Params(
        internal val subscriptionId: String,
        internal val menuId: String,
        internal val week: String,
        internal val menuPatchCourses: List<CourseToSave>,
        internal val menuPatchAddOns: List<AddonToSave>
    )

    fun build(params: Params): Completable {
        /**
         * ignoreElements drops the emitted menus, so the Completable finishes only when the menu
         * stream completes. Errors from either step are passed on.
         */
        return menuRepository.saveMealChoice(
            params.subscriptionId,
            params.menuId,
            params.week,
            params.menuPatchCourses,
            params.menuPatchAddOns
        ).andThen(getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.week, true)).ignoreElements())
    }
}
