/*
 * Checks that every course and every addon that is not a pseudo-category is selected. An empty
 * group counts as fully selected, so empty inputs give true.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import io.reactivex.rxjava3.core.Single

class AreAllMenuItemsSelectedUseCase() {

    fun build(params: Params): Single<Boolean> {
        val allCoursesSelected = params.courses.isEmpty() || params.courses.all { it.isSelected }
        // Pseudo-category addons are left out and cannot make the result false.
        val nonPseudoAddons = params.addons.filter { !it.isPseudoCategory }
        val allAddonsSelected = nonPseudoAddons.isEmpty() || nonPseudoAddons.all { it.isSelected }

        return Single.just(allCoursesSelected && allAddonsSelected)
    }

    data class Params(
        val courses: List<Course>,
        val addons: List<Addon>
    )
}
