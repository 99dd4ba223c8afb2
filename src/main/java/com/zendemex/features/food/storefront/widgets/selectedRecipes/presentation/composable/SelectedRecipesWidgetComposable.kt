/*
 * Draws the selected recipes widget as a column: the subcategory tab indicator, then a recipe card
 * for each editable recipe. Tab and cards share uiModel.analyticsActions, and every card's buttons
 * go to the listeners held in browseRecipeAction.
 */
package com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.recipeCard.composable.BrowseByCategoriesRecipeCard
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.composable.SubCategoriesTabIndicator
import com.zendemex.core.food.storefront.widget.presentation.composable.WidgetComposable
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.model.SelectedRecipesWidgetUiModel

/**
 * Renders only the Content state; the Loading state is drawn by
 * SelectedRecipesWidgetLoadingComposable.
 */
internal class SelectedRecipesWidgetComposable : WidgetComposable<SelectedRecipesWidgetUiModel.Content> {

    @Composable
    override fun Content(uiModel: SelectedRecipesWidgetUiModel.Content) {
        // Read once here because the tab indicator feeds both the tab row and each card's click
        // info.
        val tabIndicator = uiModel.categoryTabIndicatorUiModel
        val actions = uiModel.browseRecipeAction
        Column {
            // Pill clicks go to uiModel.onSubcategoryPillClickListener, not to browseRecipeAction.
            SubCategoriesTabIndicator(
                categoryTabIndicatorUiModel = tabIndicator,
                analyticsActions = uiModel.analyticsActions,
                onSubcategoryPillClickListener = uiModel.onSubcategoryPillClickListener,
            )
            // A plain Column with forEachIndexed composes every card at once instead of lazily;
            // key(item.id) keeps a card's remembered state with its recipe when the list reorders.
            uiModel.browseRecipeUiModel.editableRecipes.forEachIndexed { index, item ->
                key(item.id) {
                    // Each card gets click info from the tab indicator's subscription preset and
                    // name plus its zero-based index, so the third card reports position 2; the
                    // empty imageBottomLeftContent lambda leaves that image slot blank.
                    BrowseByCategoriesRecipeCard(
                        uiModel = item,
                        analyticsActions = uiModel.analyticsActions,
                        info = BrowseClickActionInfo(
                            subscriptionPreset = tabIndicator.subscriptionPreset,
                            categoryLabel = tabIndicator.name,
                            position = index,
                        ),
                        modifier = Modifier.padding(
                            horizontal = ZestSpacing.small_2,
                            vertical = ZestSpacing.medium_1,
                        ),
                        onAddMealButtonClickListener = actions.onAddMealButtonClickListener,
                        onIncreaseButtonClickListener = actions.onIncreaseButtonClickListener,
                        onDecreaseButtonClickListener = actions.onDecreaseButtonClickListener,
                        onSubscriptionClickListener = actions.onSubscriptionClickListener,
                        onHideAddonSubscriptionCheckboxTooltip = actions.onHideAddonSubscriptionCheckboxTooltip,
                        onHideUnsubscribeWarningPill = actions.onHideUnsubscribeWarningPill,
                        onClickItem = actions.onClickItem,
                        imageBottomLeftContent = {},
                    )
                }
            }
        }
    }
}
