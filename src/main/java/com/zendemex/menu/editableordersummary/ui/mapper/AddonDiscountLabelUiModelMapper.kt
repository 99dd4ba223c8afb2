/*
 * Decides whether an addon shows a discount label and in which colours. The label provider picks a
 * label from the recipe label and price catalog. The recipe label mapper styles it for the
 * sold-out and selected state. Its colour strings are then parsed, falling back to fixed design
 * colours.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import androidx.compose.ui.graphics.toArgb
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.menu.editableordersummary.ui.model.AddonDiscountLabelUiModel

class AddonDiscountLabelUiModelMapper(
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val addonLabelProvider: AddonLabelProvider,
    private val discountedColorMapper: DiscountedColorMapper,
) {
    fun apply(
        label: RecipeMenu.Label?,
        priceCatalog: AddOnPriceCatalog?,
        isSoldOut: Boolean,
        isSelected: Boolean,
    ): AddonDiscountLabelUiModel {
        // Both inputs are nullable and are passed through as they are. The provider decides what a
        // missing label or catalog yields.
        val addonLabel = addonLabelProvider.getAddonLabel(label = label, priceCatalog = priceCatalog)
        val addonLabelModel =
            recipeLabelUiModelMapper.toModelForMenu(
                label = addonLabel,
                isRecipeSoldOut = isSoldOut,
                isRecipeSelected = isSelected,
            )
        // Colour strings that cannot be parsed fall back to neutral100 for the text and error600
        // for the placeholder, both converted to ARGB ints.
        val textColor =
            discountedColorMapper.map(
                color = addonLabelModel.textColor,
                defaultColor = ZestColor.Functional.neutral100.toArgb(),
            )
        val placeholderColor =
            discountedColorMapper.map(
                color = addonLabelModel.placeholderColor,
                defaultColor = ZestColor.Functional.error600.toArgb(),
            )
        // Both colours are computed even when the result ends up Hidden.
        return when {
            // Only a label model different from the EMPTY constant is shown. Anything equal to
            // EMPTY hides the label.
            addonLabelModel != RecipeLabelUiModel.EMPTY -> {
                AddonDiscountLabelUiModel.Show(
                    title = addonLabelModel.label,
                    discountTextColor = textColor,
                    placeholderColor = placeholderColor,
                )
            }

            else -> AddonDiscountLabelUiModel.Hidden
        }
    }
}
