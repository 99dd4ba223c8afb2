/*
 * Renders nutrition entries as a full-width vertical table: each entry becomes a row with its name
 * at the start and its value pushed to the far end, followed by a thin divider. Every test tag
 * joins the caller's prefix, a fixed label and, for rows, the entry's list index, so tests can
 * find one entry's name or value.
 */
package com.zendemex.features.food.recipepreview.ui.view.details.nutrition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionValueUiModel

@Composable
internal fun NutritionValues(
    nutritionList: List<NutritionValueUiModel>,
    testTagPrefix: String
) {
    // An empty list still emits this tagged column, just with no rows inside.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("$testTagPrefix nutrition_values_view_test_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both texts in a row share this index; with prefix "p", the third entry gets "p
        // nutrition_name_test_tag 2" and "p nutrition_value_test_tag 2".
        nutritionList.forEachIndexed { index, nutritionValue ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = ZestSpacing.small_2,
                        bottom = ZestSpacing.extraSmall
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The end padding keeps a long name from touching the value, and a single line
                // means overflow is clipped rather than wrapped.
                Text(
                    modifier = Modifier
                        .padding(end = ZestSpacing.extraSmall)
                        .testTag("$testTagPrefix nutrition_name_test_tag $index"),
                    text = nutritionValue.name,
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.bodySmallRegular,
                    maxLines = 1
                )
                Text(
                    modifier = Modifier
                        .testTag("$testTagPrefix nutrition_value_test_tag $index"),
                    text = nutritionValue.value,
                    color = ZestColor.Functional.neutral700,
                    style = ZestTextStyle.bodySmallRegular,
                    maxLines = 1
                )
            }

            // Drawn after every row, including the last one.
            Divider(
                modifier = Modifier
                    .height(1.dp),
                color = ZestColor.Functional.neutral300
            )
        }
    }
}
