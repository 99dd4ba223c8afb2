/*
 * Lays out a list of recipe tags in a FlowRow that wraps onto new lines. Each model's position in
 * the list is passed to RecipeTag as the index used in its test tags. An empty list composes
 * nothing.
 */
package com.zendemex.food.recipetags.api.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel

@Composable
fun RecipeTagsFlowRow(
    models: List<RecipeTagUiModel>,
    modifier: Modifier = Modifier,
) {
    // For an empty list no FlowRow is created, so ROOT_VIEW_TEST_TAG is absent from the tree.
    if (models.isNotEmpty()) {
        FlowRow(
            modifier = modifier.testTag(ROOT_VIEW_TEST_TAG),
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraExtraSmall),
        ) {
            // spacedBy only separates tags horizontally, so the bottom padding on each tag creates
            // the gap between wrapped lines. The caller's modifier goes only on the FlowRow.
            models.forEachIndexed { index, model ->
                RecipeTag(
                    uiModel = model,
                    index = index,
                    modifier =
                        Modifier.padding(
                            bottom = ZestSpacing.extraExtraSmall,
                        ),
                )
            }
        }
    }
}

internal const val ROOT_VIEW_TEST_TAG = "recipe_tags_flow_row_root_view_test_tag"
