/*
 * Maps the bundled MealsData into the domain Meals model, producing one Course per raw meal in the
 * same order. Each course takes its charge, variations and recipe from the injected mappers and
 * its selection from the raw selection. Its add-on pairing comes from matching modularity entries
 * and the already-mapped modularity add-ons against the meal's index.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.MealRaw
import com.zendemex.data.menu.datasource.model.MealSelectionRaw
import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.model.Meals
import com.zendemex.domain.menu.model.ModularAddon

class MealsDomainMapper(
    private val recipeMenuDomainMapper: RecipeMenuDomainMapper,
    private val courseModularityMapper: CourseModularityMapper,
    private val chargeMapper: ChargeMapper
) {
    fun apply(item: MealsData): Meals {
        val courses = item.getCourses()
        return Meals(
            courses = courses,
            mealsReady = item.mealsReady,
            mealsPreselected = item.mealsPreselected
        )
    }

    private fun MealsData.getCourses(): List<Course> {
        return mealsRaw.map { mealRaw ->
            Course(
                index = mealRaw.index,
                isSoldOut = mealRaw.isSoldOut ?: false,
                charge = chargeMapper.apply(mealRaw.charge),
                selection = mealRaw.selection.toCourseSelection(),
                variations = courseModularityMapper.apply(mealRaw, mealsRaw, modularity),
                recipe = recipeMenuDomainMapper.apply(mealRaw.recipe),
                addonsPairing = getAddonPairing(mealRaw),
            )
        }
    }

    private fun MealsData.getAddonPairing(
        mealRaw: MealRaw
    ): AddonsPairing {
        // The first modularity entry whose defaultCourseIndex equals the meal index is used; if
        // none matches, both headline and addons end up null.
        val modularityRaw = modularity?.find {
            it.defaultCourseIndex == mealRaw.index
        }

        return AddonsPairing(
            headline = modularityRaw?.addOnsHeadline,
            addons = modularityRaw?.addOns?.mapNotNull { modularAddonRaw ->
                modularityAddOns.find { it.index == modularAddonRaw.index }?.run {
                    ModularAddon(
                        title = modularAddonRaw.title,
                        addon = this,
                        isSelected = this.linkedCourses.any { it.index == mealRaw.index }
                    )
                }
            }
        )
    }

    private fun MealSelectionRaw?.toCourseSelection(): CourseSelection {
        // A missing selection is treated as unlimited with quantity 0.
        if (this == null) return CourseSelection.Unlimited(0)

        return when {
            // A null or zero limit means unlimited; for example, limit 3 with a null quantity
            // gives Limited(3, 0).
            limit == null || limit == 0 -> CourseSelection.Unlimited(quantity ?: 0)
            else -> CourseSelection.Limited(limit = limit, quantity = quantity ?: 0)
        }
    }
}
