/*
 * Lays out a parent-category screen as a fixed header above a scrolling area: a toolbar, a row of
 * subcategory pills, a thin divider, then tiled subcategory carousels. The composable holds no
 * state of its own. It draws the three UI models the caller passes in and sends every user action
 * back out through its callback parameters. Each callback defaults to a no-op, so a caller can
 * wire only the events it needs.
 */
package com.zendemex.features.browsebycategories.ui.categorypage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.browsebycategories.ui.composable.SubCategoriesTabIndicator
import com.zendemex.features.browsebycategories.ui.composable.Toolbar
import com.zendemex.features.browsebycategories.ui.composable.featurecategoriescarousel.TiledSubcategoryCarousels
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoriesSectionsUiModel
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarUiModel

/**
 * The String arguments come from the child composables and are forwarded unchanged; the browse-all
 * callback passes along both strings it receives.
 */
@Composable
fun ParentCategoryPage(
    toolbarUiModel: ToolbarUiModel,
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    relatedSubCategoriesUiModel: TiledSubcategoriesSectionsUiModel,
    onBackClick: () -> Unit = {},
    onShowDrawerClick: () -> Unit = {},
    onSelectedItemsBadgeClick: () -> Unit = {},
    onSubcategoryPillClickListener: (String) -> Unit = {},
    onFeaturedItemClick: (String) -> Unit = {},
    onCarouselItemIncreaseButtonClick: (String) -> Unit = {},
    onCarouselItemDecreaseButtonClick: (String) -> Unit = {},
    onCarouselItemAddClick: (String) -> Unit = {},
    onCarouselItemClickBrowseAllTile: (String, String) -> Unit = { _, _ -> }
) {
    // With no size modifier, the column takes its size from its parent's constraints and its
    // children.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onBackClick is passed by position and the others by name, so its slot depends on
        // Toolbar's parameter order.
        Toolbar(
            toolbarUiModel,
            onBackClick,
            onShowDrawerClick = onShowDrawerClick,
            onSelectedItemsBadgeClick = onSelectedItemsBadgeClick,
        )
        // Pill clicks go straight to the caller, and no selection is tracked here.
        SubCategoriesTabIndicator(
            categoryTabIndicatorUiModel,
            onSubcategoryPillClickListener
        )
        // Padding comes before height, so the top gap sits outside the 1 dp band that the
        // background fills.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.extraExtraSmall)
                .height(1.dp)
                .background(ZestColor.Functional.neutral400)
        )
        // Only this list scrolls, and the header rows above it stay fixed.
        LazyColumn {
            // All carousels sit in a single lazy item, so they are composed as one block rather
            // than one item each.
            item {
                TiledSubcategoryCarousels(
                    relatedSubCategoriesUiModel = relatedSubCategoriesUiModel,
                    onFeaturedItemClick = onFeaturedItemClick,
                    onCarouselItemIncreaseButtonClick = onCarouselItemIncreaseButtonClick,
                    onCarouselItemDecreaseButtonClick = onCarouselItemDecreaseButtonClick,
                    onCarouselItemAddClick = onCarouselItemAddClick,
                    onCarouselItemClickBrowseAllTile = onCarouselItemClickBrowseAllTile

                )
            }
        }
    }
}
