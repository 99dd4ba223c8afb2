/*
 * Turns MealsData into domain Meals by mapping each raw meal, in the given order, to a Course,
 * with charge, recipe and modularity conversion handled by injected mappers. Each course can also
 * carry modular add-ons, found through the modularity entry whose default course index equals this
 * meal's index.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.MealRaw
import com.zendemex.androidapp.data.menu.datasource.model.MealSelectionRaw
import com.zendemex.androidapp.data.menu.datasource.model.ModularityRaw
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.model.Meals
import com.zendemex.domain.menu.model.ModularAddon

class MealsDomainMapper(
    private val recipeMenuDomainMapper: RecipeMenuDomainMapper,
    private val courseModularityMapper: CourseModularityMapper,
    private val chargeMapper: ChargeMapper,
) {

    /**
     * The preselect argument controls how add-ons are attached; item.mealsPreselected is separate
     * and is only copied into Meals.
     */
    fun apply(item: MealsData, preselect: Boolean): Meals {
        val courses = getCourses(item.mealsRaw, item.modularityAddOns, item.modularity, preselect)
        return Meals(courses, item.mealsReady, item.mealsPreselected)
    }

    private fun getCourses(
        mealsRaw: List<MealRaw>,
        addOnsRaw: List<Addon>,
        modularityRaw: List<ModularityRaw>?,
        preselect: Boolean,
    ): List<Course> {
        return mealsRaw.map { mealRaw ->
            val charge = chargeMapper.apply(mealRaw.charge)
            val selection = getCourseSelection(mealRaw.selection)
            val recipe = recipeMenuDomainMapper.apply(mealRaw.recipe)
            val modularity =
                courseModularityMapper.apply(
                    mealRaw,
                    mealsRaw,
                    modularityRaw
                )
            // When preselect is true, add-ons are always resolved; otherwise a course whose
            // modularity mapped to non-null gets null add-ons, so the two are never both set in
            // that case.
            val modularAddons = if (preselect) {
                getModularAddOn(mealRaw, addOnsRaw, modularityRaw)
            } else {
                if (modularity != null) {
                    null
                } else {
                    getModularAddOn(mealRaw, addOnsRaw, modularityRaw)
                }
            }
            // A null isSoldOut is read as not sold out.
            Course(
                mealRaw.index,
                mealRaw.isSoldOut ?: false,
                charge,
                selection,
                recipe,
                modularity,
                modularAddons,
            )
        }
    }

    private fun getModularAddOn(
        mealRaw: MealRaw,
        addOnsRaw: List<Addon>,
        modularityRaw: List<ModularityRaw>?
    ): List<ModularAddon>? {
        // Yields null when modularityRaw is null or no entry has this meal as its default course;
        // add-on indices missing from addOnsRaw are dropped by mapNotNull, and an add-on counts as
        // selected when its linkedCourses include this meal's index.
        return modularityRaw
            ?.find { it.defaultCourseIndex == mealRaw.index }
            ?.addOns
            ?.mapNotNull { addOnData ->
                addOnsRaw.find { addOnData.index == it.index }
                    ?.let { addOnRaw ->
                        ModularAddon(
                            recipeName = addOnData.title,
                            addon = addOnRaw,
                            isSelected = addOnRaw.linkedCourses.any { linkedCourse -> linkedCourse.index == mealRaw.index }
                        )
                    }
            }
    }

    private fun getCourseSelection(selectionRaw: MealSelectionRaw?): CourseSelection =
        when {
            selectionRaw == null -> CourseSelection.Unlimited(0)
            // A limit of 0 counts as unlimited and a null quantity as 0, so limit 0 with quantity
            // 2 gives Unlimited(2), while limit 3 with a null quantity gives Limited(3, 0).
            selectionRaw.limit == null || selectionRaw.limit == 0 -> CourseSelection.Unlimited(
                selectionRaw.quantity ?: 0
            )
            else -> CourseSelection.Limited(selectionRaw.limit, selectionRaw.quantity ?: 0)
        }

}
