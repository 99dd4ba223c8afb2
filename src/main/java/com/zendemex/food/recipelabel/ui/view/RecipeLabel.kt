/*
 * Draws a recipe label as a composable: RecipeLabel decides whether anything shows and paints a
 * neutral strip, and LabelText draws the label text on a pill whose colors come from the model's
 * strings. parseColor converts those color strings again on each composition. position only
 * changes the test tag, so tests can tell several labels on one screen apart.
 */
package com.zendemex.food.recipelabel.ui.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel

@Composable
fun RecipeLabel(
    model: RecipeLabelUiModel,
    modifier: Modifier = Modifier,
    position: String = "",
    style: TextStyle = ZestTextStyle.bodyExtraSmallRegular
) {
    // Data-class equality compares all four fields, so only a model blank in every field is
    // skipped; one with an empty label but set colors still draws the strip with no text.
    if (model != RecipeLabelUiModel.EMPTY) {
        // Only the top corners are rounded and the bottom gets no padding, so the lower edge stays
        // square and flush.
        Row(
            modifier = modifier
                .background(
                    color = ZestColor.Functional.neutral100,
                    shape = RoundedCornerShape(
                        topStart = ZestCornerRadius.small,
                        topEnd = ZestCornerRadius.small
                    )
                )
                .padding(
                    start = ZestSpacing.extraSmall,
                    top = ZestSpacing.extraSmall,
                    end = ZestSpacing.extraSmall
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LabelText(model, position, style)
        }
    }
}

/**
 * Android's parser accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException
 * for strings it cannot read.
 */
private fun parseColor(color: String): Color = Color(AndroidColor.parseColor(color))

@Composable
private fun LabelText(model: RecipeLabelUiModel, position: String, style: TextStyle) {
    if (model.label.isNotEmpty()) {
        Box(
            modifier = Modifier.background(
                color = parseColor(model.placeholderColor),
                shape = RoundedCornerShape(ZestCornerRadius.small)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The label is trimmed, so " Vegan " shows as "Vegan"; position "2" gives the tag
            // RECIPE_LABEL_TESTING_TAG2, and the default gives the bare prefix.
            Text(
                text = model.label.trim(),
                modifier = Modifier
                    .padding(
                        horizontal = ZestSpacing.extraExtraSmall,
                        vertical = ZestSpacing.extraExtraSmall
                    )
                    .testTag("RECIPE_LABEL_TESTING_TAG$position"),
                color = parseColor(model.textColor),
                maxLines = 1,
                style = style
            )
        }
    }
}
