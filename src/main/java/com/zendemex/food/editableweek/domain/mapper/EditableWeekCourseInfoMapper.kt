/*
 * Turns a CourseInfo into one EditableWeekCourseInfo per distinct recipe, ready for the editable
 * week. For each course it looks up the local selection for the recipe and passes it to the tag,
 * selection, modularity and surcharge mappers. It also works out servings and marks which add-ons
 * are selected. The flag for disabling unselected recipes is computed once and shared by every
 * course. The result is reordered only when the auto save feature flag is off.
 */
package com.zendemex.food.editableweek.domain.mapper

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.recipeitem.model.toRecipeInfo
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.domain.menu.selection.model.getSelectedCourse
import com.zendemex.domain.menu.selection.model.selectedCoursesCount
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.editableweek.domain.model.CourseInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.recipeselector.domain.mapper.EditableWeekCourseSelectionInfoMapper
import com.zendemex.food.recipetags.api.domain.mapper.RecipeTagInfoMapper
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

class EditableWeekCourseInfoMapper(
    private val recipeTagInfoMapper: RecipeTagInfoMapper,
    private val modularityInfoMapper: EditableWeekModularityInfoMapper,
    private val selectionInfoMapper: EditableWeekCourseSelectionInfoMapper,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) {

    fun toModels(info: CourseInfo): List<EditableWeekCourseInfo> {
        val people = info.deliveryDate.boxSpecs.numberOfPeople
        // True once the selected count reaches the limit. For example, with a limit of 4 and 4 or
        // 5 courses selected, every course gets isSelectionComplete = true.
        val shouldDisableUnselectedRecipes = info.selectedRecipes.selectedCoursesCount >= info.maxMealSizeForSeamless
        return info.courses
            .distinctBy { it.recipe.id }
            .map { course ->
                val recipe = course.recipe
                // This is null when the recipe has no local selection. The null is passed to the
                // mappers below, and quantity then counts as 0.
                val selectedCourse = info.selectedRecipes.getSelectedCourse(recipe.id)
                val modularityInfo = modularityInfoMapper.map(course, selectedCourse)

                EditableWeekCourseInfo(
                    index = course.index,
                    recipeInfo = recipe.toRecipeInfo(course.isSoldOut, course.isSelected),
                    recipeTagsInfo = recipeTagInfoMapper.toRecipeTagInfo(
                        tags = recipe.tags,
                        modularAddons = getModularAddons(
                            modularAddons = course.addonsPairing?.addons,
                            selectedModularAddon = selectedCourse?.selectedModularAddon
                        ),
                        preset = info.subscriptionPreset,
                        tagsIdsToHighlight = emptyList()
                    ),
                    selection = selectionInfoMapper.map(
                        course = course,
                        localSelection = selectedCourse,
                        isSelectionComplete = shouldDisableUnselectedRecipes,
                        isEnabled = info.isEnabled
                    ),
                    recipeModularity = modularityInfo.recipeModularity,
                    addonsPairing = modularityInfo.addonsPairing,
                    courseSurchargeInfo = getCourseSurchargeInfo(
                        info = info,
                        course = course,
                        people = people,
                        selectedCourse = selectedCourse
                    ),
                    servings = course.getServings(
                        selectedCourse = selectedCourse,
                        deliveryDate = info.deliveryDate
                    ),
                    isInteractionEnabled = info.isEnabled
                )
            }
            .sortWhenAutoSaveIsDisabled { it.recipeInfo.isSelected.not() }
    }

    /**
     * sortedBy on a Boolean puts false before true, so with the sorter below selected courses come
     * first. The sort is stable, so the original order holds within each group.
     */
    private fun List<EditableWeekCourseInfo>.sortWhenAutoSaveIsDisabled(
        sorter: (EditableWeekCourseInfo) -> Boolean
    ) = when {
        // If auto save is enabled the order is kept as it is.
        autoSaveFeatureFlagState.isEnabled().not() -> sortedBy(sorter)
        else -> this
    }

    private fun getCourseSurchargeInfo(
        info: CourseInfo,
        course: Course,
        people: Int,
        selectedCourse: SelectedCourse?
    ) = SurchargeInfo.Course(
        country = info.country,
        courseCharge = course.charge,
        numberOfPeople = people,
        isCourseSelected = (selectedCourse?.quantity ?: 0) > 0,
        modularAddons = getModularAddons(
            modularAddons = course.addonsPairing?.addons,
            selectedModularAddon = selectedCourse?.selectedModularAddon
        )
    )

    private fun Course.getServings(
        selectedCourse: SelectedCourse?,
        deliveryDate: DeliveryDate
    ): Int {
        val quantity = selectedCourse?.quantity ?: 0
        // A CourseCharge.Charge supplies its own servings; any other charge falls back to the
        // box's number of people. For example, 2 servings with quantity 3 gives 6, 4 people with
        // quantity 1 gives 4, and no selection gives 0.
        return ((charge as? CourseCharge.Charge)?.servings ?: deliveryDate.boxSpecs.numberOfPeople) * quantity
    }

    private fun getModularAddons(
        modularAddons: List<ModularAddon>?,
        selectedModularAddon: List<SelectedModularAddon>?
    ): List<ModularAddon>? {
        // A missing add-on list stays null rather than becoming empty. An empty list maps to an
        // empty list.
        if (modularAddons == null) return null

        // An add-on counts as selected when any selected add-on shares its addon.index. copy
        // leaves every other field unchanged.
        return modularAddons.map { remoteModularAddOn ->
            val selection = selectedModularAddon?.firstOrNull {
                it.addon.index == remoteModularAddOn.addon.index
            }
            remoteModularAddOn.copy(isSelected = selection != null)
        }
    }
}
