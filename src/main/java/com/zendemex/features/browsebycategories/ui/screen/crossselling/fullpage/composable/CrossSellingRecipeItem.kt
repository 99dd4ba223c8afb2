/*
 * Renders one recipe card at a given index of a lazy list for a single cross-selling subcategory.
 * The constructor fixes the subcategory's recipes, the optional tooltip and warning pill, the tab
 * indicator and the callbacks. The list calls `invoke` once per visible index. Each call builds
 * the analytics click info from the tab indicator and the index. It shows the tooltip or pill only
 * if it targets this recipe, and passes the recipe callbacks through unchanged.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.recipeCard.composable.BrowseByCategoriesRecipeCard
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.AddonSubscriptionTooltipUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags

/**
 * `items` is read by index in `invoke`, so the caller must size the lazy list to `items.size`.
 */
internal class CrossSellingRecipeItem(
    private val items: List<EditableRecipeUiModel>,
    private val subcategory: CategoriesRecipesUiModel.SubcategoryUiModel,
    private val addonSubscriptionCheckboxTooltipUiModel: AddonSubscriptionTooltipUiModel?,
    private val unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel?,
    private val browseRecipeActions: BrowseRecipeActions,
    private val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    private val analyticsActions: BrowseAnalyticsActions,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        it: Int,
    ) {
        with(itemScope) {
            // An index outside `0 until items.size` throws `IndexOutOfBoundsException` here.
            val selectedRecipe = items[it]

            // The key joins subcategory id and index, for example subcategory "s1" at index 2
            // gives "crossSellingRecipeCard-s1-2". Cards at the same position in different
            // subcategories therefore keep separate remembered state. Because the key is
            // positional and not the recipe id, state stays with the slot if the list reorders.
            key("crossSellingRecipeCard-${subcategory.subcategoryId}-${it}") {
                // The index is used both as `positionReordered` for analytics and as the test-tag
                // position. The subscription tooltip is always `EMPTY`. The selection tooltip
                // appears only on the card whose `recipeId` equals the tooltip's, and every other
                // card gets `EMPTY`.
                BrowseByCategoriesRecipeCard(
                    recipe = selectedRecipe,
                    analyticsActions = analyticsActions,
                    browseInfo =
                    BrowseClickActionInfo(
                        subscriptionProgramPreset = categoryTabIndicatorUiModel.subscriptionPreset,
                        categoryHandle = categoryTabIndicatorUiModel.categoryHandle,
                        subcategoryHandle =
                        categoryTabIndicatorUiModel.subcategoryHandle,
                        positionReordered = it,
                    ),
                    addonSubscriptionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
                    addonSelectionTooltipUiModel =
                    addonSubscriptionCheckboxTooltipUiModel
                        ?.takeIf { tooltip ->
                            tooltip.recipeId == selectedRecipe.recipeId
                        }?.selectionTooltipUiModel
                        ?: SelectionTooltipUiModel.EMPTY,
                    unsubscribedAddonWarningPillUiModel =
                    unsubscribedAddonWarningPillUiModel?.takeIf {
                        // Inside this lambda `it` is the warning pill model, shadowing the index
                        // parameter. A pill for another recipe, or a null pill, falls back to
                        // `EMPTY`.
                        it.recipeId == selectedRecipe.recipeId
                    }
                        ?: UnsubscribedAddonWarningPillUiModel.EMPTY,
                    onAddMealButtonClickListener =
                    browseRecipeActions.onAddMealButtonClickListener,
                    onIncreaseButtonClickListener =
                    browseRecipeActions.onIncreaseButtonClickListener,
                    onDecreaseButtonClickListener =
                    browseRecipeActions.onDecreaseButtonClickListener,
                    onSubscriptionClickListener =
                    browseRecipeActions.onSubscriptionClickListener,
                    onHideAddonSubscriptionCheckboxTooltip =
                    browseRecipeActions.onHideAddonSubscriptionCheckboxTooltip,
                    onHideUnsubscribeWarningPill =
                    browseRecipeActions.onHideUnsubscribeWarningPill,
                    onClickItem = browseRecipeActions.onClickItem,
                    testTags =
                    RecipeCardTestTags(
                        position = it,
                    ),
                    childContent = {
                        CrossSellingRecipeCardContent(
                            recipe = selectedRecipe,
                            modifier = Modifier,
                        )
                    },
                )
            }
        }
    }
}
