/*
 * Converts the modular addons from the first SelectedRecipes snapshot into AddonToSave records
 * that carry the indexes of their linked courses.
 */
package com.zendemex.domain.menu.save

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.repository.model.AddonToSave
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetModularAddonsForSavingUseCase(
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
) {

    fun build(params: WeekId): Single<List<AddonToSave>> {
        // firstOrError ends the stream after one snapshot, which lets toList complete; when there
        // are no modular addons the result is an empty list.
        return getSelectedRecipesUseCase.build(params)
            .firstOrError()
            .flattenAsObservable { it.selectedModularAddons }
            .toAddonsToSave()
            .toList()
    }

    private fun Observable<GetSelectedRecipesUseCase.SelectedModularAddon>.toAddonsToSave(): Observable<AddonToSave> {
        // Destructuring follows the data class order: addon, then quantity, then linked courses.
        return map { (addon, quantity, linkedCourses) ->
            AddonToSave(
                id = addon.recipe.id,
                index = addon.index,
                groupType = addon.type,
                quantity = quantity,
                preselectedQuantity = addon.preselectedQuantity,
                linkedCourses = linkedCourses.map { course -> CourseIndex(course.index) }
            )
        }
    }
}
