/*
 * Shows a horizontally scrolling row of parent categories, each drawn as an image above a name of
 * at most two lines, and reports taps and swipes to analytics. BrowseCategoriesCarousel owns the
 * list scroll state and a remembered flag, so the swipe event fires the first time a scroll is in
 * progress. It hands each category, its index and the carousel's subscription preset to Category.
 * On tap, Category calls the caller's callback with the subcategory and parent ids and then logs a
 * click. CategoryImage loads the picture at a fixed 64dp and leaves the slot blank while no
 * painter is returned.
 */
package com.zendemex.core.browsebycategories.widgets.categoriescarousel.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoriesCarouselUiModel
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.composable.load
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun BrowseCategoriesCarousel(
    categoryCarousel: BrowseCategoryCarouselUiModel,
    analyticsActions: BrowseAnalyticsActions,
    onClickItem: (subcategoryId: String?, categoryId: String) -> Unit
) {
    // When the model equals the EMPTY value, the function returns before any state is remembered,
    // so the carousel takes no space at all.
    if (categoryCarousel == BrowseCategoryCarouselUiModel.EMPTY) return
    val lazyListState = rememberLazyListState()
    // The flag is set during composition instead of inside an effect, so it remembers the swipe
    // across recompositions. It starts over only if the carousel leaves composition and comes
    // back.
    var scrolled by remember { mutableStateOf(false) }
    // The swipe is reported only once per composition lifetime
    if (lazyListState.isScrollInProgress && !scrolled) {
        analyticsActions.onSwipeParentCategory()
        scrolled = true
    }
    // Providing null turns off the overscroll stretch or glow at the row's ends.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZestSpacing.small_2),
            state = lazyListState,
            contentPadding = PaddingValues(
                horizontal = ZestSpacing.small_2
            ),
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_2, Alignment.CenterHorizontally)
        ) {
            // Position is found with indexOf, so it is 0-based: the third of three items reports
            // 2. An entry equal to an earlier one reports that earlier index.
            items(categoryCarousel.categories) { parent ->
                val subscriptionPreset = categoryCarousel.subscriptionPreset
                Category(
                    subscription = subscriptionPreset,
                    category = parent,
                    onClickItem = onClickItem,
                    position = categoryCarousel.categories.indexOf(parent),
                    analyticsActions = analyticsActions
                )
            }
        }
    }
}

@Composable
internal fun Category(
    subscription: String,
    category: BrowseCategoriesCarouselUiModel,
    onClickItem: (subcategoryId: String?, categoryId: String) -> Unit,
    position: Int,
    analyticsActions: BrowseAnalyticsActions,
    modifier: Modifier = Modifier
) {
    // The fixed 80dp width is wider than the 64dp image, which gives the name room to wrap. The
    // unbounded ripple may draw outside the column. Navigation runs before the analytics click is
    // logged, in the order shown.
    Column(
        modifier = modifier
            .width(80.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = {
                    onClickItem(category.subcategoryId, category.parentId)
                    analyticsActions.onParentCategoryClick(
                        BrowseClickActionInfo(
                            subscriptionPreset = subscription,
                            categoryLabel = category.name,
                            categoryId = category.parentId,
                            position = position
                        )
                    )
                }
            )
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CategoryImage(category)

        Spacer(Modifier.size(ZestSpacing.extraSmall))

        // Long names are cut to two lines with an ellipsis, so every item keeps a bounded height
        // inside the row.
        Text(
            text = category.name,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
private fun CategoryImage(category: BrowseCategoriesCarouselUiModel) {
    val imageSize = 64.dp
    // The same 64dp value sizes both the load request and the box. The screen name is passed along
    // with the request.
    val painter = category.image.load(
        nextDrawableFraction = imageSize,
        screenName = "CategoriesCarousel"
    )
    Box(
        modifier = Modifier
            .size(imageSize),
        contentAlignment = Alignment.Center
    ) {
        // With no painter, the 64dp box is still laid out, so the spacer and name stay at the same
        // height as in items that show an image.
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(imageSize)
            )
        }
    }
}
