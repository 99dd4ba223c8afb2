/*
 * Renders the recipe details row that leads into the cooking steps: a single-line title and a
 * chevron, with taps passed to the caller. One enable flag from the model drives both whether the
 * row reacts to taps and how faded the chevron is, through getIconTint.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.ui.model.details.CookingSectionUiModel

/**
 * Displays a single row with the cooking section title and a chevron icon.
 *
 * The row is clickable only when [CookingSectionUiModel.enableCookingSteps] is true; nothing is shown for the empty model.
 */
@Composable
fun RecipeCookingSteps(
    modifier: Modifier = Modifier,
    uiModel: CookingSectionUiModel,
    onSectionClicked: () -> Unit,
) {
    // Returning before remember means an empty model composes nothing, not even the interaction
    // source.
    if (uiModel == CookingSectionUiModel.EMPTY) return

    // remember keeps one interaction source across recompositions, so the press state that the
    // ripple follows is not reset.
    val interactionSource = remember { MutableInteractionSource() }
    val ripple = androidx.compose.material.ripple()

    // The flag is read once so that click handling and icon tint always agree.
    val enable = uiModel.enableCookingSteps

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
                enabled = enable,
                onClick = { onSectionClicked() },
            )
            .padding(ZestSpacing.small_2)
            .testTag("recipe_cooking_steps_view_tag"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With maxLines 1 and Ellipsis, a long title is cut off with an ellipsis instead of
        // wrapping, so the row stays one line tall.
        Text(
            text = uiModel.startCookingSectionTitle,
            modifier = Modifier.testTag("recipe_cooking_steps_text_tag"),
            color = ZestColor.Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.headlineMedium,
        )
        // A null contentDescription marks the chevron as decorative, so the title text carries the
        // meaning for accessibility.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_outline_24),
            contentDescription = null,
            modifier = Modifier.padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.extraSmall,
                bottom = ZestSpacing.extraSmall,
            ),
            tint = getIconTint(enable),
        )
    }
}

@Composable
private fun getIconTint(enable: Boolean): Color {
    // For example, disabled gives alpha 0.41 for a faded chevron, and enabled gives full opacity.
    val alpha = when {
        enable -> 1.0f
        else -> 0.41f
    }
    // copy changes only the alpha, so the chevron keeps the title's neutral800 colour.
    return ZestColor.Functional.neutral800.copy(alpha)
}
