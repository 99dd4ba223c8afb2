/*
 * Renders a two-tab switch between per-serving and per-100 g nutrition values, with the selected
 * tab's values listed below it. NutritionTabs holds the selection as Compose state. Each tab's
 * click handler replaces both the selected tab and the list shown, and NutritionValues then
 * redraws from that list. Tab only draws a clickable title and, when selected, an underline.
 */
package com.zendemex.food.recipenutritionfacts.ui.view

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
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionValueUiModel
import com.zendemex.features.food.recipepreview.ui.view.details.nutrition.NutritionValues

@Composable
internal fun NutritionTabs(
    tabsUiModel: NutritionUiModel.TabUiModel.Both,
    testTagPrefix: String,
) {
    // remember is keyed on tabsUiModel, so both states are reset if a different tabsUiModel is
    // passed later. They start on perServing. Which tab is selected is decided by type (PerServing
    // or PerHundredGMS), not by equality.
    var selectedTab by remember(tabsUiModel) { mutableStateOf<NutritionUiModel.TabUiModel>(tabsUiModel.perServing) }
    // The list is stored separately from selectedTab, so every click handler must update both
    // together; otherwise the highlighted tab and the values shown could disagree.
    var selectedNutritionList by remember(tabsUiModel) { mutableStateOf(value = tabsUiModel.perServing.nutritionList) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each Tab gets weight 1f, so the two tabs split the width left after the fixed Spacer
        // equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("nutrition_values_tabs_view_test_tag"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Tab(
                modifier = Modifier.weight(weight = 1f),
                text = tabsUiModel.perServing.tabTitle,
                isSelected = selectedTab is NutritionUiModel.TabUiModel.PerServing,
                tabTag = "nutrition_values_tabs_per_serving_test_tag",
            ) {
                // Both assignments happen in one click handler, so the next recomposition sees a
                // matching tab and list.
                selectedTab = tabsUiModel.perServing
                selectedNutritionList = tabsUiModel.perServing.nutritionList
            }

            Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))

            Tab(
                modifier = Modifier.weight(weight = 1f),
                text = tabsUiModel.perHundredGMS.tabTitle,
                isSelected = selectedTab is NutritionUiModel.TabUiModel.PerHundredGMS,
                tabTag = "nutrition_values_tab_per_100_g_test_tag",
            ) {
                selectedTab = tabsUiModel.perHundredGMS
                selectedNutritionList = tabsUiModel.perHundredGMS.nutritionList
            }
        }

        // Only the selected tab's list is passed on. The prefix is forwarded unchanged, so value
        // tags are the same under either tab.
        NutritionValues(
            nutritionList = selectedNutritionList,
            testTagPrefix = testTagPrefix,
        )
    }
}

/**
 * The clickable modifier is on the whole Column, so the top padding, the title and the underline
 * all respond to taps.
 */
@Composable
private fun Tab(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    tabTag: String,
    onTabClicked: () -> Unit,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(top = ZestSpacing.small_2)
        .clickable(onClick = onTabClicked),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // A selected tab drops its bottom padding because the Divider below adds the same small_2
    // above itself. The title-to-bottom gap stays equal, and the selected tab is only 2 dp taller.
    Text(
        text = text,
        modifier = Modifier
            .padding(bottom = if (isSelected) ZestSpacing.none else ZestSpacing.small_2)
            .testTag(tabTag),
        color = if (isSelected) {
            Functional.primary600
        } else {
            Functional.neutral600
        },
        textAlign = TextAlign.Center,
        style = ZestTextStyle.bodySmallRegular,
    )

    // Underline marking the selected tab
    if (isSelected) {
        // The material Divider fills the available width, so the underline spans the full tab.
        Divider(
            modifier = Modifier
                .padding(top = ZestSpacing.small_2)
                .height(2.dp),
            color = Functional.primary600,
        )
    }
}
