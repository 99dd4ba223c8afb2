/*
 * Renders the full-page cross-selling screen. It uses a status-driven container, and a Scaffold
 * whose top bar stacks the toolbar over the subcategory tabs. The bottom bar and a Box hold the
 * recipe list with optional feedback bar, toast and spinner drawn over it. The recipe list keeps
 * tabs and scroll in sync both ways. A ScrollToIndex request scrolls to the matching header and
 * then calls onPostScrollToSubcategory. Manual scrolling derives the top visible subcategory
 * handle and reports it through onScrollToSubcategory while no request is pending. Both directions
 * depend on getSubcategoryTitleItemIndexes mirroring the list layout: one title item per
 * subcategory, then one item per editable recipe.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.core.browsebycategories.widgets.composable.OnFirstTimeReachedTheEnd
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.AddonSubscriptionTooltipUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.ScrollPosition
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.composable.SubCategoriesTabIndicator
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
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
import com.zendemex.features.browsebycategories.ui.shared.screencointainer.composable.StatefulContainer
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.route.CategoryDrawerRoute

/**
 * The state is keyed on the model, so passing a different model instance creates a fresh state
 * holding it, while recompositions with the same model keep the same state object. The provider
 * gets no CTA and an empty click handler.
 */
@Composable
private fun CrossSellingConfirmationToast(
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToastUiModel: ConfirmationToastUiModel,
    modifier: Modifier = Modifier,
) {
    // property which holds the ConfirmationToastUiModel
    val toastTrigger = remember(confirmationToastUiModel) { mutableStateOf<ConfirmationToastUiModel?>(confirmationToastUiModel) }
    // call to provide toast composable
    confirmationToastProvider.ProvideComposable(
        modifier = modifier,
        uiModel = toastTrigger,
        hasCta = false,
    ) {}
}

/**
 * Renders a list of recipes grouped by subcategories. Each subcategory has a title and a list of recipes associated with it.
 * It takes in a [CategoriesRecipesUiModel] holding the subcategories and a [BrowseRecipeActions] object to handle the actions.
 *
 * @param categoriesRecipesUiModel The list of subcategories and their associated recipes.
 * @param addonSubscriptionCheckboxTooltipUiModel The tooltip details for recipes that require a subscription.
 * @param unsubscribedAddonWarningPillUiModel The pill showing a warning on the unsubscribed addon coming with the recipe.
 * @param browseRecipeAction The actions to handle when a user interacts with a recipe.
 */
