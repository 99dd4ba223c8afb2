/*
 * Turns a recipe label into a display model. A menu recipe that is sold out and not orderable gets
 * a fixed sold-out label instead. Missing, empty or unparseable labels become EmptyUiModel, so
 * callers must handle both model types.
 */
package com.zendemex.androidapp.ui.flows.recipe

import android.content.Context
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.base.presentation.model.ColorPresentation
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.extensions.toColorHex
import com.zendemex.domain.recipe.repository.model.RecipeLabel
import com.zendemex.i18n.StringProvider
import timber.log.Timber

class RecipeLabelMapper(
    private val stringProvider: StringProvider,
    private val context: Context
) {

    fun toModelForMenu(recipeLabel: RecipeLabel?, isSoldOut: Boolean, isAvailableToOrder: Boolean): UiModel {
        // Being sold out is not enough. A sold-out recipe that is still available to order keeps
        // its own label.
        return if (isSoldOut && isAvailableToOrder.not()) {
            getSoldOutLabel()
        } else {
            createLabelUiModelFromRecipe(recipeLabel)
        }
    }

    fun toModelForNonMenu(recipeLabel: RecipeLabel?): UiModel {
        return createLabelUiModelFromRecipe(recipeLabel)
    }

    private fun getSoldOutLabel(): RecipeLabelUiModel {
        // Both constants are converted to hex through the context. The background constant is the
        // same value used as the placeholder color in createLabelUiModelFromRecipe.
        val soldOutForegroundColor = 2131099971
        val soldOutBackgroundColor = 2131099975

        return RecipeLabelUiModel(
            handle = "sold-out",
            foregroundColor = soldOutForegroundColor.toColorHex(context),
            backgroundColor = soldOutBackgroundColor.toColorHex(context),
            label = stringProvider.getString("myMenu.soldOut.label")
        )
    }

    private fun createLabelUiModelFromRecipe(recipeLabel: RecipeLabel?): UiModel {
        // RecipeLabel.EMPTY is treated the same as null and yields EmptyUiModel.
        return if (recipeLabel != null && recipeLabel != RecipeLabel.EMPTY) {
            val placeholderColor = 2131099975.toColorHex(context)
            // A missing color falls back to the placeholder, and the placeholder is then validated
            // like any other value.
            val foregroundColor = recipeLabel.foregroundColor ?: placeholderColor
            val backgroundColor = recipeLabel.backgroundColor ?: placeholderColor
            val labelTextPresentation = ColorPresentation.fromValue(foregroundColor)
            // If either color fails to parse, the whole label is dropped with an error log, so a
            // label is never shown with only one valid color.
            if (labelTextPresentation == ColorPresentation.None) {
                Timber.e("$foregroundColor is invalid")
                return UiModel.EmptyUiModel
            }
            val labelColorPresentation = ColorPresentation.fromValue(backgroundColor)
            if (labelColorPresentation == ColorPresentation.None) {
                Timber.e("$backgroundColor is invalid")
                return UiModel.EmptyUiModel
            }
            // The output colors come from the parsed presentations through asHexValue, not from
            // the raw strings.
            RecipeLabelUiModel(
                handle = recipeLabel.id,
                foregroundColor = labelTextPresentation.asHexValue(),
                backgroundColor = labelColorPresentation.asHexValue(),
                label = recipeLabel.text
            )
        } else {
            UiModel.EmptyUiModel
        }
    }
}
