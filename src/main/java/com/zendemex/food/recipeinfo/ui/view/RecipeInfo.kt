/*
 * Renders a recipe's info block as a grid of centred value-and-label cells, or nothing at all when
 * the model equals RecipeInfoUiModel.EMPTY. RecipeInfo walks uiModel.rows and lays each row out
 * horizontally. Each cell is drawn by InfoLabel, which stacks Value over Label. Each cell's
 * PropertyTestTag supplies separate tags for the cell, its value text and its label text.
 */
package com.zendemex.food.recipeinfo.ui.view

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
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoTestTags
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoUiModel

@Composable
fun RecipeInfo(
    modifier: Modifier = Modifier,
    uiModel: RecipeInfoUiModel
) {
    // The check uses equality with EMPTY, not emptiness of rows, so a model with no rows that
    // differs from EMPTY still emits an empty padded Column.
    if (uiModel != RecipeInfoUiModel.EMPTY) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = ZestSpacing.small_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every row gets its own top padding of small_2, including the first, on top of the
            // column's bottom padding.
            uiModel.rows.forEach { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ZestSpacing.small_2),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A row may hold any number of cells, and each one takes an equal share of the
                    // row's width.
                    row.forEach { model ->
                        InfoLabel(
                            model = model,
                            tag = model.testTag
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun RowScope.InfoLabel(
    model: RecipeInfoLabelUiModel,
    tag: RecipeInfoTestTags.PropertyTestTag
) {
    // weight(1f) splits the row's width equally among its cells; for example, three cells each get
    // one third regardless of their text length.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .testTag(tag.view),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon and color are Android resource ids, not drawables or Color values.
        Value(model.value, model.icon, model.color, tag.value)
        Label(model.label, tag.label)
    }
}

@Composable
private fun Value(
    value: String,
    icon: Int,
    color: Int,
    testTag: String
) {
    Row(
        modifier = Modifier.padding(bottom = ZestSpacing.extraSmall),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An icon resource id of 0 means the value is shown without an icon
        if (icon != 0) {
            // Color.Unspecified leaves the painter's own colours untinted instead of applying the
            // current content colour.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.padding(end = ZestSpacing.extraExtraSmall),
                tint = Color.Unspecified
            )
        }
        // The color argument is resolved through colorResource, so it must be a valid color
        // resource id.
        Text(
            text = value,
            modifier = Modifier.testTag(testTag),
            color = colorResource(id = color),
            style = ZestTextStyle.bodyMediumBold
        )
    }
}

@Composable
private fun Label(
    label: String,
    testTag: String
) {
    // Labels always use the fixed neutral800 colour, so the model's color affects only the value
    // text.
    Text(
        text = label,
        modifier = Modifier.testTag(testTag),
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.bodySmallRegular
    )
}
