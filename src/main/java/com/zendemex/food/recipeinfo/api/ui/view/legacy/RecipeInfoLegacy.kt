/*
 * Renders a legacy recipe info block as a vertical stack of rows, each holding label cells spread
 * evenly across the full width. Data flows from the rows of RecipeInfoUiModel.Legacy to InfoLabel
 * for each item, which stacks a Value line (optional icon plus colored text) above a Label line.
 * Each cell takes its test tags from the label model's PropertyTestTag, split into view, value and
 * label tags.
 */
package com.zendemex.food.recipeinfo.api.ui.view.legacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel

@Composable
fun RecipeInfoLegacy(legacyUiModel: RecipeInfoUiModel.Legacy, modifier: Modifier = Modifier) {
    // The block gets bottom padding only, and each row adds its own top padding, so the same gap
    // appears above the first row, between rows and after the last.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        legacyUiModel.rows.forEach { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.small_2),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // InfoLabel gives each cell weight(1f), so every cell in a row gets an equal share
                // of the width whatever its content, e.g. a row of three cells splits it into
                // thirds.
                row.forEach { labelUiModel ->
                    InfoLabel(labelUiModel, labelUiModel.testTag)
                }
            }
        }
    }
}

@Composable
private fun RowScope.InfoLabel(model: RecipeInfoLabelUiModel, tag: RecipeInfoTestTags.PropertyTestTag) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .testTag(tag.view),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The value is drawn above its label, and both are centered in the cell.
        Value(model.value, model.icon, model.iconColor, tag.value)
        Label(model.label, tag.label)
    }
}

@Composable
private fun Value(value: String, icon: Int, color: Int, testTag: String) {
    Row(
        modifier = Modifier
            .padding(bottom = ZestSpacing.extraSmall),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An icon id of 0 means no icon, so only the text is drawn; tint Unspecified keeps the
        // drawable's own colors.
        if (icon != 0) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = ZestSpacing.extraExtraSmall),
                tint = Color.Unspecified
            )
        }
        // The color is a color resource id that is resolved through colorResource, so it must name
        // an existing color resource.
        Text(
            text = value,
            modifier = Modifier.testTag(testTag),
            color = colorResource(id = color),
            style = ZestTextStyle.bodyMediumBold
        )
    }
}

@Composable
private fun Label(label: String, testTag: String) {
    // Label color is fixed here, unlike the value color, which comes from the model.
    Text(
        text = label,
        modifier = Modifier.testTag(testTag),
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.bodySmallRegular
    )
}
