/*
 * Builds the summary list entries for selected recipe courses, under a header built from the
 * selected course count. PricesMapper supplies two price strings per course from the country, the
 * course, its modular add-on and the modular add-on count, and each non-empty string becomes a
 * plain price line. Increase buttons are deactivated by the shared max-quantity check, sold-out
 * status or a Limited selection cap. Decrease buttons are always enabled.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.menu.editableordersummary.ui.model.SelectedItems
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.Weight

class SelectedCoursesMapper(
    private val quantityHeaderUiModelMapper: QuantityHeaderUiModelMapper,
    private val pricesMapper: PricesMapper,
    private val stringProvider: StringProvider
) {

    fun toSelectedCourses(
        country: Country,
        selectedCourses: List<SelectedCourse>,
        selectedCoursesQuantity: Int,
        maxQuantity: Int,
        selectedModularAddonsQuantity: Int
    ) =
        SelectedItems(
            header = quantityHeaderUiModelMapper.applyCoursesHeader(selectedCoursesQuantity),
            items = buildList {
                // Computed once for all courses, so reaching maxQuantity deactivates every
                // increase button at the same time.
                val shouldDisableIncreaseButton = selectedCoursesQuantity == maxQuantity
                selectedCourses.map {
                    // The pair is destructured as (extraCost, price): extraCost becomes the first
                    // price line and price the second.
                    val (extraCost, price) = pricesMapper.apply(
                        country,
                        it.course,
                        it.selectedModularAddon,
                        selectedModularAddonsQuantity
                    )
                    // Course entries have no add-on type or SKU, so those fields are empty and
                    // quantityInType is 0.
                    EditableOrderSummaryListEntryUiModel(
                        typeSection = EMPTY,
                        addonSku = EMPTY,
                        quantityInType = 0,
                        recipeId = it.course.recipe.id,
                        name = it.course.recipe.name,
                        price = getAnnotatedStringWrapper(extraCost),
                        priceLineTwo = getAnnotatedStringWrapper(price),
                        imageUrl = it.course.recipe.image,
                        addonSelectedQuantity = it.quantity,
                        increaseButtonState = getIncreaseButtonState(it, shouldDisableIncreaseButton),
                        increaseButtonContentDescription = stringProvider.getString(
                            "myMenu.editableOrderSummary.accessibility.increaseRecipe",
                            it.course.recipe.name,
                        ),
                        decreaseButtonState = ButtonState.Enabled,
                        decreaseButtonContentDescription = stringProvider.getString(
                            "myMenu.editableOrderSummary.accessibility.decreaseRecipeAmount",
                            it.course.recipe.name,
                        )
                    ).also {
                        // Entries are collected by add on the buildList receiver.
                        add(it)
                    }
                }
            }
        )

    private fun getIncreaseButtonState(
        selectedCourse: SelectedCourse,
        shouldDisableIncreaseButton: Boolean
    ): ButtonState {
        // Only CourseSelection.Limited carries a limit; any other selection counts as not reached.
        // E.g. limit 2 with quantity 2 deactivates the button.
        val isTypeSelectionLimitReached = (selectedCourse.course.selection as? CourseSelection.Limited)?.let {
            it.limit == selectedCourse.quantity
        } ?: false
        return if (shouldDisableIncreaseButton ||
            selectedCourse.course.isSoldOut ||
            isTypeSelectionLimitReached
        ) {
            ButtonState.Deactivated
        } else {
            ButtonState.Enabled
        }
    }

    /**
     * An empty string gives AnnotatedStringWrapper.EMPTY instead of a styled empty text, so a
     * course without an extra cost gets an empty line.
     */
    private fun getAnnotatedStringWrapper(extraCost: String) = when {
        extraCost.isNotEmpty() -> AnnotatedStringWrapper.toAnnotatedStringWrapper(
            priceText = extraCost,
            decoration = Decoration.NONE,
            textColor = R.color.neutral_800,
            weight = Weight.LIGHT
        )
        else -> AnnotatedStringWrapper.EMPTY
    }

    private companion object {
        /**
         * Fills the add-on-only fields of course entries.
         */
        private const val EMPTY = ""
    }
}
