/*
 * Draws a recipe card's menu info as one horizontal row: a preparation-time highlight, then the
 * recipe tags. A thin vertical divider goes between them only when the card has both a preparation
 * time and at least one tag. The whole row is skipped when the card model equals its EMPTY value.
 * The preparation part is also skipped when its own model is EMPTY.
 */
package com.zendemex.food.recipetags.ui.view.recipemenuinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipetags.ui.model.RecipeCardMenuInfoUiModel
import com.zendemex.food.recipetags.ui.model.RecipePropertyHighlightUiModel
import com.zendemex.food.recipetags.ui.view.recipetags.RecipeTags

@Composable
fun RecipeCardMenuInfo(model: RecipeCardMenuInfoUiModel, modifier: Modifier = Modifier) {
    // Returning before the Row means the caller's modifier is never applied, so an empty card
    // takes no space.
    if (model == RecipeCardMenuInfoUiModel.EMPTY) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PreparationTime(model.preparationTimeModel)

        // Checking both sides keeps a lone section from getting a stray separator beside it.
        if (hasPreparationTime(model) && hasTags(model)) {
            Divider()
        }

        RecipeTags(model.recipeTagUiModelList)
    }
}

@Composable
private fun Divider() {
    // Padding comes before width and background, so the gaps on each side stay clear and only the
    // 1dp inner bar is filled with colour.
    Spacer(
        modifier = Modifier
            .padding(horizontal = ZestSpacing.extraSmall)
            .width(1.dp)
            .height(ZestSpacing.medium_1)
            .background(ZestColor.Functional.neutral400)
    )
}

@Composable
private fun PreparationTime(model: RecipePropertyHighlightUiModel) {
    if (model == RecipePropertyHighlightUiModel.EMPTY) return

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // An icon value of 0 or below means no icon, and the spacer is skipped too so the text is
        // not indented.
        if (model.icon > 0) {
            Icon(
                painter = painterResource(model.icon),
                contentDescription = "",
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(ZestSpacing.extraExtraSmall))
        }

        Text(
            text = model.text,
            modifier = Modifier.testTag("TEST_TAG_RECIPE_CARD_MENU_INFO_PREPARATION_TIME"),
            color = ZestColor.Functional.neutral800,
            maxLines = 1,
            style = ZestTextStyle.bodyExtraSmallBold,
        )
    }
}

private fun hasTags(model: RecipeCardMenuInfoUiModel) = model.recipeTagUiModelList.isNotEmpty()

/**
 * Uses the same EMPTY check as PreparationTime, so the divider appears only when the time is
 * actually drawn.
 */
private fun hasPreparationTime(model: RecipeCardMenuInfoUiModel) =
    model.preparationTimeModel != RecipePropertyHighlightUiModel.EMPTY
