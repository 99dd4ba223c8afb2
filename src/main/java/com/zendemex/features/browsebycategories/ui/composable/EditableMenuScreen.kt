/*
 * Renders an editable menu screen as a fixed toolbar and divider above one scrolling list. The
 * list holds a top category carousel, a subcategory tab indicator, up to five editable recipe
 * cards, a browse-all call to action, and the featured subcategory carousels. All content comes
 * from the passed UI models, and every click is forwarded unchanged to the passed callbacks or
 * action holders, so the composable keeps no state of its own. Row order in the list is fixed by
 * the order of the item calls.
 */
package com.zendemex.features.browsebycategories.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.browsebycategories.ui.composable.featurecategoriescarousel.TiledSubcategoryCarousels
import com.zendemex.features.browsebycategories.ui.composable.recipecard.BrowseByCategoriesRecipeCard
import com.zendemex.features.browsebycategories.ui.composable.topcategoriescarousel.CategoriesCarousel
import com.zendemex.features.browsebycategories.ui.browseallfooter.BrowseAllCta
import com.zendemex.features.browsebycategories.ui.shared.featurecategoriescarousel.model.FeatureCategoryCarouselActions
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoriesSectionsUiModel
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel.CategoryCarouselUiModel
import com.zendemex.features.browsebycategories.ui.recipecard.model.BrowseRecipeActions
import com.zendemex.features.browsebycategories.ui.recipecard.model.BrowseRecipeUiModel
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarActions
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarUiModel
import com.zendemex.food.recipelabel.ui.view.RecipeLabel

/**
 * Pure function of its parameters: it recomposes with whatever models the caller supplies and
 * never changes them. onBrowseCtaClick defaults to a no-op, so the browse-all button does nothing
 * unless a handler is passed.
 */
@Composable
fun EditableMenu(
    toolbarUiModel: ToolbarUiModel,
    toolbarActions: ToolbarActions,
    categoryCarouselUiModel: CategoryCarouselUiModel,
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    onTopCarouselItemClick: (Boolean, String) -> Unit,
    onSubcategoryPillClickListener: (String) -> Unit,
    tiledSubcategoriesSectionsUiModel: TiledSubcategoriesSectionsUiModel,
    featureCategoryCarouselActions: FeatureCategoryCarouselActions,
    browseRecipeUiModel: BrowseRecipeUiModel,
    browseRecipeAction: BrowseRecipeActions,
    browseText: String,
    onBrowseCtaClick: () -> Unit = {},
) {
    // The toolbar and divider sit outside the LazyColumn, so they stay pinned while the list below
    // scrolls.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Toolbar(
            toolbarUiModel = toolbarUiModel,
            onCloseClickListener = toolbarActions.onCloseClick,
            onShowDrawerClickListener = toolbarActions.onShowDrawerClick,
            onSelectedItemsClickListener = toolbarActions.onSelectedItemsBadgeClick
        )
        // One-pixel-high neutral400 line spanning the full width, separating the pinned toolbar
        // from the scrolling content.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ZestColor.Functional.neutral400)
        )
        // No key is passed to item or itemsIndexed, so the list tracks its rows by position. Each
        // key() call below only scopes composition identity inside its own row.
        LazyColumn(modifier = Modifier) {
            item {
                key(CATEGORY_CAROUSEL_KEY) {
                    CategoriesCarousel(
                        categoryCarouselUiModel = categoryCarouselUiModel,
                        onCarouselItemClick = onTopCarouselItemClick
                    )
                }
            }
            item {
                key(SUBCATEGORY_TAB_INDICATOR_KEY) {
                    // The 16dp gap lives in the same row as the tab indicator, so the gap and the
                    // indicator scroll in and out together.
                    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                    SubCategoriesTabIndicator(
                        categoryTabIndicatorUiModel = categoryTabIndicatorUiModel,
                        onSubcategoryPillClickListener = onSubcategoryPillClickListener
                    )
                }
            }
            // Only the first five editable recipes are shown. A list of eight yields five cards, a
            // list of three yields three, and an empty list yields none. The index argument is
            // ignored.
            itemsIndexed(items = (browseRecipeUiModel.editableRecipes.take(5))) { _, item ->
                key(item.id) {
                    // Every card gets the same empty tooltip state and the same shared action
                    // callbacks, so handlers must tell cards apart by the data they receive. The
                    // top-start slot shows the recipe label taken from the item's own details
                    // model.
                    BrowseByCategoriesRecipeCard(
                        model = item,
                        modifier = Modifier.padding(
                            start = ZestSpacing.small_2,
                            top = ZestSpacing.medium_1,
                            end = ZestSpacing.small_2,
                            bottom = ZestSpacing.medium_1
                        ),
                        tooltipUiState = SelectionTooltipUiModel.EMPTY,
                        onAddMealButtonClickListener = browseRecipeAction.onAddMealButtonClickListener,
                        onIncreaseButtonClickListener = browseRecipeAction.onIncreaseButtonClickListener,
                        onDecreaseButtonClickListener = browseRecipeAction.onDecreaseButtonClickListener,
                        onClickItem = browseRecipeAction.onClickItem,
                        onAddOnModularitySelectionChanged = browseRecipeAction.onAddonsModularitySelectionChanged,
                        onModularitySelectorClick = browseRecipeAction.onModularitySelectorClick,
                        topStartComponent = {
                            RecipeLabel(recipeLabelUiModel = item.detailsUiModel.recipeLabelUiModel)
                        }
                    )
                }
            }

            // Placed after the recipe cards, so it always follows the last shown card, or the tab
            // indicator when no recipes exist.
            item {
                key(BROWSE_ALL_CTA_KEY) {
                    BrowseAllCta(browseText = browseText, onBrowseAllClickListener = onBrowseCtaClick)
                }
            }

            item {
                key(FEATURED_CATEGORY_CAROUSELS_KEY) {
                    // A full-width neutral300 band of small_2 height separates the browse-all
                    // button from the featured carousels and scrolls with them.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(ZestSpacing.small_2)
                            .background(ZestColor.Functional.neutral300)
                    )

                    // Each of the five carousel callbacks is passed straight through from
                    // featureCategoryCarouselActions without wrapping.
                    TiledSubcategoryCarousels(
                        tiledSubcategoriesSectionsUiModel = tiledSubcategoriesSectionsUiModel,
                        onFeaturedItemClick = featureCategoryCarouselActions.onFeaturedItemClick,
                        onCarouselItemIncreaseButtonClick = featureCategoryCarouselActions.onCarouselItemIncreaseButtonClick,
                        onCarouselItemDecreaseButtonClick = featureCategoryCarouselActions.onCarouselItemDecreaseButtonClick,
                        onCarouselItemAddClick = featureCategoryCarouselActions.onCarouselItemAddClick,
                        onCarouselItemClickBrowseAllTile = featureCategoryCarouselActions.onCarouselItemClickBrowseAllTile
                    )
                }
            }
        }
    }
}

/**
 * The four key strings differ from one another, so each fixed row's key() group has a distinct
 * identity.
 */
private const val BROWSE_ALL_CTA_KEY = "browseAllCta"
private const val CATEGORY_CAROUSEL_KEY = "categoryCarousel"
private const val SUBCATEGORY_TAB_INDICATOR_KEY = "subcategoryTabIndicator"
private const val FEATURED_CATEGORY_CAROUSELS_KEY = "featuredCategoryCarousels"
