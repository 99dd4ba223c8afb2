/*
 * Renders a compact recipe-info model as one full-width horizontal row of labels, each an optional
 * tinted icon followed by single-line text. RecipeInfoCompact passes each entry of the model's
 * infoList, in list order, to the private InfoLabel, which decides per entry whether an icon is
 * drawn.
 */
package com.zendemex.food.recipeinfo.api.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel

@Composable
fun RecipeInfoCompact(
    compactUiModel: RecipeInfoUiModel.Compact,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
        verticalAlignment = Alignment.Top,
    ) {
        // Labels keep list order with small_2 gaps between them; an empty infoList yields an empty
        // row.
        compactUiModel.infoList.forEach { InfoLabel(it) }
    }
}

@Composable
private fun InfoLabel(model: RecipeInfoLabelUiModel) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An icon of 0 means no icon, since 0 is never a valid Android resource id; iconColor is
        // then not read.
        if (model.icon != 0) {
            Icon(
                painter = painterResource(model.icon),
                contentDescription = null,
                modifier = Modifier.padding(end = ZestSpacing.extraExtraSmall),
                tint = colorResource(model.iconColor)
            )
        }
        // Long values are cut to one line with an ellipsis, so every label keeps the same height.
        Text(
            text = model.value,
            color = Functional.neutral800,
            style = ZestTextStyle.bodySmallRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
