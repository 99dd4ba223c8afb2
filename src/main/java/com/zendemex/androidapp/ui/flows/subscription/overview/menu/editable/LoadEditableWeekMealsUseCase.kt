/*
 * Turns a week's courses into editable recipe items, using the maximum meal count that
 * GetMaxMealSizeUseCase emits for the week. Each item carries a default serving size, surcharge
 * info, and flags for showing add and decrement controls. The flags compare the number of selected
 * courses against that maximum, and each course's quantity against its own limit.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase
import com.zendemex.domain.menu.model.toRecipeInfo
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.CourseSelection
import com.zendemex.domain.menu.repository.model.NewCourseCharge
import io.reactivex.rxjava3.core.Single

class LoadEditableWeekMealsUseCase(
    private val surchargeMapper: SurchargeMapper,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
) {

    fun build(params: Params): Single<List<EditableRecipeItem>> {
        // The week is keyed by delivery date and subscription id, and all mapping runs inside map,
        // so it happens once per emitted maximum.
        return getMaxMealSizeUseCase.build(WeekId(params.deliveryDateId, params.subscriptionId))
            .map {
                val maxMealsAvailable = it
                // This counts the selected courses, not the sum of their quantities: three
                // selected courses with quantity 2 each count as 3.
                val maxMealsSelected = params.courses.count { course -> course.isSelected }
                params.courses.map { course ->
                    val defaultServingSize = getDefaultServingSize(course.charge)

                    // This depends only on the two counts, so it is the same for every course. For
                    // example, a maximum of 4 with 3 selected gives 4 - 3 = 1 > 0, which means
                    // true.
                    val isLimitForPlanNotReached = isLimitForPlanNotReached(maxMealsAvailable, maxMealsSelected)

                    // Decrement shows when this course has hit its own limit or when the whole
                    // plan is full.
                    val showDecrement = !isLimitForRecipeNotReached(course, maxMealsAvailable) || !isLimitForPlanNotReached
                    // A seamless upgrade shows the add control even when the plan is full.
                    val showAddRecipe = params.isSeamlessUpgradeAvailable || isLimitForPlanNotReached
                    EditableRecipeItem(
                        id = course.recipe.id,
                        quantity = course.selection.quantity,
                        eligible = !course.isSoldOut,
                        recipeInfo = course.recipe.toRecipeInfo(),
                        classicRecipeInfo = null,
                        selectionData = EditableRecipeItem.SelectionData(
                            defaultServingSize = defaultServingSize,
                            surchargeInfo = surchargeMapper.mapSurcharge(course),
                            showAddRecipe = showAddRecipe,
                            showDecrement = showDecrement,
                        ),
                    )
                }
            }
    }

    /**
     * Returns -1 when the charge is not a Charge or it has no servings.
     */
    private fun getDefaultServingSize(charge: NewCourseCharge): Int {
        return when (charge) {
            is NewCourseCharge.Charge -> charge.servings ?: -1
            else -> -1
        }
    }

    private fun isLimitForRecipeNotReached(course: Course, maxMealsAvailable: Int): Boolean {
        val selection = course.selection
        // A Limited selection uses its own limit, and any other selection falls back to the week
        // maximum. For example, a limit of 2 with quantity 2 gives 2 < 2, so the limit is reached.
        val availableMealsLimit = (selection as? CourseSelection.Limited)?.limit ?: maxMealsAvailable
        return course.selection.quantity < availableMealsLimit
    }

    private fun isLimitForPlanNotReached(maxMealsAvailable: Int, maxMealsSelected: Int) = maxMealsAvailable - maxMealsSelected > 0

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val courses: List<Course>,
        val isSeamlessUpgradeAvailable: Boolean,
    )
}
