/*
 * Renders recipe tags as one horizontal, vertically centred row. Each model is drawn through
 * RecipeTag along with its position in the list, and a small fixed-width spacer sits between
 * neighbouring tags. The row carries a test tag for UI tests.
 */
package com.zendemex.food.recipetags.api.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel

@Suppress("ComposableParamOrder")
@Composable
fun RecipeTagsRow(
    modifier: Modifier = Modifier,
    models: List<RecipeTagUiModel>
) {
    // An empty list emits no Row at all, so neither the test tag nor the caller's modifier reaches
    // the tree.
    if (models.isNotEmpty()) {
        Row(
                modifier = modifier.testTag("recipe_tags_row_root_view_test_tag"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
            models.forEachIndexed { index: Int, model: RecipeTagUiModel ->
                RecipeTag(
                        uiModel = model,
                        index = index
                )
                // Spacers go only between tags: three models have indices 0 to 2, so spacers
                // follow tags 0 and 1 but not tag 2.
                if (index < models.lastIndex) {
                    Divider()
                }
            }
        }
    }
}

@Composable
private fun Divider() {
    Spacer(Modifier.width(ZestSpacing.extraExtraSmall))
}
