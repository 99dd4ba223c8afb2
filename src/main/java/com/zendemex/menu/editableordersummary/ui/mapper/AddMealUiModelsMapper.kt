/*
 * Produces one add-meal call to action for each meal slot still open below the limit. Every item
 * shares the same localised text. An item switches to the error type and gets a plus icon only
 * when more meals can be added and an error is requested.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

class AddMealUiModelsMapper(
    private val stringProvider: StringProvider,
) {
    fun toUiModel(
        mealLimit: Int,
        selectedCount: Int,
        showError: Boolean,
    ): List<EditableOrderSummaryCallToActionUiModel> {
        // Subtraction binds tighter than the range operator, so this is 1..(mealLimit -
        // selectedCount). With a limit of 4 and 1 selected, the slots are 1, 2 and 3. When
        // selectedCount reaches or passes the limit, the range and the returned list are empty.
        val mealSizeRange = 1..mealLimit - selectedCount
        return mealSizeRange.map {
            EditableOrderSummaryCallToActionUiModel(
                text =
                    AnnotatedStringWrapper(
                        stringProvider.getString(
                            menuEditableOrderSummarySelectMealCallToAction,
                        ),
                    ),
                icon = getIcon(selectedCount < mealLimit, showError),
                type =
                    getEditableOrderSummaryCallToActionType(
                        it,
                        selectedCount < mealLimit,
                        showError,
                    ),
            )
        }
    }

    /**
     * A plus icon is shown only in the error state. Otherwise the icon is null and the model has
     * none.
     */
    private fun getIcon(
        canAddMore: Boolean,
        showError: Boolean,
    ): Int? = if (canAddMore && showError) R.drawable.ic_plus_outline_24 else null

    /**
     * The slot number is carried in the type so the click can tell which slot was tapped. The
     * canAddMore flag is the same for every slot in one call.
     */
    private fun getEditableOrderSummaryCallToActionType(
        meal: Int,
        canAddMore: Boolean,
        showError: Boolean,
    ): EditableOrderSummaryCallToActionUiModel.Type =
        if (canAddMore && showError) {
            EditableOrderSummaryCallToActionUiModel.Type.Error.AddMeal(meal)
        } else {
            EditableOrderSummaryCallToActionUiModel.Type.AddMeal(meal)
        }

    private companion object {
        const val menuEditableOrderSummarySelectMealCallToAction = "myMenu.editableOrderSummary.selectMeal"
    }
}
