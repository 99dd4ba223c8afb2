/*
 * Builds the modularity part of an editable week course from a Course and its optional local
 * selection. The recipe modularity is delegated to RecipeModularityInfoMapper. The add-on pairing
 * is rebuilt with each add-on's isSelected flag taken from the selection.
 */
package com.zendemex.food.editableweek.domain.mapper

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.food.editableweek.domain.model.EditableWeekModularityInfo
import com.zendemex.food.recipecustomization.domain.mapper.RecipeModularityInfoMapper

class EditableWeekModularityInfoMapper(
    private val recipeModularityInfoMapper: RecipeModularityInfoMapper
) {

    fun map(
        course: Course,
        selectedCourse: SelectedCourse?
    ) = EditableWeekModularityInfo(
        recipeModularity = course.toRecipeModularityInfo(),
        addonsPairing = course.addonsPairing.toAddonModularityInfo(selectedCourse?.selectedModularAddon)
    )

    private fun Course.toRecipeModularityInfo() = recipeModularityInfoMapper.apply(this)

    private fun AddonsPairing?.toAddonModularityInfo(
        selectedPairings: List<SelectedModularAddon>?
    ): AddonsPairing? {
        val remoteAddons = this?.addons
        // A missing pairing, and a pairing with a null or empty add-on list, both give null. By
        // contrast, getModularAddons in EditableWeekCourseInfoMapper returns an empty list for
        // empty input.
        if (this == null || remoteAddons.isNullOrEmpty()) return null

        return AddonsPairing(
            headline = headline,
            addons = remoteAddons.map { remoteAddOn ->
                val selection = selectedPairings?.firstOrNull {
                    // Matching is by addon.index only. With no selection list, every add-on
                    // becomes unselected.
                    it.addon.index == remoteAddOn.addon.index
                }

                remoteAddOn.copy(isSelected = selection != null)
            }
        )
    }
}
