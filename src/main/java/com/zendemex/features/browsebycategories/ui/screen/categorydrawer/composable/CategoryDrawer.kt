/*
 * Shows a vertically scrolling list of parent categories, each made of a header (optional icon and
 * name) followed by its subcategory pills placed inside FlowLayoutStaggeredSubCategoryGrid. A
 * non-empty error message replaces the whole list. Pill clicks and the analytics actions are
 * passed unchanged from CategoryDrawer through ParentCategory and SubCategoryPills down to each
 * SubCategoryPillView. The list's scroll state is created in CategoryDrawer and shared between the
 * LazyColumn and the OnFirstTimeReachedTheEnd hook that calls onScrolledToEnd.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.composable.OnFirstTimeReachedTheEnd
import com.zendemex.core.browsebycategories.widgets.composable.load
import com.zendemex.core.browsebycategories.widgets.subcategorypill.composable.SubCategoryPillView
import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerUiModel
import com.zendemex.route.CategoryDrawerRoute

@Composable
fun CategoryDrawer(
    categoryDrawer: List<CategoryDrawerUiModel>,
    errorMessage: String,
    analyticsActions: BrowseAnalyticsActions,
    onSubCategoryPillClickListener: (route: CategoryDrawerRoute.Result) -> Unit,
) {
    // An empty string means there is no error. Any other text shows only the message and returns
    // early, so no list state is remembered and no scroll-end hook runs while the error is shown.
    if (errorMessage.isNotEmpty()) {
        ShowErrorMessage(message = errorMessage)
        return
    }
    // The state is created here rather than left to the LazyColumn because the same instance must
    // also reach OnFirstTimeReachedTheEnd below.
    val lazyListState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection()),
        state = lazyListState,
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = ZestSpacing.small_2,
        ),
    ) {
        // Items are addressed by index with no key, so three categories produce indices 0, 1 and 2
        // read straight from the list.
        items(count = categoryDrawer.size) {
            ParentCategory(
                category = categoryDrawer[it],
                onSubCategoryPillClickListener = onSubCategoryPillClickListener,
                onAnalyticsActions = analyticsActions,
            )
        }
    }
    // This runs after the LazyColumn in every composition and observes the same lazyListState that
    // the list scrolls.
    lazyListState.OnFirstTimeReachedTheEnd { analyticsActions.onScrolledToEnd() }
}

/**
 * Emits one padded Box per pill directly into the caller's content lambda and adds no container of
 * its own, so the enclosing grid decides their placement; an empty list emits nothing.
 */
@Composable
private fun SubCategoryPills(
    subscriptionPreset: String,
    subCategories: List<SubCategoryPillUiModel>,
    onSubCategoryPillClickListener: (route: CategoryDrawerRoute.Result) -> Unit,
    analyticsActions: BrowseAnalyticsActions,
) {
    subCategories.forEach { uiModel ->
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    horizontal = ZestSpacing.extraExtraSmall,
                    vertical = ZestSpacing.extraSmall,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            SubCategoryPillView(
                subscriptionPreset = subscriptionPreset,
                categoryPillUiModel = uiModel,
                onPillClick = onSubCategoryPillClickListener,
                analyticsActions = analyticsActions,
            )
        }
    }
}

/**
 * Each category reads its subscriptionPreset once and hands that same value to every one of its
 * pills.
 */
@Composable
private fun ParentCategory(
    category: CategoryDrawerUiModel,
    onSubCategoryPillClickListener: (route: CategoryDrawerRoute.Result) -> Unit,
    onAnalyticsActions: BrowseAnalyticsActions,
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = ZestSpacing.medium_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ParentCategoryHeader(
            category = category,
            modifier = Modifier.padding(start = ZestSpacing.small_2),
        )
        // Separates the header from the pill grid by the extraSmall spacing.
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
        FlowLayoutStaggeredSubCategoryGrid(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = ZestSpacing.extraSmall),
        ) {
            SubCategoryPills(
                subscriptionPreset = category.subscriptionPreset,
                subCategories = category.subCategories,
                onSubCategoryPillClickListener = onSubCategoryPillClickListener,
                analyticsActions = onAnalyticsActions,
            )
        }
    }
}

/**
 * Caps the message at three lines, so longer text is cut off.
 */
@Composable
private fun ShowErrorMessage(
    message: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(ZestSpacing.small_1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = message,
            maxLines = 3,
            style = ZestTextStyle.headlineMedium,
            color = ZestColor.Functional.warning700,
        )
    }
}

@Composable
private fun ParentCategoryHeader(
    category: CategoryDrawerUiModel,
    modifier: Modifier = Modifier,
) {
    // One value serves as both the size passed to load and the drawn size, which keeps the two
    // matched.
    val iconSize = 32.dp
    // load may return null, in which case the header shows only the name and the text starts at
    // the header's start padding.
    val image = category.image.load(nextDrawableFraction = iconSize, screenName = "CategoryDrawer")
    Row(
        // The header is hidden from accessibility services
        modifier = modifier
            .wrapContentWidth()
            .clearAndSetSemantics {},
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        image?.let {
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = ZestSpacing.extraSmall)
                    .size(iconSize),
                contentScale = ContentScale.Crop,
            )
        }
        // The category name is kept to a single line.
        Text(
            text = category.name,
            maxLines = 1,
            style = ZestTextStyle.headlineMedium,
            color = ZestColor.Functional.neutral800,
        )
    }
}
