/*
 * Renders one recipe card in a cross-selling list for a given position. The item at that index is
 * cast to EditableRecipeUiModel and drawn with BrowseByCategoriesRecipeCard inside a composition
 * key. The constructor captures the list, the subcategory, and the action and analytics handlers
 * once. invoke is then called per index, so every card built by one instance shares those
 * handlers. Click-tracking info comes from the tab indicator's preset and handles plus the
 * position.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.features.browsebycategories.ui.shared.recipecard.composable.BrowseByCategoriesRecipeCard
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel

public class CrossSellingRecipeListItem(
    private val items: List<Any>,
    private val subcategory: CategoriesRecipesUiModel.SubcategoryUiModel,
    private val browseRecipeAction: BrowseRecipeActions,
    private val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    private val analyticsActions: BrowseAnalyticsActions
) {

    @Composable
    public operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Precondition: index must be within items and that entry must be an
        // EditableRecipeUiModel, or the indexing or the cast throws.
        val item = items[index] as EditableRecipeUiModel
        // Keyed by subcategory and position so each card keeps its identity
        key("crossSellingRecipeCard-" + subcategory.subcategoryId + "-" + index) {
            // For subcategoryId "veg" and index 3, the key above is
            // "crossSellingRecipeCard-veg-3".
            val emptyState = SelectionTooltipUiModel.EMPTY

            // Each of the three button listeners ignores its String argument and instead passes
            // the captured item to the matching BrowseRecipeActions handler.
            val onAddMealButtonClickListener: (String) -> Unit =
                { browseRecipeAction.onAddMealButtonClickListener(item) }

            val onIncreaseButtonClickListener: (String) -> Unit =
                { browseRecipeAction.onIncreaseButtonClickListener(item) }

            val onDecreaseButtonClickListener: (String) -> Unit =
                { browseRecipeAction.onDecreaseButtonClickListener(item) }

            val onClickItem = browseRecipeAction.onClickItem

            // Arguments are positional, and the list index is the sixth, so click info carries the
            // card's position within this list.
            val clickActionInfo = BrowseClickActionInfo(
                categoryTabIndicatorUiModel.subscriptionPreset,
                categoryTabIndicatorUiModel.categoryHandle,
                categoryTabIndicatorUiModel
                    .subcategoryHandle,
                "",
                null,
                index,
                null
            )

            val recipeCardTestTags = RecipeCardTestTags(
                index
            )

            // The label is passed as a composable lambda built from the item's recipeLabelUiModel
            // rather than as a finished view.
            BrowseByCategoriesRecipeCard(
                item,
                Modifier,
                emptyState,
                { RecipeLabel(item.detailsUiModel.recipeLabelUiModel) },
                analyticsActions,
                clickActionInfo,
                onAddMealButtonClickListener,
                onIncreaseButtonClickListener,
                onDecreaseButtonClickListener,
                onClickItem,
                recipeCardTestTags
            )
        }
    }
}
