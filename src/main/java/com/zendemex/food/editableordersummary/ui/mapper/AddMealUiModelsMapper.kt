/*
 * Turns the gap between a minimum course count and the chosen course count into error
 * call-to-actions for adding meals. The params choose between one summary row with a pluralised
 * message and one row per missing meal. Both paths return an empty list once the minimum is met,
 * and every row uses the plus icon and the caller's isEnabled flag.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.features.food.editableordersummary.R
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.usecase.MapperList

class AddMealUiModelsMapper(
    private val stringProvider: StringProvider
) : MapperList<AddMealUiModelsMapperParams, EditableOrderSummaryCallToActionUiModel> {
    override fun apply(
        input: AddMealUiModelsMapperParams
    ): List<EditableOrderSummaryCallToActionUiModel> {
        return if (input.isSingleRow) {
            input.toSingleRowUiModel()
        } else {
            input.toUiModel()
        }
    }

    private fun AddMealUiModelsMapperParams.toUiModel(): List<EditableOrderSummaryCallToActionUiModel> {
        val itemsToMinSize = minCourseSize - courseQuantity
        // Each row's AddMeal type carries its 1-based position, so minCourseSize 4 and
        // courseQuantity 2 yield AddMeal(1) and AddMeal(2); a zero or negative gap makes the
        // range, and so the list, empty.
        return (1..itemsToMinSize).map {
            val content = stringProvider.getString("myMenu.editableOrderSummary.selectMeal")
            EditableOrderSummaryCallToActionUiModel(
                text = AnnotatedStringWrapper(content),
                iconRes = R.drawable.ic_plus_outline_24,
                type = EditableOrderSummaryCallToActionUiModel.Type.Error.AddMeal(it),
                isEnabled = isEnabled
            )
        }
    }

    private fun AddMealUiModelsMapperParams.toSingleRowUiModel(): List<EditableOrderSummaryCallToActionUiModel> {
        val itemsToMinSize = minCourseSize - courseQuantity
        return if (itemsToMinSize > 0) {
            // The plural form is chosen by the gap and the [NUMBER] token is then replaced with
            // the gap, so a gap of 2 gets the two-item wording with 2 inserted; the whole text is
            // then styled bold in the error colour.
            val mealContent = stringProvider.getQuantityString(
                "autoSave.eosInfoBannerView.belowMinimum",
                itemsToMinSize
            ).replace("[NUMBER]", itemsToMinSize.toString())
            listOf(
                EditableOrderSummaryCallToActionUiModel(
                    text = AnnotatedStringWrapper(
                        fullText = mealContent,
                        TextDecoration(mealContent, color = R.color.error_600, textWeight = Weight.BOLD)
                    ),
                    iconRes = R.drawable.ic_plus_outline_24,
                    type = EditableOrderSummaryCallToActionUiModel.Type.Error.AddMeals,
                    isEnabled = isEnabled
                )
            )
        } else {
            emptyList()
        }
    }
}
