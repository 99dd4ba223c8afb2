/*
 * Builds the editable menu screen in Jetpack Compose as one stateless function. It draws a
 * toolbar, a feedback bar and a scrolling list stacked in a column, then layers a discard dialog,
 * the confirm order component and a progress indicator over them inside a Box. Every piece of data
 * and every callback comes in as a parameter. The only local state is the list scroll state, a
 * debouncer and the bottom padding. That padding is updated from the confirm order component's
 * measured height so the end of the list can scroll out from under it. The LazyListScope
 * extensions below add the list's sections, in the order the screen calls them.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.composable.BrowseCategoriesCarousel
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.core.browsebycategories.widgets.composable.OnFirstTimeReachedTheEnd
import com.zendemex.core.browsebycategories.widgets.fooditems.composable.TiledSubcategoryCarousel
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.composable.BrowseByCategoriesRecipeCard
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.composable.SectionCategoriesCarouselHeader
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.model.SectionHeaderActions
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.model.SectionHeaderUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.subcategorytabIndicatoritem.composable.SubCategoryTabTitle
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.subcategorytabIndicatoritem.composable.SubcategoryTabIndicatorItem
import com.zendemex.core.browsebycategories.widgets.toolbar.composable.BrowseToolbar
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.EditableMenuScreenTestTags
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable.confirmorder.ConfirmOrderComponent
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable.discardselectiondialog.DiscardSelectionConfirmationDialog
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation.ConfirmDiscardDialogUiModel
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation.DiscardConfirmationActions
import com.zendemex.features.browsebycategories.ui.shared.featurecategoriescarousel.model.FeatureCategoryCarouselActions
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.composable.FeedbackBar
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.features.browsebycategories.ui.shared.progress.composable.ProgressIndicator
import com.zendemex.features.browsebycategories.ui.shared.screencointainer.composable.StatefulContainer
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get
import com.zendemex.route.CategoryDrawerRoute

/**
 * Takes UI models and action holders and only wires them to child composables. All clicks go back
 * to the caller through the action objects and lambdas, and the defaulted lambdas do nothing when
 * omitted.
 */
