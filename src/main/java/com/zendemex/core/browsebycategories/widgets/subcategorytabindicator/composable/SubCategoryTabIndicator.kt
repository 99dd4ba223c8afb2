/*
 * Shows a model's subcategories as a horizontally scrolling row of pills, sends a swipe analytics
 * event the first time the row scrolls, and scrolls the selected pill into view. The row and
 * ScrollToPill share one LazyListState, so scrolling the row and jumping to the selected pill act
 * on the same list.
 */
package com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.subcategorypill.composable.SubCategoryPillView
import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.route.CategoryDrawerRoute

@Composable
fun SubCategoriesTabIndicator(
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    analyticsActions: BrowseAnalyticsActions,
    onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit,
) {
    // The EMPTY model renders nothing and creates no list state.
    if (categoryTabIndicatorUiModel == CategoryTabIndicatorUiModel.EMPTY) return

    val lazyListState = rememberLazyListState()
    // Kept across recompositions but reset if the composable leaves the composition.
    var wasAlreadySwiped by remember { mutableStateOf(false) }

    // Report the swipe to analytics only once per composition lifetime
    if (lazyListState.isScrollInProgress && !wasAlreadySwiped) {
        // Reading isScrollInProgress during composition makes this recompose when a scroll starts,
        // so the check runs without a callback.
        analyticsActions.onSwipeSubCategory.invoke()
        wasAlreadySwiped = true
    }

    LazyRow(
        modifier = Modifier.padding(vertical = ZestSpacing.extraSmall),
        state = lazyListState,
        contentPadding = PaddingValues(
            horizontal = ZestSpacing.small_2,
        ),
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraSmall),
    ) {
        // Items have no key, so pills are tracked by position in the list.
        items(categoryTabIndicatorUiModel.subCategories) { subCategory ->
            SubCategoryPillView(
                categoryTabIndicatorUiModel.subscriptionPreset,
                subCategory,
                onSubcategoryPillClickListener,
                analyticsActions,
            )
        }
    }
    ScrollToPill(
        categoryTabIndicatorUiModel.subCategories,
        categoryTabIndicatorUiModel.selectedSubCategoryId,
        lazyListState,
    )
}

@Composable
private fun ScrollToPill(
    pills: List<SubCategoryPillUiModel>,
    subcategoryId: String?,
    listState: LazyListState,
) {
    // Gives -1 when no handle matches, for example when selectedSubCategoryId matches none of the
    // pills.
    val indexOfSelectedPill = pills.indexOfFirst { it.handle == subcategoryId }

    // Keyed on the index, so the scroll runs again only when the selected position changes; a new
    // index cancels a running animation.
    LaunchedEffect(indexOfSelectedPill) {
        // For example, index 2 scrolls to the third pill, while -1 leaves the row as it is.
        if (indexOfSelectedPill >= 0) {
            listState.animateScrollToItem(indexOfSelectedPill)
        }
    }
}
