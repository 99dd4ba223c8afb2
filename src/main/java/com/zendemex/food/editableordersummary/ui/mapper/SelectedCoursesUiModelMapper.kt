/*
 * Builds the course section of the editable order summary. Each SelectedCourse becomes one list
 * row with stepper states, accessibility labels, a customization nudge, a surcharge and a servings
 * line, under a header from QuantityHeaderUiModelMapper. toSelectedCourses computes the overall
 * cap once. For each row it then asks getIncreaseButtonState, the nudge mapper and
 * SelectedCourseSurchargeUiModelMapper for their parts. No state is kept between calls.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.food.editableordersummary.ui.model.ListEntrySurchargeUiModel
import com.zendemex.food.editableordersummary.ui.model.SelectedItems
import com.zendemex.food.recipecustomization.api.ui.mapper.CustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.localisation.StringProvider

class SelectedCoursesUiModelMapper(
    private val quantityHeaderUiModelMapper: QuantityHeaderUiModelMapper,
    private val stringProvider: StringProvider,
    private val editableOrderSummaryCustomizationNudgeUiModelMapper: CustomizationNudgeUiModelMapper,
    private val surchargeUiModelMapper: SelectedCourseSurchargeUiModelMapper
) {

    fun toSelectedCourses(
        country: Country,
        selectedCourses: List<SelectedCourse>,
        coursesQuantity: Int,
        maxCourseQuantity: Int,
        numberOfPeople: Int,
        isUiEnabled: Boolean
    ): SelectedItems {
        // This is compared once for all rows. Unlike the addon caps, 0 is not read as "no limit",
        // so equal values such as 0 and 0 deactivate every plus button.
        val maximumCourseSelected = coursesQuantity == maxCourseQuantity
        // Inside run, recipe and this refer to selectedCourse.course. Rows keep the input order
        // and are keyed by recipe id alone.
        val selectedItems = selectedCourses.map { selectedCourse ->
            selectedCourse.course.run {
                EditableOrderSummaryListEntryUiModel(
                    addonType = "",
                    addonSku = "",
                    stepperValue = selectedCourse.quantity,
                    recipeId = recipe.id,
                    name = recipe.name,
                    imageUrl = recipe.image,
                    addonSelectedQuantity = selectedCourse.quantity,
                    increaseButtonState = getIncreaseButtonState(
                        selectedCourse,
                        maximumCourseSelected,
                        isUiEnabled
                    ),
                    increaseButtonAccessibility = stringProvider.getString(
                        "myMenu.editableOrderSummary.accessibility.increaseRecipe",
                        selectedCourse.course.recipe.name
                    ),
                    decreaseButtonState = if (isUiEnabled) ButtonState.Enabled else ButtonState.Disabled,
                    decreaseButtonAccessibility = stringProvider.getString(
                        "myMenu.editableOrderSummary.accessibility.decreaseRecipeAmount",
                        selectedCourse.course.recipe.name
                    ),
                    customizationNudgeUiModel = getRecipeCustomizationNudgeUiModel(this),
                    surchargeUiModel = getSurchargeUiModel(selectedCourse, country),
                    numberOfServings = getNumberOfServings(numberOfPeople, selectedCourse.quantity),
                    key = recipe.id
                )
            }
        }
        // The header counts coursesQuantity as passed in, not the sum of the rows' quantities.
        val quantityHeader = quantityHeaderUiModelMapper.applyCoursesHeader(coursesQuantity)
        return SelectedItems(
            header = quantityHeader,
            items = selectedItems
        )
    }

    /**
     * A disabled UI always gives Disabled. The overall cap, a sold-out course or a reached
     * per-course limit give Deactivated. Otherwise the button is Enabled.
     */
    private fun getIncreaseButtonState(
        selectedCourse: SelectedCourse,
        maximumCourseSelected: Boolean,
        isUiEnabled: Boolean
    ): ButtonState {
        // Only a Limited selection can reach its limit, and only when the limit exactly equals the
        // chosen quantity. Any other selection kind never blocks the button here.
        val courseCountReached = (selectedCourse.course.selection as? CourseSelection.Limited)
            ?.takeIf { it.limit == selectedCourse.quantity } != null
        return when {
            !isUiEnabled -> ButtonState.Disabled
            maximumCourseSelected || selectedCourse.course.isSoldOut || courseCountReached -> ButtonState.Deactivated
            else -> ButtonState.Enabled
        }
    }

    /**
     * Passes the course's variations, index, isSelected and isSoldOut to the nudge mapper, which
     * decides the nudge.
     */
    private fun getRecipeCustomizationNudgeUiModel(course: Course): CustomizationNudgeUiModel =
        editableOrderSummaryCustomizationNudgeUiModelMapper.apply(
            course.variations,
            course.index,
            course.isSelected,
            course.isSoldOut
        )

    /**
     * Bundles the quantity, country, charge and recipe label. The surcharge mapper returns its
     * empty model for a charge that is not CourseCharge.Charge or whose amounts are both zero.
     */
    private fun getSurchargeUiModel(selectedCourse: SelectedCourse, country: Country): ListEntrySurchargeUiModel {
        return surchargeUiModelMapper.apply(
            SelectedCourseSurchargeUiModelMapper.Info(
                selectedCourse.quantity,
                country,
                selectedCourse.course.charge,
                selectedCourse.course.recipe.label
            )
        )
    }

    /**
     * The plural form follows numberOfPeople, while the number shown is the total servings. For
     * example, 2 people and quantity 3 pick the form for 2 and pass 6.
     */
    private fun getNumberOfServings(numberOfPeople: Int, quantity: Int) =
        stringProvider.getQuantityString(
            key = "editableOrderSummary.selectedCourse.perServing",
            count = numberOfPeople,
            numberOfPeople * quantity
        )
}
