/*
 * Turns recipe labels into UI label models, filling missing colours from Android colour resources
 * and validating colours before use. Both RecipeLabel entry points convert to RecipeMenu.Label
 * first, so every path ends in createLabelUiModelFromRecipe or getSoldOutLabel. A sold-out,
 * unselected item always gets the sold-out label; a null, EMPTY or badly coloured label becomes
 * RecipeLabelUiModel.EMPTY.
 */
package com.zendemex.food.recipelabel.ui.mapper

import android.content.Context
import com.zendemex.design.extensions.toColorHex
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.recipe.api.domain.model.RecipeLabel
import com.zendemex.food.recipelabel.R
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.model.ColorPresentation
import timber.log.Timber

class DefaultRecipeLabelUiModelMapper(
    private val stringProvider: StringProvider,
    private val context: Context
) : RecipeLabelUiModelMapper {

    /**
     * The single-argument form treats the item as neither sold out nor selected, so the result is
     * always built from the given label.
     */
    override fun toModelForMenu(label: RecipeMenu.Label?): RecipeLabelUiModel =
        toModelForMenu(label, false, false)

    override fun toRecipeLabelUiModel(
        label: RecipeLabel?,
        isSoldOut: Boolean,
        isSelected: Boolean
    ): RecipeLabelUiModel =
        toModelForMenu(label?.toMenuLabel(), isSoldOut, isSelected)

    override fun toModelForMenu(
        label: RecipeMenu.Label?,
        isSoldOut: Boolean,
        isSelected: Boolean
    ): RecipeLabelUiModel = when {
        // Selected sold-out items keep their own label; only unselected ones are replaced.
        isSoldOut && !isSelected -> getSoldOutLabel()
        else -> createLabelUiModelFromRecipe(label)
    }

    /**
     * This skips the sold-out check entirely, and the label can't be null here.
     */
    override fun toModelForNonMenu(label: RecipeLabel): RecipeLabelUiModel =
        createLabelUiModelFromRecipe(label.toMenuLabel())

    private fun RecipeLabel.toMenuLabel(): RecipeMenu.Label {
        return RecipeMenu.Label(
            id = id,
            text = text,
            foregroundColor = foregroundColor,
            backgroundColor = backgroundColor
        )
    }

    /**
     * Colours are resolved from resources through the context, and the text from the localisation
     * key, on every call.
     */
    private fun getSoldOutLabel(): RecipeLabelUiModel {
        val id = "sold-out"
        val foregroundColor = R.color.error_600.toColorHex(context)
        val backgroundColor = R.color.neutral_100.toColorHex(context)
        val text = stringProvider.getString("myMenu.soldOut.label")

        return RecipeLabelUiModel(
            handle = id,
            textColor = foregroundColor,
            placeholderColor = backgroundColor,
            label = text
        )
    }

    private fun createLabelUiModelFromRecipe(label: RecipeMenu.Label?): RecipeLabelUiModel {
        return if (label == null || label == RecipeMenu.Label.EMPTY) {
            RecipeLabelUiModel.EMPTY
        } else {
            val id = label.id
            val text = label.text
            // Defaults apply only when a colour is null; a non-null value that can't be parsed is
            // not replaced and fails the check below.
            val foregroundColor = label.foregroundColor ?: R.color.neutral_800.toColorHex(context)
            val backgroundColor = label.backgroundColor ?: R.color.neutral_100.toColorHex(context)
            val foregroundColorPresentation = ColorPresentation.fromValue(foregroundColor)
            // If either colour fails to parse, the raw value is logged and the whole label is
            // dropped rather than shown with one colour.
            if (foregroundColorPresentation == ColorPresentation.None) {
                Timber.e("$foregroundColor is invalid")
                return RecipeLabelUiModel.EMPTY
            }
            val backgroundColorPresentation = ColorPresentation.fromValue(backgroundColor)
            if (backgroundColorPresentation == ColorPresentation.None) {
                Timber.e("$backgroundColor is invalid")
                return RecipeLabelUiModel.EMPTY
            }

            RecipeLabelUiModel(
                handle = id,
                textColor = foregroundColorPresentation.asHexValue(),
                placeholderColor = backgroundColorPresentation.asHexValue(),
                label = text
            )
        }
    }
}
