/*
 * Turns each RecipeTagUiModel variant into a design-system ZestTagView.UiModel. apply dispatches
 * to a private toZest extension per variant. Only the Highlighted path uses the injected
 * RecipeTagColorMapper, through getTagColors, to turn color strings into ints; the other variants
 * use fixed colors.
 */
package com.zendemex.food.recipetags.ui.mapper

import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zendemex.design.component.tag.ZestTagView
import com.zendemex.design.component.tag.ZestTagView.TestTags
import com.zendemex.design.foundation.ZestColor
import com.zendemex.food.recipetags.ui.model.RecipeTagUiModel
import timber.log.Timber

class RecipeTagUiModelMapper(
    private val recipeTagColorMapper: RecipeTagColorMapper
) {

    /**
     * The when has no else branch, so a new RecipeTagUiModel variant won't compile until it gets a
     * mapping here.
     */
    fun apply(model: RecipeTagUiModel): ZestTagView.UiModel =
        when (model) {
            is RecipeTagUiModel.Icon -> model.toZest()
            is RecipeTagUiModel.Regular -> model.toZest()
            is RecipeTagUiModel.Highlighted -> model.toZest()
            is RecipeTagUiModel.Promoted -> model.toZest()
        }

    /**
     * Icon-only tag whose test tag appends the id, so an iconId of 7 yields TAG_ICON7.
     */
    private fun RecipeTagUiModel.Icon.toZest() =
        ZestTagView.UiModel(
            0,
            icon = ZestTagView.UiModel.IconUiModel(
                iconId = iconId,
                accessibilityIconName = accessibilityIconName
            ),
            testTags = TestTags(
                iconTestTag = "TAG_ICON$iconId"
            )
        )

    /**
     * Text-only tag in a fixed neutral700 ARGB color, with no icon or test tags.
     */
    private fun RecipeTagUiModel.Regular.toZest() =
        ZestTagView.UiModel(
            0,
            coloredText = ZestTagView.UiModel.ColoredTextUiModel(
                text = name,
                color = ZestColor.Functional.neutral700.toArgb(),
                accessibilityText = accessibilityName
            )
        )

    private fun RecipeTagUiModel.Highlighted.toZest(): ZestTagView.UiModel {
        // Both colors resolve together, so one unparseable string replaces both with the fallback
        // pair.
        val (background, foreground) = backgroundColor.getTagColors(foregroundColor)
        // With no iconId the tag gets IconUiModel.EMPTY, and its test tag is plain TAG_ICON
        // without an id.
        val appliedIconModel = iconId?.let { nnIconId ->
            ZestTagView.UiModel.IconUiModel(
                iconId = nnIconId,
                iconColor = foreground
            )
        } ?: ZestTagView.UiModel.IconUiModel.EMPTY

        val coloredText = ZestTagView.UiModel.ColoredTextUiModel(
            text = name,
            color = foreground
        )

        return ZestTagView.UiModel(
            background,
            icon = appliedIconModel,
            coloredText = coloredText,
            testTags = TestTags(
                iconTestTag = iconId?.let { nnIconId -> "TAG_ICON$nnIconId" } ?: "TAG_ICON"
            )
        )
    }

    /**
     * Receiver is the background color string; returns a Pair of background and foreground ints.
     * Only IllegalArgumentException is caught, so other failures from the color mapper reach the
     * caller.
     */
    private fun String.getTagColors(foregroundColorString: String) =
        try {
            val background = recipeTagColorMapper.apply(this)
            val foreground = recipeTagColorMapper.apply(foregroundColorString)
            background to foreground
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            // Unparseable colors fall back to a transparent background with black foreground
            Color.TRANSPARENT to Color.BLACK
        }

    /**
     * Produces the same output as the Icon mapping, so promoted and icon tags render identically.
     */
    private fun RecipeTagUiModel.Promoted.toZest() =
        ZestTagView.UiModel(
            0,
            icon = ZestTagView.UiModel.IconUiModel(
                iconId = iconId,
                accessibilityIconName = accessibilityIconName
            ),
            testTags = TestTags(
                iconTestTag = "TAG_ICON$iconId"
            )
        )
}