@Composable
private fun CrossSellingRecipeList(
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    categoriesRecipesUiModel: CategoriesRecipesUiModel,
    addonSubscriptionCheckboxTooltipUiModel: AddonSubscriptionTooltipUiModel?,
    unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel?,
    browseRecipeAction: BrowseRecipeActions,
    analyticsActions: BrowseAnalyticsActions,
    onScrollToSubcategory: (String) -> Unit,
    onPostScrollToSubcategory: () -> Unit,
) {
    // One list state is shared by the LazyColumn, the programmatic scroll effect, the
    // top-visible-subcategory derivation and the end-of-list detection, so all of them read the
    // same scroll position.
    val listState = rememberLazyListState()
    // PaddingValues here takes horizontal then vertical padding, giving small_2 at the sides and
    // medium_1 at top and bottom.
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(ZestSpacing.small_2, ZestSpacing.medium_1),
        verticalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
    ) {
        // The layout is one title item per subcategory followed by its recipes.
        // getSubcategoryTitleItemIndexes assumes exactly this shape, so adding or removing items
        // here without changing it would point scrolling and tab sync at the wrong rows.
        categoriesRecipesUiModel.subcategories.forEach { subcategoryUiModel ->
            item(content = crossSellingRecipeListTitle(subcategoryUiModel))

            // The item value is ignored. The whole recipe list plus the index go to
            // CrossSellingRecipeListItem, whose returned lambda is invoked right away with this
            // item scope.
            itemsIndexed(subcategoryUiModel.editableRecipes) { index, _ ->
                CrossSellingRecipeListItem(
                    items = subcategoryUiModel.editableRecipes,
                    subcategory = subcategoryUiModel,
                    browseRecipeAction = browseRecipeAction,
                    categoryTabIndicatorUiModel = categoryTabIndicatorUiModel,
                    analyticsActions = analyticsActions,
                )(this, index)
            }
        }
    }

    // Recomputed on every recomposition from the current subcategories. For example, recipe counts
    // [3, 2] give headers at list items [0, 4].
    val subcategoryTitleItemIndexes = getSubcategoryTitleItemIndexes(categoriesRecipesUiModel.subcategories)

    // Keyed on the scroll request, so a new request restarts the effect and cancels any animation
    // still running for the previous one.
    LaunchedEffect(categoriesRecipesUiModel.scrollPosition) {
        when (categoriesRecipesUiModel.scrollPosition) {
            is ScrollPosition.ScrollToIndex -> {
                // The request index counts subcategories, not list items. With recipe counts [3,
                // 2], index 1 maps to list item 4, the second header.
                val index = subcategoryTitleItemIndexes[categoriesRecipesUiModel.scrollPosition.index]
                // Skipping when already at the target avoids a no-op animation. The request is
                // cleared either way.
                if (listState.firstVisibleItemIndex != index) {
                    // animateScrollToItem suspends until the animation ends. If the effect is
                    // cancelled first, the post-scroll callback below does not run.
                    listState.animateScrollToItem(index = index)
                }
                // Runs only after any animated scroll completes, so callers can clear the
                // scroll request once the list has settled.
                onPostScrollToSubcategory()
            }
            else -> Unit
        }
    }

    // derivedStateOf recomputes only when the list's first visible item or the subcategories
    // change and emits only when the handle itself changes, so scrolling within one subcategory
    // does not re-notify.
    val topVisibleSubcategoryId by remember(categoriesRecipesUiModel.subcategories, categoryTabIndicatorUiModel.subCategories) {
        // The lambda captures subcategoryTitleItemIndexes and the tab list. Keying remember on
        // both subcategory lists rebuilds it with fresh captures when either list changes, while
        // listState reads inside keep it updating on scroll.
        derivedStateOf {
            // Picks the last header at or above the first visible item. With headers [0, 4], first
            // visible item 5 gives subcategory 1, and item 3 gives subcategory 0.
            val subcategoryIndex = subcategoryTitleItemIndexes.indexOfLast {
                it <= listState.firstVisibleItemIndex
            }
            // Header position maps to tab position, so the two subcategory lists must share order
            // and length. indexOfLast returns -1 when no header qualifies, in which case no
            // handle is produced.
            categoryTabIndicatorUiModel.subCategories.getOrNull(subcategoryIndex)?.handle
        }
    }

    // Runs only when the derived handle changes, so clearing a pending request later does not by
    // itself trigger a report until the top subcategory changes again.
    LaunchedEffect(topVisibleSubcategoryId) {
        // Nothing is reported while a ScrollToIndex request is pending, so headers passed during
        // an animated scroll are not sent back as selections. Nothing is reported either when the
        // top subcategory is already the selected tab.
        val currentScrollItemIsSelectedPill =
            categoriesRecipesUiModel.scrollPosition !is ScrollPosition.ScrollToIndex &&
                topVisibleSubcategoryId != categoryTabIndicatorUiModel.selectedSubCategoryId
        if (currentScrollItemIsSelectedPill) {
            // A null handle, from an empty list or no header at or above the first item, reports
            // nothing.
            topVisibleSubcategoryId?.let { onScrollToSubcategory(it) }
        }
    }

    // Hands the end-of-list analytics callback to the shared list state's end detection.
    listState.OnFirstTimeReachedTheEnd(analyticsActions.onScrolledToEnd)
}

/**
 * Public entry point. The list is drawn only when categoriesRecipesUiModel is non-null, but the
 * top and bottom bars render either way, and the bottom bar receives the nullable model directly.
 */
