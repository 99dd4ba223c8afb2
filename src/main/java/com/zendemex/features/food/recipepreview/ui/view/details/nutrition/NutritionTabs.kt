/*
 * Shows a nutrition section whose two tabs switch between a per-serving list and a per-100g list.
 * NutritionTabs keeps the chosen tab and its list in remembered state. It draws two Tab items that
 * share the row width and hands the chosen list to NutritionValues. Tab is stateless: it draws a
 * label plus an underline when selected, and reports clicks through a callback that updates both
 * state values.
 */
package com.zendemex.features.food.recipepreview.ui.view.details.nutrition

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel

/**
 * Always opens on the per-serving tab, because both state values start from
 * tabsUiModel.perServing.
 */
@Composable
fun NutritionTabs(
    tabsUiModel: NutritionUiModel.TabUiModel.Both,
    testTagPrefix: String,
) {
    // State is keyed on tabsUiModel, so if a different tabsUiModel is passed on recomposition,
    // the selection and list are reset to the new model's tabs.
    var selectedTab by remember(tabsUiModel) { mutableStateOf<NutritionUiModel.TabUiModel>(tabsUiModel.perServing) }
    // This holds the same list as selectedTab, so each click handler must set both values; setting
    // only one would pair one tab's highlight with the other tab's values.
    var selectedNutritionList by remember(tabsUiModel) { mutableStateOf(tabsUiModel.perServing.nutritionList) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("nutrition_values_tabs_view_test_tag"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Tab(
                text = tabsUiModel.perServing.tabTitle,
                isSelected = selectedTab is NutritionUiModel.TabUiModel.PerServing,
                onTabClicked = {
                    selectedTab = tabsUiModel.perServing
                    selectedNutritionList = tabsUiModel.perServing.nutritionList
                },
                tabTag = "nutrition_values_tabs_per_serving_test_tag",
                modifier = Modifier.weight(1f),
            )
            // Both tabs use weight(1f), so they split the width left after this spacer equally.
            Spacer(Modifier.size(ZestSpacing.extraSmall))
            Tab(
                text = tabsUiModel.perHundredGMS.tabTitle,
                isSelected = selectedTab is NutritionUiModel.TabUiModel.PerHundredGMS,
                onTabClicked = {
                    selectedTab = tabsUiModel.perHundredGMS
                    selectedNutritionList = tabsUiModel.perHundredGMS.nutritionList
                },
                tabTag = "nutrition_values_tab_per_100_g_test_tag",
                modifier = Modifier.weight(1f),
            )
        }
        // Only the list reaches NutritionValues; testTagPrefix is passed through unchanged.
        NutritionValues(
            nutritionList = selectedNutritionList,
            testTagPrefix = testTagPrefix,
        )
    }
}

@Composable
private fun Tab(
    text: String,
    isSelected: Boolean,
    tabTag: String,
    onTabClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier (the row weight) is applied before fillMaxWidth and padding. clickable
    // comes last, so the whole padded column is the tap target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.small_2)
            .clickable(onClick = onTabClicked),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    bottom = if (isSelected) {
                        ZestSpacing.none
                    } else {
                        ZestSpacing.small_2
                    },
                )
                .testTag(tabTag),
            color = if (isSelected) {
                Functional.primary600
            } else {
                Functional.neutral600
            },
            style = ZestTextStyle.bodySmallRegular,
            textAlign = TextAlign.Center,
        )
        if (isSelected) {
            // Drawn only for the selected tab; Material's Divider fills the column's width by
            // default, underlining the full tab.
            Divider(
                modifier = Modifier
                    .padding(top = ZestSpacing.small_2)
                    .height(2.dp),
                color = Functional.primary600,
            )
        }
    }
}
