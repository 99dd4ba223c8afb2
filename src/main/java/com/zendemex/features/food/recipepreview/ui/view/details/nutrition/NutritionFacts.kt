/*
 * Shows a recipe's nutrition values inside a collapsible section titled from the model. Nothing is
 * drawn when the model's tab variant is NONE. When expanded, the variant chooses either a tabbed
 * view or one list of values, and a disclaimer follows below them. Every test tag except the inner
 * column's starts with the model's testTagPrefix.
 */
package com.zendemex.features.food.recipepreview.ui.view.details.nutrition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel.TabUiModel
import com.zendemex.sharedui.view.ExpandableLayout
import com.zendemex.sharedui.view.ExpandableLayoutTestTags

/**
 * The modifier reaches only the outer ExpandableLayout, not the inner column. startAsExpanded sets
 * only the section's initial open state.
 */
@Composable
@Suppress("LongMethod")
fun NutritionFacts(
    nutritionUiModel: NutritionUiModel,
    modifier: Modifier = Modifier,
    startAsExpanded: Boolean = false
) {
    // A NONE variant skips the whole section, including its title and the disclaimer.
    if (nutritionUiModel.tabUiModel != TabUiModel.NONE) {
        ExpandableLayout(
            modifier = modifier.fillMaxWidth(),
            testTags = ExpandableLayoutTestTags(nutritionUiModel.testTagPrefix + " nutrition_values_expanded_view_test_tag"),
            title = nutritionUiModel.nutritionFactsTitle,
            contentDescription = "",
            startAsExpanded = startAsExpanded
        ) {
            // The top padding is zero so the values sit directly under the header, while the sides
            // and bottom use small_2.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ZestSpacing.small_2,
                        top = 0.dp,
                        end = ZestSpacing.small_2,
                        bottom = ZestSpacing.small_2
                    )
                    .testTag("nutrition_values_view_test_tag"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Copying into a local val lets each is-branch smart-cast and read that variant's
                // nutritionList.
                val tabUiModel = nutritionUiModel.tabUiModel
                // Both goes to the tabbed view, while PerServing and PerHundredGMS each show their
                // single list. The NONE branch cannot run here because the outer check already
                // excludes it.
                when (tabUiModel) {
                    is TabUiModel.Both -> NutritionTabs(
                        tabsUiModel = tabUiModel,
                        testTagPrefix = nutritionUiModel.testTagPrefix
                    )
                    is TabUiModel.PerServing -> NutritionValues(
                        nutritionList = tabUiModel.nutritionList,
                        testTagPrefix = nutritionUiModel.testTagPrefix
                    )
                    is TabUiModel.PerHundredGMS -> NutritionValues(
                        nutritionList = tabUiModel.nutritionList,
                        testTagPrefix = nutritionUiModel.testTagPrefix
                    )
                    is TabUiModel.NONE -> Unit
                }

                // The disclaimer is always placed after whichever values were drawn, inside the
                // same padded column.
                Disclaimer(
                    disclaimer = nutritionUiModel.nutritionDisclaimer,
                    showNutritionalInfo = nutritionUiModel.showNutritionalInfo,
                    testTagPrefix = nutritionUiModel.testTagPrefix
                )
            }
        }
    }
}

@Composable
private fun Disclaimer(
    disclaimer: String,
    showNutritionalInfo: Boolean,
    testTagPrefix: String
) {
    // When showNutritionalInfo is false, only the disclaimer is hidden and the values above still
    // show.
    if (showNutritionalInfo) {
        // The top padding keeps the disclaimer text apart from the last nutrition row above it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.small_2)
                .testTag(testTagPrefix + " nutrition_disclaimer_test_tag"),
            text = disclaimer,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}
