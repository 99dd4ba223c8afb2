/*
 * Shows a collapsible section that lists utensils as single-line bullet rows, but only when the
 * model's flag is set. Utensils wraps the list in ExpandableLayout, which starts collapsed and
 * takes its title and accessibility text from the model. Each string is passed to the private
 * Utensil row, which gets a test tag ending in its position.
 */
package com.zendemex.food.recipeutensils.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.sharedui.view.ExpandableLayout
import com.zendemex.sharedui.view.ExpandableLayoutTestTags

/**
 * Each utensil row is capped at this many lines, so a longer name is cut off with an ellipsis.
 */
private const val MAX_LINES = 1

@Composable
fun Utensils(modifier: Modifier = Modifier, utensilsUiModel: UtensilsUiModel) {
    // When the flag is false nothing is emitted, so the given modifier is not applied anywhere.
    if (utensilsUiModel.showUtensilsSection) {
        // Test tags for the layout are the model's prefix, then a space, then a fixed suffix. For
        // example, prefix "recipe" gives "recipe utensils_expanded_view_test_tag".
        ExpandableLayout(
            modifier = modifier,
            testTags = ExpandableLayoutTestTags(
                prefix = utensilsUiModel.testTagPrefix + " utensils_expanded_view_test_tag"
            ),
            title = utensilsUiModel.utensilsTitle,
            contentDescription = utensilsUiModel.utensilsTitleAccessibility,
            startAsExpanded = false,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ZestSpacing.small_2,
                            end = ZestSpacing.small_2,
                            bottom = ZestSpacing.small_2
                        )
                        .testTag("utensils_test_view_tag"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows keep the list's order, and the index only feeds the row's test tag, so
                    // the first item is tagged "utensils_test_utensil_tag0". An empty list leaves
                    // an empty column under the title.
                    utensilsUiModel.utensils.forEachIndexed { index, utensils ->
                        Utensil(utensils, index)
                    }
                }
            }
        )
    }
}

@Composable
private fun Utensil(utensil: String, index: Int) {
    // The name is shown after a bullet character and a space.
    Text(
        text = "\u2022 $utensil",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.extraSmall)
            .testTag("utensils_test_utensil_tag$index"),
        color = ZestColor.Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        maxLines = MAX_LINES,
        style = ZestTextStyle.bodySmallRegular
    )
}
