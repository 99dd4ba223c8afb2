/*
 * Lays out the parent category page inside StatefulContainer. A column holds the toolbar, the
 * feedback bar and a lazy list of subcategory tabs, recipes and tiled carousels. The confirm order
 * component is overlaid at the bottom, and a progress indicator covers everything while
 * showProgress is true. The confirm order component reports its height, which sizes a spacer at
 * the end of the list so the last items can scroll clear of it. The same list state is watched to
 * report onScrolledToEnd.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.core.browsebycategories.widgets.composable.OnFirstTimeReachedTheEnd
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.composable.BrowseToolbar
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.categorypage.ParentCategoryScreenTestTags
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable.confirmorder.ConfirmOrderComponent
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable.editableRecipes
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable.featuredCategoryCarousels
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable.subcategoryTabIndicator
import com.zendemex.features.browsebycategories.ui.shared.featurecategoriescarousel.model.FeatureCategoryCarouselActions
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.composable.FeedbackBar
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.features.browsebycategories.ui.shared.progress.composable.ProgressIndicator
import com.zendemex.features.browsebycategories.ui.shared.screencointainer.composable.StatefulContainer
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.route.CategoryDrawerRoute

/**
 * The parent category page: the editable menu screen's layout without the top categories
 * carousel, built from the same list items (subcategory tabs, recipe cards, tiled carousels).
 */
@Composable
fun ParentCategoryScreen(
    toolbarUiModel: BrowseToolbarUiModel,
    toolbarActions: BrowseToolbarActions,
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    feedbackBarUiModel: FeedbackBarUiModel?,
    menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel,
    menuStickyPillUiModel: MenuStickyPillUiModel,
    onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit,
    tiledSubcategoriesSectionsUiModel: List<BrowseTiledSubcategorySectionItemUiModel>,
    featureCategoryCarouselActions: FeatureCategoryCarouselActions,
    browseRecipeUiModel: BrowseRecipeUiModel,
    confirmOrderInfo: List<ConfirmOrderInfo>,
    browseRecipeAction: BrowseRecipeActions,
    showProgress: Boolean,
    status: BrowseState.Status,
    analyticsActions: BrowseAnalyticsActions,
    onMenuFloatingCtaClick: () -> Unit = {},
    onFeedbackBarDismiss: () -> Unit = {},
    testTags: ParentCategoryScreenTestTags = ParentCategoryScreenTestTags()
) {
    // Everything below is passed to StatefulContainer as its content, together with status.
    StatefulContainer(status) {
        // Density is read here, in composition, because the height callback runs outside it and
        // needs density to convert pixels to dp.
        val density = LocalDensity.current
        // Starts at 0.dp, so until the first height report the trailing spacer is only
        // ZestSpacing.medium_1 tall. For example, a 240 px report at density 2.0 sets this to
        // 120.dp, and the spacer becomes 120.dp plus medium_1. It is remembered, so the value
        // survives recomposition.
        var bottomSpacing by remember { mutableStateOf(0.dp) }
        // The LazyColumn and the end-of-list check share this state, so both see the same scroll
        // position.
        val listState = rememberLazyListState()
        // Box stacks its children, so the confirm order component and the progress indicator,
        // declared after the column, draw over it.
        Box(modifier = Modifier.testTag(testTags.component)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Close, drawer and badge clicks go straight to the matching toolbarActions
                // callbacks.
                BrowseToolbar(
                    uiModel = toolbarUiModel,
                    onNavigationIconClick = toolbarActions.onCloseClick,
                    onShowDrawerClick = toolbarActions.onShowDrawerClick,
                    onSelectedItemsBadgeClick = toolbarActions.onSelectedItemsBadgeClick,
                )
                // Placed outside the LazyColumn, so the feedback bar stays fixed above the list
                // and does not scroll with the meals.
                FeedbackBar(
                    feedbackBarUiModel = feedbackBarUiModel,
                    onDismiss = onFeedbackBarDismiss,
                )
                // Only this list scrolls. Its items come in a fixed order: tabs, a small_2 gap,
                // recipes, carousels, then the bottom spacer.
                LazyColumn(
                    modifier = Modifier.testTag(testTags.meals),
                    state = listState,
                ) {
                    // The pill click listener is handed to the tab indicator together with the
                    // analytics actions.
                    subcategoryTabIndicator(
                        categoryTabIndicatorUiModel,
                        analyticsActions,
                        onSubcategoryPillClickListener
                    )
                    item { Spacer(modifier = Modifier.height(ZestSpacing.small_2)) }
                    // The category label, subcategory label and subscription preset used for
                    // recipe analytics are taken from categoryTabIndicatorUiModel.
                    editableRecipes(
                        browseRecipeUiModel = browseRecipeUiModel,
                        browseRecipeAction = browseRecipeAction,
                        analyticsActions = analyticsActions,
                        categoryLabel = categoryTabIndicatorUiModel.categoryHandle,
                        subCategoryLabel = categoryTabIndicatorUiModel.subcategoryHandle,
                        subscription = categoryTabIndicatorUiModel.subscriptionPreset,
                    )
                    // The tiled subcategory sections follow the recipes and share the same
                    // analytics actions.
                    featuredCategoryCarousels(
                        tiledSubcategoriesSectionsUiModel = tiledSubcategoriesSectionsUiModel,
                        featureCategoryCarouselActions = featureCategoryCarouselActions,
                        analyticsActions = analyticsActions
                    )
                    // Leaves room for the confirm order component drawn over the bottom of the list
                    item { Spacer(modifier = Modifier.height(bottomSpacing + ZestSpacing.medium_1)) }
                }
            }
            // Declared after the column in the Box and aligned bottom centre, so it floats over
            // the end of the list. Its height reports update bottomSpacing through density.
            ConfirmOrderComponent(
                menuStickyPillUiModel = menuStickyPillUiModel,
                menuFloatingCTAButtonUiModel = menuFloatingCTAButtonUiModel,
                confirmOrderInfo = confirmOrderInfo,
                analyticsActions = analyticsActions,
                modifier = Modifier.align(Alignment.BottomCenter),
                onMenuFloatingCtaClick = onMenuFloatingCtaClick,
                onHeightChange = { heightInPx -> bottomSpacing = with(density) { heightInPx.toDp() } }
            )
            // Declared last in the Box, so while showProgress is true it covers both the list and
            // the confirm order component.
            if (showProgress) {
                ProgressIndicator()
            }
        }
        // Uses the same listState that the LazyColumn scrolls, and calls
        // analyticsActions.onScrolledToEnd from OnFirstTimeReachedTheEnd.
        listState.OnFirstTimeReachedTheEnd { analyticsActions.onScrolledToEnd() }
    }
}
