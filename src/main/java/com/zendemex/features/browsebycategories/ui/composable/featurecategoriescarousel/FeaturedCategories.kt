package com.zendemex.features.browsebycategories.ui.composable.featurecategoriescarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoriesSectionsUiModel
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoryCarouselItem
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategorySectionItem

/**
 * Renders all subcategory sections in a column.
 *
 * Each section consists of:
 * 1. A header with the subcategory name
 * 2. A horizontal carousel of products in that subcategory
 *
 * @param model The UI model containing all subcategory sections to display
 * @param onClickItem When user clicks on a food item
 * @param onIncreaseButtonClick When the increase button is clicked.
 * @param onDecreaseButtonClick When decrease is clicked.
 * @param onAddClick When add is clicked.
 * @param onClickBrowseAllTile When user clicks on the browse all tile
 */
@Composable
fun TiledSubcategoryCarousels(
    model: TiledSubcategoriesSectionsUiModel,
    onClickItem: (slug: String) -> Unit,
    onIncreaseButtonClick: (recipeId: String) -> Unit,
    onDecreaseButtonClick: (recipeId: String) -> Unit,
    onAddClick: (recipeId: String) -> Unit,
    onClickBrowseAllTile: (subcategorySlug: String, subcategoryTitle: String) -> Unit,
) {
    // Equality is checked against the EMPTY instance, so when nothing is shown the divider above
    // the sections is not drawn either. A model with an empty sections list that is not equal to
    // EMPTY still draws the divider.
    if (model == TiledSubcategoriesSectionsUiModel.EMPTY) {
        return
    }
    // The same small spacing is used for both the start and top padding of the column. The divider
    // is drawn outside this padding, so it spans the full width.
    val startPadding = ZestSpacing.small_2
    // Full-width divider above the sections
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(ZestSpacing.small_2)
            .background(ZestColor.Functional.neutral300),
    )
    Column(
        modifier = Modifier
            .padding(start = startPadding, top = startPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Display each subcategory section with its items in a horizontal carousel
        model.sections.forEach { item ->
            val state = rememberLazyListState()

            SubCategoryTitle(item)

            Spacer(Modifier.size(ZestSpacing.small_2))

            LazyRow(
                state = state,
                horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraSmall),
            ) {
                // Every item gets the same null content type, so food cards and the browse-all
                // tile share one reuse pool. Items are keyed by index, so if the list changes,
                // state stays with the position, not with the item.
                items(item.items.size, contentType = { null }) { index ->
                    val items = item.items[index]
                    // The when is exhaustive over the two item types, so each index draws exactly
                    // one view.
                    when (items) {
                        is TiledSubcategoryCarouselItem.Food -> {
                            CarouselItemView(
                                items,
                                onAddClick,
                                onIncreaseButtonClick,
                                onDecreaseButtonClick,
                                onClickItem = onClickItem,
                            )
                        }
                        is TiledSubcategoryCarouselItem.BrowseAll -> TileBrowseAll(items, onClickBrowseAllTile)
                    }
                }
            }
            // Medium gap after each carousel, including the last, separates it from the next
            // section's title.
            Spacer(Modifier.size(ZestSpacing.medium_1))
        }
    }
}

@Composable
private fun SubCategoryTitle(
    item: TiledSubcategorySectionItem,
    modifier: Modifier = Modifier,
) {
    Text(
        text = item.title,
        modifier = modifier,
        color = item.subcategoryColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = ZestTextStyle.headlineMedium,
    )
}
