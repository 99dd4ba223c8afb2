/*
 * Builds a cross-selling screen from models and callbacks that the caller supplies; the code holds
 * no state of its own apart from the list scroll position and the toast state. CrossSellingScreen
 * stacks a toolbar, a feedback bar, a scrollable list of subcategory carousels with a toast over
 * it, and a bottom bar with skip and confirm actions. CrossSellingCarouselList shows a subtitle,
 * one TiledSubcategoryCarousel per subcategory and a trailing spacer. It also reports reaching the
 * end of the list through the shared analytics actions. CrossSellingConfirmationToast wraps the
 * nullable toast model in Compose state for the toast provider.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.core.browsebycategories.widgets.composable.OnFirstTimeReachedTheEnd
import com.zendemex.core.browsebycategories.widgets.fooditems.composable.TiledSubcategoryCarousel
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.composable.BrowseToolbar
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.CrossSellingScreenTestTags
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.features.browsebycategories.ui.shared.crossselling.composable.CrossSellingBottomBar
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.composable.FeedbackBar
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.features.browsebycategories.ui.shared.progress.composable.ProgressIndicator
import com.zendemex.features.browsebycategories.ui.shared.screencointainer.composable.StatefulContainer
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider

/**
 * Every item callback takes a dishId and is passed down unchanged to each carousel. Callbacks
 * default to empty lambdas, so a caller that leaves one out gets no reaction to that event. The
 * whole layout is handed to StatefulContainer as content, together with status.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
internal fun CrossSellingScreen(
    toolbarUiModel: BrowseToolbarUiModel,
    toolbarActions: BrowseToolbarActions,
    crossSellingUiModel: CrossSellingUiModel,
    subCategoriesUiModel: List<BrowseTiledSubcategorySectionItemUiModel>,
    feedbackBarUiModel: FeedbackBarUiModel?,
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToastUiModel: ConfirmationToastUiModel?,
    confirmOrderInfo: List<ConfirmOrderInfo>,
    showProgress: Boolean,
    status: BrowseState.Status,
    analyticsActions: BrowseAnalyticsActions,
    testTags: CrossSellingScreenTestTags = CrossSellingScreenTestTags(),
    onFeedbackBarDismiss: () -> Unit = {},
    onFeedbackBarRetryClick: () -> Unit = {},
    onCarouselItemClick: (dishId: String) -> Unit = {},
    onCarouselItemIncreaseButtonClick: (dishId: String) -> Unit = {},
    onCarouselItemDecreaseButtonClick: (dishId: String) -> Unit = {},
    onCarouselItemAddClick: (dishId: String) -> Unit = {},
    onSkipButtonClicked: () -> Unit = {},
    onConfirmButtonClicked: () -> Unit = {}
) {
    StatefulContainer(
        status = status
    ) {
        // Box draws its children in order, so the progress indicator composed after the Column is
        // drawn on top of it.
        Box(
            modifier = Modifier.testTag(testTags.component),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The toolbar's two handlers are taken from toolbarActions rather than passed as
                // separate parameters.
                BrowseToolbar(
                    uiModel = toolbarUiModel,
                    onNavigationIconClick = toolbarActions.onCloseClick,
                    onSelectedItemsBadgeClick = toolbarActions.onSelectedItemsBadgeClick
                )
                // The nullable feedback model is forwarded unchecked, so FeedbackBar gets a null
                // model as is.
                FeedbackBar(
                    feedbackBarUiModel = feedbackBarUiModel,
                    onDismiss = onFeedbackBarDismiss,
                    onButtonClickListener = onFeedbackBarRetryClick
                )
                // weight(1f) gives this Box only the height left after the toolbar, feedback bar
                // and bottom bar are measured. That keeps the bottom bar in view while the list
                // scrolls inside the remaining space.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    CrossSellingCarouselList(
                        crossSellingUiModel = crossSellingUiModel,
                        subCategoriesUiModel = subCategoriesUiModel,
                        onCarouselItemClick = onCarouselItemClick,
                        onCarouselItemIncreaseButtonClick = onCarouselItemIncreaseButtonClick,
                        onCarouselItemDecreaseButtonClick = onCarouselItemDecreaseButtonClick,
                        onCarouselItemAddClick = onCarouselItemAddClick,
                        onCarouselItemClickBrowseAllTile = { _: String, _: String -> },
                        modifier = Modifier.fillMaxSize(),
                        analyticsActions = analyticsActions,
                    )

                    // The toast is composed after the list in the same Box and aligned to
                    // BottomCenter, so it floats over the bottom of the list instead of taking
                    // layout space.
                    CrossSellingConfirmationToast(
                        provider = confirmationToastProvider,
                        model = confirmationToastUiModel,
                        modifier = Modifier
                            .padding(
                                horizontal = ZestSpacing.medium_1,
                                vertical = ZestSpacing.extraSmall
                            )
                            .align(Alignment.BottomCenter)
                    )
                }
                // The bottom bar reads its button model from the same crossSellingUiModel as the
                // list subtitle. It shares analyticsActions with the carousels.
                CrossSellingBottomBar(
                    actionButtonUiModel = crossSellingUiModel.button,
                    confirmOrderInfo = confirmOrderInfo,
                    onSkipButtonClicked = onSkipButtonClicked,
                    onConfirmButtonClicked = onConfirmButtonClicked,
                    browseAnalyticsActions = analyticsActions,
                )
            }
            // The indicator is added on top of the content while showProgress is true. The content
            // underneath stays composed.
            if (showProgress) {
                ProgressIndicator()
            }
        }
    }
}

@Composable
private fun CrossSellingConfirmationToast(
    provider: ConfirmationToastProvider,
    model: ConfirmationToastUiModel?,
    modifier: Modifier = Modifier
) {
    // The state is created anew for each model passed in, so a later model reaches the toast.
    val modelState = remember(model) { mutableStateOf(model) }
    provider.ProvideComposable(
        modifier,
        modelState,
        false,
        {}
    )
}

@Composable
private fun CrossSellingCarouselList(
    crossSellingUiModel: CrossSellingUiModel,
    subCategoriesUiModel: List<BrowseTiledSubcategorySectionItemUiModel>,
    onCarouselItemClick: (dishId: String) -> Unit,
    onCarouselItemIncreaseButtonClick: (dishId: String) -> Unit,
    onCarouselItemDecreaseButtonClick: (dishId: String) -> Unit,
    onCarouselItemAddClick: (dishId: String) -> Unit,
    onCarouselItemClickBrowseAllTile: (subcategoryId: String, categoryId: String) -> Unit,
    analyticsActions: BrowseAnalyticsActions,
    modifier: Modifier = Modifier
) {
    // The end-of-list hook below reads this same state, so the LazyColumn and the hook must share
    // this one instance.
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = lazyListState
    ) {
        item {
            // The fixed key gives the subtitle a stable composition identity, apart from the
            // indexed carousel keys below.
            key("crossSellingSubtitle") {
                Text(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = ZestSpacing.small_2,
                        top = ZestSpacing.medium_1,
                        end = ZestSpacing.small_2,
                        bottom = ZestSpacing.extraExtraSmall,
                    ),
                    text = crossSellingUiModel.subtitle,
                    style = ZestTextStyle.bodySmallRegular,
                    color = ZestColor.Functional.neutral800
                )
            }
        }
        // List positions are the subtitle at 0, the carousels at 1 to n, and the spacer at n + 1.
        // For example, 3 subcategories give 5 items, and the last index, 4, is the spacer.
        itemsIndexed(
            items = subCategoriesUiModel
        ) { index: Int, item: BrowseTiledSubcategorySectionItemUiModel ->
            key("crossSellingSubcategoryCarousel-$index") {
                TiledSubcategoryCarousel(
                    model = item,
                    onClickItem = onCarouselItemClick,
                    onIncreaseButtonClick = onCarouselItemIncreaseButtonClick,
                    onDecreaseButtonClick = onCarouselItemDecreaseButtonClick,
                    onAddClick = onCarouselItemAddClick,
                    analyticsActions = analyticsActions,
                    onClickBrowseAllTile = onCarouselItemClickBrowseAllTile,
                )
            }
        }
        // The spacer is the final list item, so the list's end is the bottom of this gap and not
        // the last carousel.
        item {
            Spacer(modifier = Modifier.height(ZestSpacing.medium_3))
        }
    }

    // The action only forwards to analyticsActions.onScrolledToEnd. The hook decides when, and how
    // often, the action runs.
    lazyListState.OnFirstTimeReachedTheEnd(
        action = { analyticsActions.onScrolledToEnd() }
    )
}
