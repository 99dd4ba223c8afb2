/*
 * Builds the discount badge shown on an addon card. An addon label is derived from the recipe
 * label and price catalog, then turned into a menu label model that reflects sold-out and selected
 * state. Its text and background colours are each passed through DiscountedColorMapper together
 * with a design-system colour.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import androidx.compose.ui.graphics.toArgb
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.editableordersummary.ui.model.AddonDiscountLabelUiModel
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel

class AddonDiscountLabelUiModelMapper(
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val addonLabelProvider: AddonLabelProvider,
    private val discountedColorMapper: DiscountedColorMapper
) {

    fun apply(
        recipeLabel: RecipeMenu.Label?,
        priceCatalog: AddOnPriceCatalog?,
        isSoldOut: Boolean,
        isSelected: Boolean
    ): AddonDiscountLabelUiModel {
        val addonLabel =
            addonLabelProvider.getAddonLabel(
                recipeLabel = recipeLabel,
                priceCatalog = priceCatalog
            )
        val label =
            recipeLabelUiModelMapper.toModelForMenu(
                label = addonLabel,
                isSoldOut = isSoldOut,
                isSelected = isSelected
            )
        // Both colours are computed before the EMPTY check, so they are mapped even when the badge
        // ends up hidden.
        val updatedTextColor =
            discountedColorMapper.map(
                label.textColor,
                Functional.neutral100.toArgb()
            )
        val updatedPlaceholderColor =
            discountedColorMapper.map(
                label.placeholderColor,
                Functional.error600.toArgb()
            )
        // Only a label equal to RecipeLabelUiModel.EMPTY yields Hidden; any other label is shown
        // with its text and the mapped colours.
        return if (label != RecipeLabelUiModel.EMPTY) {
            AddonDiscountLabelUiModel.Show(
                text = label.label,
                discountBackgroundColor = updatedPlaceholderColor,
                discountTextColor = updatedTextColor
            )
        } else {
            AddonDiscountLabelUiModel.Hidden
        }
    }
}
