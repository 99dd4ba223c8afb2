/*
 * Draws a full-page cross-selling screen: a top bar with a toolbar and subcategory pills, a lazy
 * recipe list grouped under subcategory titles, a bottom bar given the skip and confirm callbacks,
 * and overlays for progress, feedback and a confirmation toast. All state comes in as UI models
 * and every user action goes out through callbacks. The list and the pills stay in sync both ways.
 * A pill click sets a scroll position that the list scrolls to and then clears through
 * onPostScrollToSubcategory. Manual scrolling reports the topmost visible subcategory through
 * onScrollToSubcategory.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.toolbar.composable.BrowseToolbar
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.composable.FeedbackBar
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.features.browsebycategories.ui.shared.recipecard.model.BrowseRecipeActions
import com.zendemex.features.browsebycategories.ui.shared.recipecard.model.ScrollPosition
import com.zendemex.features.browsebycategories.ui.shared.screencointainer.composable.StatefulContainer
import com.zendemex.features.browsebycategories.ui.shared.subcategorytabindicator.composable.SubCategoriesTabIndicator
import com.zendemex.features.browsebycategories.ui.shared.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.route.CategoryDrawerRoute

/**
 * Stateless entry point: it holds no state of its own beyond what Compose remembers below, so
 * every change must arrive as new parameters. The callback defaults do nothing, which lets
 * previews or tests leave them out.
 */
@Composable
internal fun CrossSellingScreen(
    toolbarUiModel: BrowseToolbarUiModel,
    toolbarActions: BrowseToolbarActions,
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    categoriesRecipesUiModel: CategoriesRecipesUiModel?,
    browseRecipeAction: BrowseRecipeActions,
    crossSellingUiModel: CrossSellingUiModel,
    feedbackBarUiModel: FeedbackBarUiModel?,
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToastUiModel: ConfirmationToastUiModel?,
    showProgress: Boolean,
    status: BrowseState.Status,
    analyticsActions: BrowseAnalyticsActions,
    onFeedbackBarDismiss: () -> Unit = {},
    onFeedbackBarRetryClick: () -> Unit = {},
    onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit = {},
    onSkipButtonClicked: () -> Unit = {},
    onConfirmButtonClicked: () -> Unit = {},
    onScrollToSubcategory: (categoryId: String) -> Unit = {},
    onPostScrollToSubcategory: () -> Unit = {}
) {
    // Scaffold supplies contentPadding for its top and bottom bars, and the Box applies it so the
    // list and overlays sit between them.
    StatefulContainer(status = status) {
        Scaffold(topBar = {
            CrossSellingTopBar(
                toolbarUiModel,
                toolbarActions,
                categoryTabIndicatorUiModel,
                analyticsActions,
                onSubcategoryPillClickListener
            )
        }, bottomBar = {
            CrossSellingBottomBar(crossSellingUiModel, onSkipButtonClicked, onConfirmButtonClicked)
        }) { contentPadding ->
            Box(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize(), contentAlignment = Alignment.TopCenter
            ) {
                // With a null model no list is composed, and only the overlays below can show.
                categoriesRecipesUiModel?.let {
                    CrossSellingRecipeList(
                        categoryTabIndicatorUiModel,
                        it,
                        browseRecipeAction,
                        analyticsActions,
                        onScrollToSubcategory,
                        onPostScrollToSubcategory
                    )
                }

                // Box draws later children on top, so the loader, feedback bar and toast all
                // overlay the list. The loader and the feedback bar never show together: while
                // showProgress is true, a non-null feedback model is ignored.
                if (showProgress) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.TopCenter).testTag(CrossSellingTestTags.CrossSellingLoader))
                } else {
                    feedbackBarUiModel?.let {
                        FeedbackBar(
                            modifier = Modifier.padding(top = ZestSpacing.medium_1),
                            feedbackBarUiModel = it,
                            onDismiss = onFeedbackBarDismiss,
                            onRetryClick = onFeedbackBarRetryClick
                        )
                    }
                }

                // Composed last, so it draws above every other child of the Box.
                CrossSellingConfirmationToast(confirmationToastProvider, confirmationToastUiModel)
            }
        }
    }
}

@Composable
private fun CrossSellingConfirmationToast(
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToastUiModel: ConfirmationToastUiModel?,
    modifier: Modifier = Modifier
) {
    // The state is remembered per toast model, so later changes to the toast model after the
    // first composition reach the toast.
    confirmationToastProvider.ProvideComposable(
        modifier,
        remember(confirmationToastUiModel) { mutableStateOf(confirmationToastUiModel) },
        false,
        {}
    )
}

@Composable
private fun CrossSellingTopBar(
    toolbarUiModel: BrowseToolbarUiModel,
    toolbarActions: BrowseToolbarActions,
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    analyticsActions: BrowseAnalyticsActions,
    onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit = {}
) {
    // The Surface carries the shadow for both rows, and the toolbar is given no elevation so the
    // pills are not split from it by a second shadow.
    Surface(
        color = ZestColor.Functional.neutral100,
        elevation = ZestElevation.medium
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BrowseToolbar(
                browseToolbarUiModel = toolbarUiModel,
                elevation = ZestElevation.none,
                onCloseClick = toolbarActions.onCloseClick,
                onSelectedItemsBadgeClick = toolbarActions.onSelectedItemsBadgeClick
            )
            SubCategoriesTabIndicator(
                categoryTabIndicatorUiModel = categoryTabIndicatorUiModel,
                analyticsActions = analyticsActions,
                onSubCategoryPillClick = onSubcategoryPillClickListener
            )
        }
    }
}

