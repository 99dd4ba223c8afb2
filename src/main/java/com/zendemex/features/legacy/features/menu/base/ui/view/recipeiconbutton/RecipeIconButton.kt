/*
 * Draws a round, flat icon button on a half-transparent dark background, or draws nothing at all
 * when hidden.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.recipeiconbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation

@Composable
internal fun RecipeIconButton(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    iconId: Int,
    accessibility: String = "",
    onRecipeIconButtonClick: (() -> Unit)?,
) {
    // When isVisible is false nothing is composed here, so no button is placed.
    if (isVisible) {
        ZestIconButton(
            icon = iconId,
            onClick = { onRecipeIconButtonClick?.invoke() },
            modifier = modifier,
            colors = ZestButtonColors(
                backgroundColor = ZestColor.Functional.neutral800.copy(alpha = 0.5f),
                Color.Unspecified,
            ),
            cornerRadius = ZestCornerRadius.full,
            elevation = ZestElevation.none,
            contentDescription = accessibility,
        )
    }
}