@Composable
fun EditableMenuScreen(
    toolbarUiModel: BrowseToolbarUiModel,
    confirmDiscardDialogUiModel: ConfirmDiscardDialogUiModel?,
    toolbarActions: BrowseToolbarActions,
    sectionHeaderUiModel: SectionHeaderUiModel,
    sectionHeaderActions: SectionHeaderActions,
    categoryCarouselUiModel: BrowseCategoryCarouselUiModel,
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
    discardConfirmationActions: DiscardConfirmationActions,
    showProgress: Boolean,
    status: BrowseState.Status,
    analyticsActions: BrowseAnalyticsActions,
    onTopCarouselItemClick: (subcategoryId: String?, categoryId: String) -> Unit,
    onMenuFloatingCtaClick: () -> Unit = {},
    onFeedbackBarDismiss: () -> Unit = {},
    onFeedbackBarRetryClick: () -> Unit = {},
    testTags: EditableMenuScreenTestTags = EditableMenuScreenTestTags()
) {
    // The rest of the screen is passed as the content lambda of StatefulContainer, along with
    // status.
    StatefulContainer(status) {
        // Captured during composition because the onHeightChange callback below runs outside
        // composition and needs it to convert pixels to dp.
        val density = LocalDensity.current
        // Starts at 0.dp, so until the confirm order component reports its height the trailing
        // spacer is only ZestSpacing.medium_1. Because it is Compose state, each update recomposes
        // the list with the new spacer height.
        var bottomSpacing by remember { mutableStateOf(0.dp) }
        // The same instance is given to the LazyColumn and to OnFirstTimeReachedTheEnd at the
        // bottom, so the end-of-list check reads the list's real scroll position.
        val listState = rememberLazyListState()
        // Remembered so one debouncer lives across recompositions; a new one per recomposition
        // would keep no memory of earlier clicks. Only the show drawer click is wrapped with it.
        val debounceClick = remember { DebounceClick.get() }
        // Children of the Box are drawn in declaration order, so the dialog, the confirm order
        // component and the progress indicator sit on top of the column.
        Box(modifier = Modifier.testTag(testTags.component)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The navigation and selected-items badge callbacks are passed straight through;
                // only the drawer click goes through debounceClick.
                BrowseToolbar(
                    uiModel = toolbarUiModel,
                    onNavigationIconClick = toolbarActions.onCloseClick,
                    onShowDrawerClick = { debounceClick(toolbarActions.onShowDrawerClick) },
                    onSelectedItemsBadgeClick = toolbarActions.onSelectedItemsBadgeClick,
                )
                // Placed above the LazyColumn, so it stays outside the scrolling content and
                // pushes the list down while it is shown.
                FeedbackBar(
                    feedbackBarUiModel = feedbackBarUiModel,
                    onDismiss = onFeedbackBarDismiss,
                    onButtonClickListener = onFeedbackBarRetryClick,
                )
                // Sections appear in the list in the order they are added below: header, category
                // carousel, tab title and sticky tabs, recipes, featured carousels, then the
                // bottom spacer.
                LazyColumn(
                    modifier = Modifier.testTag(testTags.meals),
                    state = listState,
                ) {
                    // Only the View All action from sectionHeaderActions is used here.
                    sectionCategoriesCarouselHeader(
                        sectionHeaderUiModel = sectionHeaderUiModel,
                        onViewAllClick = sectionHeaderActions.onViewAllClick,
                    )
                    categoriesCarouselItem(
                        categoryCarouselUiModel = categoryCarouselUiModel,
                        onTopCarouselItemClick = onTopCarouselItemClick,
                        analyticsActions = analyticsActions
                    )

                    // Spacer items are added without a lazy list key, unlike the header and title
                    // items.
                    spacer(ZestSpacing.medium_2)
                    // Adds the tab title item and the sticky tab indicator.
                    subcategoryTabIndicator(
                        categoryTabIndicatorUiModel,
                        analyticsActions,
                        onSubcategoryPillClickListener
                    )
                    // Gap between the sticky tab indicator and the first recipe card.
                    spacer(ZestSpacing.small_2)

                    // The category and subcategory handles and the subscription preset come from
                    // the tab indicator model, so each card's click info carries the tab context
                    // that is currently selected.
                    editableRecipes(
                        browseRecipeUiModel = browseRecipeUiModel,
                        browseRecipeAction = browseRecipeAction,
                        analyticsActions = analyticsActions,
                        categoryLabel = categoryTabIndicatorUiModel.categoryHandle,
                        subCategoryLabel = categoryTabIndicatorUiModel.subcategoryHandle,
                        subscription = categoryTabIndicatorUiModel.subscriptionPreset,
                    )

                    // Featured carousels follow the last recipe card.
                    featuredCategoryCarousels(
                        tiledSubcategoriesSectionsUiModel = tiledSubcategoriesSectionsUiModel,
                        featureCategoryCarouselActions = featureCategoryCarouselActions,
                        analyticsActions = analyticsActions
                    )

                    // Leaves room for the confirm order component drawn over the bottom of the list
                    spacer(bottomSpacing + ZestSpacing.medium_1)
                }
            }
            // The dialog exists only while its model is non-null, so clearing the model removes
            // it. The lambda parameter shadows the outer parameter of the same name.
            confirmDiscardDialogUiModel?.let { confirmDiscardDialogUiModel ->
                DiscardSelectionConfirmationDialog(
                    uiModel = confirmDiscardDialogUiModel,
                    discardConfirmationActions = discardConfirmationActions
                )
            }

            // Aligned to the bottom of the Box over the list rather than placed in the Column,
            // which is why the list needs the bottomSpacing spacer. The height callback converts
            // pixels to dp with the density captured above.
            ConfirmOrderComponent(
                menuStickyPillUiModel = menuStickyPillUiModel,
                menuFloatingCTAButtonUiModel = menuFloatingCTAButtonUiModel,
                confirmOrderInfo = confirmOrderInfo,
                analyticsActions = analyticsActions,
                modifier = Modifier.align(Alignment.BottomCenter),
                onMenuFloatingCtaClick = onMenuFloatingCtaClick,
                onHeightChange = { heightInPx -> bottomSpacing = with(density) { heightInPx.toDp() } }
            )

            // Declared last, so when shown it is drawn above every other child of the Box.
            if (showProgress) {
                ProgressIndicator(modifier = Modifier.testTag(testTags.loader))
            }
        }
        // Forwards to analyticsActions.onScrolledToEnd; it watches the listState shared with the
        // LazyColumn above.
        listState.OnFirstTimeReachedTheEnd { analyticsActions.onScrolledToEnd() }
    }
}

/**
 * stickyHeader is an experimental foundation API, so opting in is required to call it.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.subcategoryTabIndicator(
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    analyticsActions: BrowseAnalyticsActions,
    onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit,
) {
    // The title has a fixed lazy list key and scrolls away normally, while the stickyHeader below
    // stays pinned at the top of the list once it reaches it.
    item(key = "subCategoryTabTitle") {
        SubCategoryTabTitle(categoryTabIndicatorUiModel = categoryTabIndicatorUiModel)
    }

    stickyHeader {
        SubcategoryTabIndicatorItem(
            categoryTabIndicatorUiModel = categoryTabIndicatorUiModel,
            analyticsActions = analyticsActions,
            onSubcategoryPillClickListener = onSubcategoryPillClickListener
        )
    }
}

/**
 * Adds one card per editable recipe. Every card gets the same action callbacks, and cards differ
 * only in their model, position and test tags.
 */