@Composable
fun CrossSellingFullPageScreen(
    toolbarUiModel: BrowseToolbarUiModel,
    toolbarActions: BrowseToolbarActions,
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    categoriesRecipesUiModel: CategoriesRecipesUiModel?,
    browseRecipeAction: BrowseRecipeActions,
    crossSellingUiModel: CrossSellingUiModel,
    feedbackBarUiModel: FeedbackBarUiModel?,
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToastUiModel: ConfirmationToastUiModel?,
    addonSubscriptionCheckboxTooltipUiModel: AddonSubscriptionTooltipUiModel?,
    unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel?,
    confirmOrderInfo: List<ConfirmOrderInfo>,
    showProgress: Boolean,
    status: BrowseState.Status,
    analyticsActions: BrowseAnalyticsActions,
    onFeedbackBarDismiss: () -> Unit = {},
    onFeedbackBarRetryClick: () -> Unit = {},
    onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit = {},
    onSkipButtonClicked: () -> Unit = {},
    onConfirmButtonClicked: () -> Unit = {},
    onScrollToSubcategory: (subcategoryHandle: String) -> Unit = {},
    onPostScrollToSubcategory: () -> Unit = {},
) {
    StatefulContainer(status) {
        // The bottom bar factory returns a composable lambda that is invoked immediately inside
        // the bottomBar slot. The content padding from Scaffold keeps the Box clear of both bars.
        Scaffold(
            topBar = {
                CrossSellingTopBar(
                    toolbarUiModel = toolbarUiModel,
                    toolbarActions = toolbarActions,
                    categoryTabIndicatorUiModel = categoryTabIndicatorUiModel,
                    analyticsActions = analyticsActions,
                    onSubcategoryPillClickListener = onSubcategoryPillClickListener,
                )
            },
            bottomBar = {
                CrossSellingBottomBarContent(
                    categoriesRecipesUiModel = categoriesRecipesUiModel,
                    crossSellingUiModel = crossSellingUiModel,
                    confirmOrderInfo = confirmOrderInfo,
                    onSkipButtonClicked = onSkipButtonClicked,
                    onConfirmButtonClicked = onConfirmButtonClicked,
                    analyticsActions = analyticsActions,
                )()
            },
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                if (categoriesRecipesUiModel != null) {
                    CrossSellingRecipeList(
                        categoryTabIndicatorUiModel = categoryTabIndicatorUiModel,
                        categoriesRecipesUiModel = categoriesRecipesUiModel,
                        addonSubscriptionCheckboxTooltipUiModel = addonSubscriptionCheckboxTooltipUiModel,
                        unsubscribedAddonWarningPillUiModel = unsubscribedAddonWarningPillUiModel,
                        browseRecipeAction = browseRecipeAction,
                        analyticsActions = analyticsActions,
                        onScrollToSubcategory = onScrollToSubcategory,
                        onPostScrollToSubcategory = onPostScrollToSubcategory,
                    )
                }
                // Box draws later children on top, so the feedback bar, toast and spinner stack
                // above the list in this order.
                if (feedbackBarUiModel != null) {
                    FeedbackBar(
                        feedbackBarUiModel = feedbackBarUiModel,
                        onDismiss = onFeedbackBarDismiss,
                        onButtonClickListener = onFeedbackBarRetryClick,
                    )
                }
                if (confirmationToastUiModel != null) {
                    CrossSellingConfirmationToast(
                        confirmationToastProvider,
                        confirmationToastUiModel,
                    )
                }
                // The spinner is centered within the padded Box and overlays whatever content is
                // already drawn.
                if (showProgress) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }
}

/**
 * The toolbar's own elevation is set to none, leaving the Surface's medium elevation as the single
 * shadow for the combined toolbar and tab row.
 */
@Composable
internal fun CrossSellingTopBar(
    toolbarUiModel: BrowseToolbarUiModel,
    toolbarActions: BrowseToolbarActions,
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    analyticsActions: BrowseAnalyticsActions,
    onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit = {},
) {
    Surface(
        color = ZestColor.Functional.neutral100,
        elevation = ZestElevation.medium,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BrowseToolbar(
                uiModel = toolbarUiModel,
                elevation = ZestElevation.none,
                onSelectedItemsBadgeClick = toolbarActions.onSelectedItemsBadgeClick,
                onNavigationIconClick = toolbarActions.onCloseClick,
            )
            SubCategoriesTabIndicator(
                categoryTabIndicatorUiModel = categoryTabIndicatorUiModel,
                analyticsActions = analyticsActions,
                onSubcategoryPillClickListener = onSubcategoryPillClickListener,
            )
        }
    }
}

/**
 * Returns the list item index of each subcategory's title. Its length equals the subcategory
 * count, which the tab mapping uses position for position.
 */
private fun getSubcategoryTitleItemIndexes(subcategories: List<CategoriesRecipesUiModel.SubcategoryUiModel>) =
    if (subcategories.isNotEmpty()) {
        // acc carries the previous header index between calls of the IntArray initializer, which
        // runs for indexes in ascending order.
        var acc = 0
        IntArray(subcategories.size) { index ->
            if (index != 0) {
                // Each step skips the previous header plus its recipes. For recipe counts [3, 2,
                // 4], this gives [0, 4, 7].
                acc = acc + subcategories[index - 1].editableRecipes.size + 1
            }
            acc
        }
    } else {
        // An empty array makes indexOfLast return -1, so no top subcategory handle is derived.
        IntArray(0)
    }
