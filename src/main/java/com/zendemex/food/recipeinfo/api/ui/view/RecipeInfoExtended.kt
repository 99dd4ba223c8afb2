/*
 * Lays out a recipe's info entries as a wrapping row of centred columns, each showing a bold
 * caption over a value. RecipeInfoExtended passes every entry of infoList, in order, to InfoLabel,
 * which stacks Label above Value. Value puts an optional tinted icon before the value text. The
 * icon and value colours come from resource ids on each entry, while the caption colour is fixed.
 */
package com.zendemex.food.recipeinfo.api.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
fun RecipeInfoExtended(
    extendedUiModel: RecipeInfoUiModel.Extended,
    modifier: Modifier = Modifier,
) {
    // SpaceEvenly splits the leftover width equally around the items on each wrapped line, so a
    // short last line is spread out as well.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = ZestSpacing.small_2,
                bottom = ZestSpacing.small_1
            ),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        extendedUiModel.infoList.forEach { infoLabelUiModel ->
            InfoLabel(infoLabelUiModel)
        }
    }
}

/**
 * Because it extends RowScope it can use align, which centres each entry vertically within its
 * flow line when entries differ in height.
 */
@Composable
private fun RowScope.InfoLabel(model: RecipeInfoLabelUiModel) {
    Column(
        modifier = Modifier.align(Alignment.CenterVertically).padding(
            end = ZestSpacing.extraExtraSmall,
            bottom = ZestSpacing.extraExtraSmall
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Label(model.label)
        Value(model)
    }
}

@Composable
private fun Label(
    text: String,
) {
    // Captions stay on one line and end in an ellipsis when they are too long.
    Text(
        text = text,
        color = Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ZestTextStyle.bodyExtraSmallBold
    )
}

@Composable
private fun Value(model: RecipeInfoLabelUiModel) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An icon resource id of 0 means the label has no icon
        model.icon.takeIf { it != 0 }?.let {
            Icon(
                painter = painterResource(model.icon),
                contentDescription = null,
                modifier = Modifier.padding(
                    end = ZestSpacing.extraExtraSmall
                ),
                tint = colorResource(id = model.iconColor),
            )
        }
        // The value text is also kept to one line with an ellipsis and is coloured from the
        // entry's own resource id.
        Text(
            text = model.value,
            color = colorResource(id = model.valueColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}
