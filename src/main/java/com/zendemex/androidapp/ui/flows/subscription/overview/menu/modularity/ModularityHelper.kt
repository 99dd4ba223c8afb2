/*
 * Decides which menu courses stay visible when courses form modularity groups, in which one
 * default course stands for a set of variations. Each query first finds a course's group by
 * matching its index against the default or any variation, then reads selection and sold-out flags
 * from the courses list. The visible and hidden lists complement each other, and the class holds
 * no state, so calls can come in any order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.subscription.menu.editable.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.domain.subscription.menu.editable.model.Modularity

class ModularityHelper {

    /**
     * Keeps input order. Courses in no group are always kept. Example: group default 3 with
     * variations 4 and 5, none selected: 3 is kept and 4 and 5 are dropped; once 4 is selected, 4
     * is kept and 3 is dropped.
     */
    fun getCoursesWithoutVariations(
        courses: List<Course>,
        modularityList: List<Modularity>
    ): List<Course> {
        val result = mutableListOf<Course>()
        courses.forEach { course ->
            val shouldShow = shouldShowCourse(modularityList, course, courses)
            if (shouldShow) {
                result.add(course)
            }
        }
        return result
    }

    private fun shouldShowCourse(
        list: List<Modularity>,
        course: Course,
        courses: List<Course>
    ): Boolean {
        // A selected course is shown even when another course of its group is selected too.
        if (course.isSelected) {
            return true
        }
        val courseGroup = getModularityGroup(list, course.index)
        return if (courseGroup != null) {
            getSelectedVariationIndex(courses, courseGroup.variations) == null &&
                courseGroup.defaultCourseIndex == course.index
        } else {
            true
        }
    }

    /**
     * The result is the courses rejected by shouldShowCourse, in their original order.
     */
    fun getCoursesToHide(
        courses: List<Course>,
        modularityList: List<Modularity>
    ): List<Course> = courses.minus(getCoursesWithoutVariations(courses, modularityList)).toList()

    fun getAddonIdsToHide(addons: List<AddOnEditableMenuInfo>): List<String> {
        return addons.filter {
            it.groupType == "modularity"
        }.map { it.recipe.id }
    }

    fun shouldShowModularityButtonOnRecipe(
        addons: List<AddOnEditableMenuInfo>,
        courses: List<Course>,
        modularityList: List<Modularity>,
        index: Int
    ): Boolean {
        // These checks run in order. A sold-out default hides the button even when variations are
        // available, while a selected sold-out variation still shows it.
        val modularityRecipe = getModularityGroup(modularityList, index) ?: return false
        val modularityRecipesIds = modularityRecipe.variations.map { it.index }
        val modularityAddonsRecipesIds = addons.map { it.index }

        val variations = courses.filter { modularityRecipesIds.contains(it.index) }
        val addonVariations = addons.filter { modularityAddonsRecipesIds.contains(it.index) }

        return when {
            variations.isEmpty() && addonVariations.isEmpty() -> false
            courses.firstOrNull { it.index == modularityRecipe.defaultCourseIndex }?.isSoldOut == true -> false
            variations.firstOrNull { it.index == index }?.let { it.isSelected && it.isSoldOut } == true -> true
            variations.any { !it.isSoldOut } -> true
            else -> false
        }
    }

    fun getCountOfSelectedVariations(
        isSelected: Boolean,
        isVariant: Boolean,
        index: Int,
        modularityList: List<Modularity>
    ): Int {
        // Example: group default 3 with variations 4 and 5. Index 4 gives 1 and index 3 gives 0.
        // Any call with isSelected or isVariant false gives 0.
        if (isSelected && isVariant) {
            modularityList.find { modularity ->
                modularity.defaultCourseIndex == index || modularity.variations.any {
                    it.index == index
                }
            }?.let { modularity ->
                return if (modularity.defaultCourseIndex == index) {
                    0
                } else {
                    var count = 0
                    modularity.variations.forEach {
                        if (it.index == index) {
                            count++
                        }
                    }
                    count
                }
            }
        }
        return 0
    }

    fun getDefaultIndexForCourse(index: Int, modularityList: List<Modularity>): Int {
        // -1 means the index belongs to no group.
        return modularityList.find { modularity ->
            modularity.defaultCourseIndex == index || modularity.variations.any {
                it.index == index
            }
        }?.let { it.defaultCourseIndex } ?: -1
    }

    internal fun getModularityGroup(
        modularityList: List<Modularity>,
        index: Int
    ): Modularity? {
        // find returns the first match, so if an index appears in several groups, the earliest
        // group in modularityList wins.
        return modularityList.find { modularity ->
            modularity.defaultCourseIndex == index || modularity.variations.any {
                it.index == index
            }
        }
    }

    /**
     * intersect keeps the order of the selected courses, so the variation selected earliest in
     * courses is returned. Null means no variation of the group is selected.
     */
    private fun getSelectedVariationIndex(
        courses: List<Course>,
        variations: List<Modularity.Variation>
    ): Int? = courses.filter {
        it.isSelected
    }.map { it.index }.intersect(variations.map { it.index }).firstOrNull()
}
