/*
 * Renders a recipe info block: a RecipeInfo header above a row that holds the preparation time, an
 * optional thin divider and the tag row. Nothing at all is drawn when the model equals EMPTY. The
 * two private extension checks at the end decide whether the divider appears. They use the same
 * NOT_AVAILABLE test that PreparationTime uses to hide itself, so the divider shows only when
 * something is drawn on both sides of it.
 */
package com.zendemex.food.recipeinfotags.api.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.view.RecipeInfo
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipetags.api.ui.view.RecipeTagsRow

@Composable
fun RecipeInfoTags(
    modifier: Modifier,
    uiModel: RecipeInfoTagsUiModel,
) {
    // Returning early also drops the RecipeInfo header, not just the row below it.
    if (uiModel == RecipeInfoTagsUiModel.EMPTY) {
        return
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        RecipeInfo(
            uiModel = uiModel.recipeInfoUiModel,
            modifier = Modifier.padding(bottom = ZestSpacing.extraSmall),
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PreparationTime(uiModel.preparationTimeModel)
            // Without this check, a model with no preparation time or no tags would show a
            // separator with nothing on one side.
            if (uiModel.hasPreparationTime() && uiModel.hasTags()) {
                Divider()
            }
            RecipeTagsRow(
                models = uiModel.recipeTagUiModelList,
            )
        }
    }
}

/**
 * Draws a 1dp vertical line. Padding comes before width and background, so the extraSmall gap sits
 * outside the line on both sides and stays uncoloured.
 */
@Composable
private fun Divider() = Spacer(
    Modifier
        .padding(horizontal = ZestSpacing.extraSmall)
        .width(1.dp)
        .height(ZestSpacing.medium_1)
        .background(ZestColor.Functional.neutral400)
)

@Composable
private fun PreparationTime(model: RecipeInfoLabelUiModel) {
    if (model == RecipeInfoLabelUiModel.NOT_AVAILABLE) {
        return
    }
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Resource ids are positive, so 0 here means no icon; both the Icon and its trailing
        // spacer are skipped, and the text starts flush.
        if (model.icon > 0) {
            Icon(
                painter = painterResource(id = model.icon),
                contentDescription = "",
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(ZestSpacing.extraExtraSmall))
        }
        Text(
            text = model.value,
            modifier = Modifier.testTag("TEST_TAG_RECIPE_CARD_MENU_INFO_PREPARATION_TIME"),
            color = ZestColor.Functional.neutral800,
            maxLines = 1,
            style = ZestTextStyle.bodyExtraSmallBold,
        )
    }
}

private fun RecipeInfoTagsUiModel.hasTags(): Boolean {
    return this.recipeTagUiModelList.isNotEmpty()
}

/**
 * Mirrors the check at the top of PreparationTime.
 */
private fun RecipeInfoTagsUiModel.hasPreparationTime(): Boolean {
    return this.preparationTimeModel != RecipeInfoLabelUiModel.NOT_AVAILABLE
}
