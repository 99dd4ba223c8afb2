/*
 * Lays out a recipe card's text block as a full-width, top-aligned, start-aligned column: a small
 * top gap, a bold one-line title, a regular one-line subtitle, then an extra-small bottom gap.
 * Test tags on the column and on each text let UI tests find them.
 */
package com.zendemex.food.recipecard.ui.view.recipedetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun RecipeDetails(title: String, subtitle: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TAG_RECIPE_CARD_DETAILS_LAYOUT")
    ) {
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        // The title stays on one line and ends with an ellipsis when it is too wide.
        Text(
            text = title,
            color = ZestColor.Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumBold,
            modifier = Modifier
                .padding(horizontal = ZestSpacing.extraSmall)
                .fillMaxWidth()
                .testTag("TAG_RECIPE_CARD_TITLE")
        )
        // The subtitle is also limited to one line, but with no overflow setting it uses Text's
        // default clipping instead of an ellipsis.
        Text(
            text = subtitle,
            color = ZestColor.Functional.neutral800,
            maxLines = 1,
            style = ZestTextStyle.bodySmallRegular,
            modifier = Modifier
                .padding(horizontal = ZestSpacing.extraSmall)
                .fillMaxWidth()
                .testTag("TAG_RECIPE_CARD_SUBTITLE")
        )
        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
    }
}
