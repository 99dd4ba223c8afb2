/*
 * Builds the footer model for a recipe already in the box: a quantity title, a servings subtitle,
 * and a pair of stepper buttons with accessibility labels. map reads the quantity and selection
 * from selection.local and the enable flags from the selection itself. getServingAndSurcharge
 * picks between two plural strings depending on whether the mapped surcharge equals
 * SurchargeUiModel.EMPTY.
 */
package com.zendemex.food.recipeselector.ui.mapper

import com.zendemex.food.recipeselector.domain.model.EditableWeekRecipeSelectionInfo
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider

class SelectedCourseFooterUiModelMapper(
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper,
    private val stringProvider: StringProvider
) {
    fun map(
        recipeName: String,
        servings: Int,
        selection: EditableWeekRecipeSelectionInfo,
        courseSurchargeInfo: SurchargeInfo?
    ): EditableRecipeFooterUiModel.Selected {
        val selectedQuantityText = stringProvider.getString(
            "multipleUp.quantityInYourBox",
            selection.local.quantity
        )
        // A null courseSurchargeInfo falls back to EMPTY, as does a mapper result equal to EMPTY;
        // either way the subtitle shows servings only.
        val servingAndSurchargeText = getServingAndSurcharge(
            servings,
            courseSurchargeInfo?.let(courseSurchargeMapper::apply)
                ?: SurchargeUiModel.EMPTY
        )
        // Both labels end with the recipe name, giving "<increment text>, <recipeName>".
        val addDescription = stringProvider.getString("increment.accessibility") + ", " + recipeName
        val removeDescription = stringProvider.getString("decrement.accessibility") + ", " + recipeName
        // Both selectors are visible only while selection.local.isSelected is true. Each is
        // enabled only when interaction is enabled and its own direction is allowed, so
        // canDecrease gates the left (REMOVE) selector and canIncrease gates the right (ADD) one.
        return EditableRecipeFooterUiModel.Selected(
            stepperValue = selection.local.quantity,
            quantityTitle = selectedQuantityText,
            servingAndPriceSubtitle = servingAndSurchargeText,
            leftSelector = EditableRecipeFooterUiModel.Selector(
                enabled = selection.isInteractionEnabled && selection.canDecrease,
                isVisible = selection.local.isSelected,
                accessibility = removeDescription,
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
            ),
            rightSelector = EditableRecipeFooterUiModel.Selector(
                enabled = selection.isInteractionEnabled && selection.canIncrease,
                isVisible = selection.local.isSelected,
                accessibility = addDescription,
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.ADD
            ),
            itemAccessibility = selectedQuantityText,
            quantityTitleAccessibility = selectedQuantityText + ", " + recipeName,
            isEnabled = selection.isInteractionEnabled
        )
    }

    private fun getServingAndSurcharge(servings: Int, surchargeModel: SurchargeUiModel): String =
        if (surchargeModel != SurchargeUiModel.EMPTY) {
            // servings serves both as the plural count and as the first format argument, with the
            // surcharge price as the second; for example, servings 2 picks the plural form and
            // fills in 2 and the price.
            stringProvider.getQuantityString(
                "multipleUp.servingAndSurcharge",
                servings,
                servings, surchargeModel.price
            )
        } else {
            stringProvider.getQuantityString("multipleUp.serving", servings, servings)
        }
}