fun LazyListScope.editableRecipes(
    browseRecipeUiModel: BrowseRecipeUiModel,
    browseRecipeAction: BrowseRecipeActions,
    analyticsActions: BrowseAnalyticsActions,
    categoryLabel: String,
    subCategoryLabel: String?,
    subscription: String,
) {
    // itemsIndexed gets no key here, so lazy list identity is positional; key(editableRecipe.id)
    // only groups the card's composition by recipe id within that slot. The index is used both as
    // the analytics position and for the test tags. For example, the third recipe gets position 2
    // and RecipeCardTestTags(2).
    itemsIndexed(browseRecipeUiModel.editableRecipes) { index, editableRecipe ->
        key(editableRecipe.id) {
            // The footer tooltip is always SelectionTooltipUiModel.EMPTY on this screen, whatever
            // the recipe model holds.
            BrowseByCategoriesRecipeCard(
                uiModel = editableRecipe,
                analyticsActions = analyticsActions,
                info = BrowseClickActionInfo(
                    subscriptionPreset = subscription,
                    categoryLabel = categoryLabel,
                    subcategoryLabel = subCategoryLabel,
                    position = index,
                ),
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        end = ZestSpacing.small_2,
                        bottom = ZestSpacing.medium_1,
                    ),
                recipeCardFooterTooltipUiModel = SelectionTooltipUiModel.EMPTY,
                onAddMealButtonClickListener = browseRecipeAction.onAddMealButtonClickListener,
                onIncreaseButtonClickListener = browseRecipeAction.onIncreaseButtonClickListener,
                onDecreaseButtonClickListener = browseRecipeAction.onDecreaseButtonClickListener,
                onSubscriptionClickListener = browseRecipeAction.onSubscriptionClickListener,
                onHideAddonSubscriptionCheckboxTooltip = browseRecipeAction.onHideAddonSubscriptionCheckboxTooltip,
                onHideUnsubscribeWarningPill = browseRecipeAction.onHideUnsubscribeWarningPill,
                onClickItem = browseRecipeAction.onClickItem,
                testTags = RecipeCardTestTags(index),
                imageBottomLeftContent = {
                    RecipeLabel(model = editableRecipe.detailsUiModel.recipeLabelUiModel)
                }
            )
        }
    }
}

/**
 * Adds one TiledSubcategoryCarousel per section, all sharing the same feature carousel actions and
 * analytics actions.
 */
fun LazyListScope.featuredCategoryCarousels(
    tiledSubcategoriesSectionsUiModel: List<BrowseTiledSubcategorySectionItemUiModel>,
    featureCategoryCarouselActions: FeatureCategoryCarouselActions,
    analyticsActions: BrowseAnalyticsActions
) {
    // Keyed only by position, for example "tiledSubcategoryCarousel-0" for the first section. If
    // sections are reordered, each key stays with its slot and not with the section content.
    itemsIndexed(tiledSubcategoriesSectionsUiModel) { index, tiledSubcategorySectionUiModel ->
        key("tiledSubcategoryCarousel-$index") {
            TiledSubcategoryCarousel(
                model = tiledSubcategorySectionUiModel,
                onClickItem = featureCategoryCarouselActions.onFeaturedItemClick,
                onIncreaseButtonClick = featureCategoryCarouselActions.onCarouselItemIncreaseButtonClick,
                onDecreaseButtonClick = featureCategoryCarouselActions.onCarouselItemDecreaseButtonClick,
                onAddClick = featureCategoryCarouselActions.onCarouselItemAddClick,
                analyticsActions = analyticsActions,
                onClickBrowseAllTile = featureCategoryCarouselActions.onCarouselItemClickBrowseAllTile
            )
        }
    }
}

/**
 * Adds the top category carousel as a single list item. Its click passes a nullable subcategory id
 * and a category id back to the caller.
 */
fun LazyListScope.categoriesCarouselItem(
    categoryCarouselUiModel: BrowseCategoryCarouselUiModel,
    onTopCarouselItemClick: (subcategoryId: String?, categoryId: String) -> Unit,
    analyticsActions: BrowseAnalyticsActions
) {
    // The item has no lazy list key; key("categoryCarousel") is a composition key inside the item,
    // not the list's item key.
    item {
        key("categoryCarousel") {
            BrowseCategoriesCarousel(
                categoryCarousel = categoryCarouselUiModel,
                analyticsActions = analyticsActions,
                onClickItem = onTopCarouselItemClick
            )
        }
    }
}

/**
 * Adds the section header as a single list item, whose action button runs onViewAllClick.
 */
fun LazyListScope.sectionCategoriesCarouselHeader(
    sectionHeaderUiModel: SectionHeaderUiModel,
    onViewAllClick: () -> Unit
) {
    // As with the carousel, the string passed to key() is a composition key and not the lazy list
    // item key.
    item {
        key("sectionHeader") {
            SectionCategoriesCarouselHeader(
                sectionHeaderModel = sectionHeaderUiModel,
                actionButtonClick = onViewAllClick
            )
        }
    }
}

/**
 * Each call adds one more unkeyed item that holds only a fixed-height Spacer, so a spacer's height
 * is recomposed in place when its argument changes, such as bottomSpacing above.
 */
private fun LazyListScope.spacer(height: Dp) = item { Spacer(modifier = Modifier.height(height)) }
