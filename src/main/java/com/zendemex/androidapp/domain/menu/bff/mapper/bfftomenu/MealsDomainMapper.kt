/*
 * Turns raw meals into domain courses in input order and wraps them, with the ready flag, into
 * Meals. Each course gets its sold-out flag, with null read as false, along with a charge, a
 * selection rule and a recipe from the shared recipe mapper.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu

import com.zendemex.androidapp.data.bff.datasource.model.ChargeRaw
import com.zendemex.androidapp.data.bff.datasource.model.MealRaw
import com.zendemex.androidapp.data.bff.datasource.model.MealSelectionRaw
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.CourseSelection
import com.zendemex.androidapp.domain.menu.bff.model.Meals
import com.zendemex.androidapp.domain.menu.bff.model.NewCourseCharge

class MealsDomainMapper(private val recipeMenuDomainMapper: RecipeMenuDomainMapper) {
    fun apply(item: MealsData) =
        Meals(getCourses(item.mealsRaw), item.mealsReady)

    private fun getCourses(meals: List<MealRaw>): List<Course> = meals.map { mealRaw ->
        Course(
            mealRaw.index,
            mealRaw.isSoldOut ?: false,
            getNewCourseCharge(mealRaw.charge),
            getCourseSelection(mealRaw.selection),
            recipeMenuDomainMapper.apply(mealRaw.recipe)
        )
    }

    /**
     * No selection means unlimited with 0 chosen, and a null or 0 limit is also treated as
     * unlimited. Any other limit gives Limited, and a missing quantity counts as 0. For example,
     * limit 3 with quantity null gives Limited(3, 0).
     */
    private fun getCourseSelection(mealSelection: MealSelectionRaw?): CourseSelection =
        when {
            mealSelection == null -> CourseSelection.Unlimited(0)
            mealSelection.limit == null || mealSelection.limit == 0 ->
                CourseSelection.Unlimited(mealSelection.quantity ?: 0)
            else -> CourseSelection.Limited(mealSelection.limit!!, mealSelection.quantity ?: 0)
        }

    /**
     * A null charge maps to NoCharge. Otherwise the reason is stored through its value field, and
     * label, amounts and servings are copied unchanged.
     */
    private fun getNewCourseCharge(courseCharge: ChargeRaw?): NewCourseCharge =
        courseCharge?.let { charge ->
            NewCourseCharge.Charge(
                charge.label,
                charge.unitAmount,
                charge.totalAmount,
                charge.reason.value,
                charge.servings
            )
        } ?: NewCourseCharge.NoCharge
}