@Composable
private fun CrossSellingRecipeList(
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    categoriesRecipesUiModel: CategoriesRecipesUiModel,
    browseRecipeActions: BrowseRecipeActions,
    analyticsActions: BrowseAnalyticsActions,
    onScrollToSubcategory: (categoryId: String) -> Unit,
    onPostScrollToSubcategory: () -> Unit
) {
    // The same state object drives the LazyColumn and is read by both effects and the derived
    // state below, so all of them see one scroll position.
    val listState = rememberLazyListState()

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            horizontal = ZestSpacing.small_2,
            vertical = ZestSpacing.medium_1
        ),
        verticalArrangement = Arrangement.spacedBy(ZestSpacing.small_2)
    ) {
        // The item order here is title, then that subcategory's recipes, repeated per subcategory.
        // getSubcategoryTitleItemIndexes assumes this layout. Adding or removing items here
        // without updating it would shift every scroll target.
        categoriesRecipesUiModel.subcategories.forEach { subcategory ->
            item {
                CrossSellingRecipeListSubcategoryTitle(subcategory)
            }
            // Every row gets the whole recipe list and draws the recipe at its row index. The item
            // count follows the recipes, so the title indexes computed below stay aligned with the
            // rows.
            itemsIndexed(subcategory.editableRecipes) { index, _ ->
                CrossSellingRecipeListItem(
                    subcategory.editableRecipes,
                    subcategory,
                    browseRecipeActions,
                    categoryTabIndicatorUiModel,
                    analyticsActions
                )(this, index)
            }
        }
    }

    // Recomputed on each recomposition from the recipe counts. Example: counts [2, 3, 1] give
    // title indexes [0, 3, 7].
    val subcategoryHeadersIndexes = getSubcategoryTitleItemIndexes(categoriesRecipesUiModel.subcategories)

    // scrolling to given index when user clicks on subcategory pill
    LaunchedEffect(categoriesRecipesUiModel.scrollPosition) {
        // The effect restarts whenever scrollPosition changes. Only ScrollToIndex triggers a
        // scroll, and any other variant makes the effect do nothing.
        if (categoriesRecipesUiModel.scrollPosition is ScrollPosition.ScrollToIndex) {
            // The incoming index counts subcategories, not list items, and must lie in 0 until
            // subcategories.size. Example: index 2 with titles [0, 3, 7] scrolls to item 7.
            val adaptedIndex = subcategoryHeadersIndexes[(categoriesRecipesUiModel.scrollPosition as ScrollPosition.ScrollToIndex).index]

            // If the list is already at the target, the scroll is skipped, but the completion
            // callback still clears the pending scroll position.
            if (listState.firstVisibleItemIndex != adaptedIndex) {
                // animateScrollToItem suspends until the animation ends, so the callback below
                // runs only after the list has settled.
                listState.animateScrollToItem(adaptedIndex)
            }
            // Clearing the pending position here also re-enables the scroll-driven pill updates in
            // the effect further down.
            onPostScrollToSubcategory()
        }
    }

    // change selected sub category based on recipe scroll position
    val topVisibleSubcategoryId by remember(categoriesRecipesUiModel.subcategories, categoryTabIndicatorUiModel) {
        // Recomputes when the first visible index or the list data changes. The loop walks the
        // titles from last to first and takes the first one at or above the top of the list.
        // Example: headers [0, 3, 7] and a first visible index of 5 give position 1.
        derivedStateOf {
            var index = -1

            for (i in subcategoryHeadersIndexes.lastIndex.downTo(0)) {
                val item = subcategoryHeadersIndexes[i]
                if (item <= listState.firstVisibleItemIndex) {
                    index = i
                    break
                }
            }
            // If the first visible item comes before every title, index stays at -1 and no
            // pill is found. With a header at 0, that happens only when the list has no
            // subcategories. It also assumes the pills list the subcategories in the same order as
            // the recipe list.
            categoryTabIndicatorUiModel.subCategories.getOrNull(index)?.handle
        }
    }

    // Restarts only when the derived id actually changes, not on every scroll frame. A null id
    // means no pill matched, and nothing is reported.
    LaunchedEffect(topVisibleSubcategoryId) {
        val subcategoryId = topVisibleSubcategoryId ?: return@LaunchedEffect
        // While a pill-driven scroll is still pending, the subcategories passed during the
        // animation are not reported. This keeps them from overriding the pill the user picked.
        if (categoriesRecipesUiModel.scrollPosition !is ScrollPosition.ScrollToIndex) {
            // Skips reporting the subcategory that is already selected, so scrolling within one
            // subcategory triggers no callback.
            if (subcategoryId != categoryTabIndicatorUiModel.selectedSubCategoryId) {
                onScrollToSubcategory(subcategoryId)
            }
        }
    }
}

// Each subcategory contributes one title item followed by its recipe items.
private fun getSubcategoryTitleItemIndexes(
    subcategories: List<CategoriesRecipesUiModel.SubcategoryUiModel>
): IntArray {
    // No subcategories give an empty array. The derived state then finds no title and yields a
    // null id.
    return if (subcategories.isEmpty()) {
        intArrayOf()
    } else {
        // IntArray starts zero-filled, so the first title stays at index 0 and the loop fills from
        // the second entry on.
        val indexes = IntArray(subcategories.size)
        for (i in 1 until subcategories.size) {
            // Each title sits after the previous title, plus that subcategory's recipes, plus one.
            // Example: counts [2, 3] give 0, then 0 + 2 + 1 = 3.
            indexes[i] = indexes[i - 1] + subcategories[i - 1].editableRecipes.size + 1
        }
        indexes
    }
}
