/*
 * Draws a titled horizontal carousel for one subcategory section, or nothing when the model equals
 * the EMPTY constant. TiledSubcategoryCarousel stacks SubCategoryTitle above SubcategoryCarousel.
 * The carousel lays out model.items in a LazyRow, showing Food entries as cards and BrowseAll
 * entries as a tile, and forwards clicks to the caller's callbacks. Food cards receive an
 * onHeightChanged callback that feeds a remembered running maximum, which is passed to the
 * browse-all tile as its height. Analytics go through BrowseAnalyticsActions: one swipe report per
 * remembered flag, and a recipe click with the item's index on each add.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.composable

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.fooditems.model.TiledSubcategoryCarouselItemUiModel
import com.zendemex.core.browsebycategories.widgets.shared.model.ElementType
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Public entry point; it owns only layout and padding and passes every callback through unchanged
 * to the inner carousel.
 */
@Composable
fun TiledSubcategoryCarousel(
    model: BrowseTiledSubcategorySectionItemUiModel,
    onClickItem: (String) -> Unit,
    onIncreaseButtonClick: (String) -> Unit,
    onDecreaseButtonClick: (String) -> Unit,
    onAddClick: (String) -> Unit,
    analyticsActions: BrowseAnalyticsActions,
    onClickBrowseAllTile: (presetSubscription: String, categoryHandle: String) -> Unit,
) {
    // The check uses equals against the EMPTY constant, so a model equal to it draws neither the
    // title nor the row.
    if (model == BrowseTiledSubcategorySectionItemUiModel.EMPTY) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The start and end padding (small_2) equal the carousel's horizontal content padding, so
        // the title's text and the first card share a left edge.
        SubCategoryTitle(
            model = model,
            modifier = Modifier.padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.medium_1,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.small_2,
            ),
        )
        SubcategoryCarousel(
            model = model,
            contentPadding = PaddingValues(horizontal = ZestSpacing.small_2),
            onClickItem = onClickItem,
            onIncreaseButtonClick = onIncreaseButtonClick,
            onDecreaseButtonClick = onDecreaseButtonClick,
            onAddClick = onAddClick,
            analyticsActions = analyticsActions,
            onClickBrowseAllTile = onClickBrowseAllTile,
        )
    }
}

/**
 * Keeps two pieces of remembered state, the tallest card height and the swipe-reported flag, so
 * both survive recomposition but reset when this composable leaves composition.
 */
@Composable
private fun SubcategoryCarousel(
    model: BrowseTiledSubcategorySectionItemUiModel,
    contentPadding: PaddingValues,
    onClickItem: (String) -> Unit,
    onIncreaseButtonClick: (String) -> Unit,
    onDecreaseButtonClick: (String) -> Unit,
    onAddClick: (String) -> Unit,
    analyticsActions: BrowseAnalyticsActions,
    onClickBrowseAllTile: (presetSubscription: String, categoryHandle: String) -> Unit,
) {
    // Density converts the pixel heights reported by food cards into Dp before they are compared
    // with cardsHeight.
    val density = LocalDensity.current
    // Tallest card height seen so far, used to size the "browse all" tile
    val cardsHeight = remember { mutableStateOf(ZestSpacing.none) }
    val scrollState = rememberLazyListState()
    // The swipe event is reported only once per composition lifetime
    val swipeCarouselTracked = remember { mutableStateOf(false) }
    // Reading isScrollInProgress during composition triggers recomposition when scrolling starts;
    // the flag then blocks repeat calls, so the swipe is reported once however often the user
    // scrolls.
    if (scrollState.isScrollInProgress && !swipeCarouselTracked.value) {
        analyticsActions.onSwipeCrossSellingCarousel(
            model.categoryHandle,
            model.subCategoryHandle,
        )
        // The flag is set after the report, so a later recomposition in the same scroll does not
        // send a second event.
        swipeCarouselTracked.value = true
    }
    // Providing null for LocalOverscrollConfiguration turns off the overscroll effect for this row
    // only.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyRow(
            state = scrollState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
        ) {
            // The index counts every entry in model.items, BrowseAll included, and is sent as the
            // click position. Heights only grow: at density 2, cards reporting 180 then 150 px
            // leave cardsHeight at 90.dp. A tile composed before any card reports gets
            // ZestSpacing.none.
            itemsIndexed(model.items) { index, item ->
                when (item) {
                    is TiledSubcategoryCarouselItemUiModel.Food -> CarouselItemView(
                        model = item,
                        onAddButtonClick = { autoAdd ->
                            onAddClick(autoAdd)
                            analyticsActions.onRecipeClick(
                                BrowseClickActionInfo(
                                    subscriptionPreset = model.presetSubscription,
                                    categoryLabel = model.categoryHandle,
                                    subcategoryLabel = model.subCategoryHandle,
                                    position = index,
                                ),
                                item.id,
                                ElementType.Carousel.value,
                            )
                        },
                        onIncreaseButtonClick = onIncreaseButtonClick,
                        onDecreaseButtonClick = onDecreaseButtonClick,
                        onClickItem = onClickItem,
                        onHeightChanged = { heightPixels ->
                            cardsHeight.value = maxOf(cardsHeight.value, with(density) { heightPixels.toDp() })
                        },
                    )

                    is TiledSubcategoryCarouselItemUiModel.BrowseAll -> TileBrowseAll(
                        model = item,
                        height = cardsHeight.value,
                        onClick = onClickBrowseAllTile,
                    )
                }
            }
        }
    }
}

/**
 * Shows the section title in the model's subcategory color, capped at two lines with an ellipsis
 * for longer text.
 */
@Composable
private fun SubCategoryTitle(
    model: BrowseTiledSubcategorySectionItemUiModel,
    modifier: Modifier = Modifier,
) {
    Text(
        text = model.title,
        modifier = modifier,
        color = model.subcategoryColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = ZestTextStyle.headlineMedium,
    )
}
