/*
 * Renders the past deliveries screen with Jetpack Compose. It shows a blank screen when a blank
 * state is given, a full-screen spinner while the first page loads, and otherwise a feedback bar
 * above a lazy list of delivery headers and recipe cards. PastDeliveriesScreen picks one of those
 * branches and hands its callbacks and test tags to PastDeliveriesScreenContent, which maps each
 * list item to PastDeliveryHeader or PastMenuRecipeCard. The content keeps a scrolled flag and the
 * list state and turns them into the onFirstScroll and onPaginated callbacks through
 * LaunchedEffect blocks. Clicks only call the given lambdas, and the screen keeps no data of its
 * own beyond scroll state.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.blank.ZestBlankScreenComponent
import com.zendemex.design.component.calendaricon.ZestCalendarIcon
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.pastdeliveries.ui.model.FeedbackState
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesBlankScreenUiModel
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesStatus
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesUiModel
import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem
import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.menu.recipefeedback.ui.view.recipeiconbutton.RecipeFavoriteIconButton
import com.zendemex.menu.recipefeedback.ui.view.reciperating.RecipeRating
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Entry point for the screen. Most click callbacks default to no-ops, while onFeedbackClosed,
 * onPaginated and onFirstScroll have no defaults and must be supplied by the caller.
 */
@Suppress("LongParameterList")
@Composable
fun PastDeliveriesScreen(
    blankState: PastDeliveriesBlankScreenUiModel?,
    feedbackState: FeedbackState?,
    screenModel: PastDeliveriesUiModel,
    testTags: PastDeliveriesScreenTestTags = PastDeliveriesScreenTestTags(),
    onFeedbackClosed: () -> Unit,
    onPaginated: () -> Unit,
    blankStateClickListener: () -> Unit = {},
    onRatingStarsClickListener: (recipeInfo: RecipeInfo, stars: Int) -> Unit = { _, _ -> },
    onCommentClickListener: (recipeInfo: RecipeInfo) -> Unit = {},
    onFavouriteClickListener: (recipeUiModel: PastMenuListItem.RecipeUiModel) -> Unit = {},
    onRecipeClickListener: (pastRecipeUiModel: PastMenuListItem.RecipeUiModel, recipeCardIndex: Int) -> Unit = { _, _ -> },
    onDeliveryFeedbackClickListener: (headerButtonUiModel: PastMenuListItem.HeaderUiModel) -> Unit = {},
    onFirstScroll: () -> Unit
) {
    // The blank state takes precedence over the status: when blankState is non-null, neither the
    // list nor a loader is shown, whatever screenModel.status holds.
    if (blankState != null) {
        ZestBlankScreenComponent(
            modifier = Modifier
                .padding(ZestSpacing.small_2)
                .testTag(tag = testTags.emptyState),
            resId = blankState.errorResource.resId,
            title = blankState.title,
            message = blankState.message,
            buttonLabel = blankState.buttonLabel,
            onClick = blankStateClickListener
        )
    } else {
        // Only LoadingFirstPage replaces the whole screen with a loader. Every other status,
        // LoadingPage included, shows the list, so rows already loaded stay visible while more are
        // fetched.
        when (screenModel.status) {
            is PastDeliveriesStatus.LoadingFirstPage -> {
                PastDeliveriesScreenLoader(testTags = testTags)
            }

            else -> {
                // testTags is passed on, so the content uses the caller's tags.
                PastDeliveriesScreenContent(
                    feedbackState = feedbackState,
                    pastMenuListItems = screenModel.pastMenuListItems,
                    status = screenModel.status,
                    onFeedbackClosed = onFeedbackClosed,
                    onPaginated = onPaginated,
                    onRatingStarsClickListener = onRatingStarsClickListener,
                    onRecipeClickListener = onRecipeClickListener,
                    onCommentClickListener = onCommentClickListener,
                    onFavouriteClickListener = onFavouriteClickListener,
                    onDeliveryFeedbackClickListener = onDeliveryFeedbackClickListener,
                    onFirstScroll = onFirstScroll,
                    testTags = testTags
                )
            }
        }
    }
}

/**
 * Stacks the feedback bar above the list and converts scroll and pagination signals into the
 * onFirstScroll and onPaginated callbacks. Every callback parameter defaults to a no-op.
 */
@Composable
private fun PastDeliveriesScreenContent(
    feedbackState: FeedbackState?,
    pastMenuListItems: List<PastMenuListItem>,
    status: PastDeliveriesStatus,
    onFeedbackClosed: () -> Unit = {},
    onPaginated: () -> Unit = {},
    onRatingStarsClickListener: (recipeInfo: RecipeInfo, stars: Int) -> Unit = { _, _ -> },
    onRecipeClickListener: (pastRecipeUiModel: PastMenuListItem.RecipeUiModel, recipeCardIndex: Int) -> Unit = { _, _ -> },
    onCommentClickListener: (recipeInfo: RecipeInfo) -> Unit = {},
    onFavouriteClickListener: (recipeUiModel: PastMenuListItem.RecipeUiModel) -> Unit = {},
    onDeliveryFeedbackClickListener: (headerUiModel: PastMenuListItem.HeaderUiModel) -> Unit = {},
    onFirstScroll: () -> Unit = {},
    testTags: PastDeliveriesScreenTestTags = PastDeliveriesScreenTestTags()
) {
    // The list state is created here so that the pagination check further down reads the same
    // state the LazyColumn scrolls.
    val lazyListState = rememberLazyListState()
    // This uses plain remember rather than rememberSaveable, so the flag starts false again
    // whenever this content enters composition anew, for example after the first-page loader has
    // been shown in its place.
    val listScrolled = remember { mutableStateOf(false) }
    // The effect restarts each time the flag changes. This function only ever sets the flag to
    // true, so onFirstScroll fires once per composition of this content, on the change from false
    // to true.
    LaunchedEffect(listScrolled.value) {
        if (listScrolled.value) {
            onFirstScroll()
        }
    }
    // Flags the list as scrolled once the user starts scrolling it
    val nestedScrollConnection = rememberNestedScrollConnection {
        // Setting true again on later scrolls does not restart the effect, because its key stays
        // the same.
        listScrolled.value = true
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The feedback bar receives the possibly null state. It sits outside the LazyColumn, so it
        // does not scroll with the list.
        FeedbackBar(
            state = feedbackState,
            closeIconClickListener = onFeedbackClosed
        )
        // The nested scroll connection is attached here so that scrolling inside the list reaches
        // the flag above.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Functional.neutral100)
                .nestedScroll(connection = nestedScrollConnection)
                .testTag(tag = testTags.component),
            state = lazyListState,
            contentPadding = PaddingValues(all = ZestSpacing.small_2),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(space = ZestSpacing.small_2)
        ) {
            // Items are keyed by their position in pastMenuListItems. The index passed to
            // onRecipeClickListener counts headers too: with a header at 0 and recipes at 1 and 2,
            // tapping the second recipe reports index 2. Any item type other than a header or a
            // recipe renders nothing.
            itemsIndexed(
                items = pastMenuListItems,
                key = { index, _ -> index }
            ) { index, item ->
                when (item) {
                    is PastMenuListItem.HeaderUiModel -> PastDeliveryHeader(
                        uiModel = item,
                        onDeliveryFeedbackClickListener = onDeliveryFeedbackClickListener,
                        testTags = testTags
                    )

                    is PastMenuListItem.RecipeUiModel -> PastMenuRecipeCard(
                        model = item,
                        onRecipeClickListener = { onRecipeClickListener(it, index) },
                        onFavouriteClickListener = onFavouriteClickListener,
                        onRatingStarsClickListener = onRatingStarsClickListener,
                        onCommentClickListener = onCommentClickListener
                    )

                    else -> Unit
                }
            }
            // While a further page loads, one extra spinner item is added after all rows, so it
            // appears at the end of the list.
            if (status is PastDeliveriesStatus.LoadingPage) {
                item { PageLoading() }
            }
        }
    }
    // isPaginated is read from the same lazyListState. Its result is an observable value that
    // snapshotFlow reads below.
    val shouldLoadMore = lazyListState.isPaginated()

    // The effect is keyed on the returned object, so the collector restarts only if that object
    // changes. snapshotFlow emits the current value and each later change, and
    // distinctUntilChanged with filter keeps only the moves to true. Example: the values false,
    // true, true, false, true give two onPaginated calls, and a value that is already true at
    // launch gives one call.
    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                onPaginated()
            }
    }
}

/**
 * Footer spinner for page loads: a 16 dp indicator centred across the full width, with medium
 * vertical padding above and below.
 */
@Composable
@Suppress("MagicNumber")
internal fun PageLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ZestSpacing.medium_1),
        contentAlignment = Alignment.Center
    ) {
        ZestProgressIndicator(modifier = Modifier.size(16.dp))
    }
}

/**
 * Full-screen, centred spinner for the first page, marked with the loader test tag.
 */
@Composable
private fun PastDeliveriesScreenLoader(testTags: PastDeliveriesScreenTestTags) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag(tag = testTags.loader),
        contentAlignment = Alignment.Center
    ) {
        ZestProgressIndicator()
    }
}

/**
 * Draws a delivery's calendar icon beside its title and subtitle, both coloured from the model's
 * style, and then an optional feedback button.
 */
@Composable
internal fun PastDeliveryHeader(
    uiModel: PastMenuListItem.HeaderUiModel,
    onDeliveryFeedbackClickListener: (headerUiModel: PastMenuListItem.HeaderUiModel) -> Unit,
    testTags: PastDeliveriesScreenTestTags
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZestCalendarIcon(
            date = uiModel.timestamp,
            locale = uiModel.locale,
            style = uiModel.style
        )
        // Adds a small gap between the calendar icon and the text column.
        Spacer(Modifier.size(size = ZestSpacing.extraSmall))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiModel.title,
                color = colorResource(uiModel.style.foregroundColor),
                style = ZestTextStyle.headlineMedium
            )
            Text(
                text = uiModel.subtitle,
                color = colorResource(id = uiModel.style.foregroundColor),
                style = ZestTextStyle.bodyMediumRegular
            )
        }
    }
    // The button is emitted only when the model has a title for it, so a null title leaves the
    // header without a button. A click passes the whole header model back.
    uiModel.deliveryFeedbackButtonTitle?.let {
        DeliveryFeedbackButton(
            title = it,
            modifier = Modifier.padding(top = ZestSpacing.small_2),
            onClick = {
                onDeliveryFeedbackClickListener(uiModel)
            },
            testTag = testTags.deliveryCheckInButton
        )
    }
}

/**
 * Wraps RecipeCard with a favourite button in the action slot, rating controls in the footer and a
 * label at the image's bottom left. Each slot forwards its click to the matching callback together
 * with this model.
 */
@Composable
internal fun PastMenuRecipeCard(
    model: PastMenuListItem.RecipeUiModel,
    modifier: Modifier = Modifier,
    onRecipeClickListener: (model: PastMenuListItem.RecipeUiModel) -> Unit = {},
    onFavouriteClickListener: (recipeUiModel: PastMenuListItem.RecipeUiModel) -> Unit,
    onRatingStarsClickListener: (recipeInfo: RecipeInfo, stars: Int) -> Unit,
    onCommentClickListener: (recipeInfo: RecipeInfo) -> Unit,
    testTag: RecipeCardTestTags = RecipeCardTestTags()
) {
    // The favourite button is always visible. Rating and comment clicks build a RecipeInfo from
    // the model at the moment of the click through toRecipeInfo, and the star count from
    // RecipeRating is passed on unchanged.
    RecipeCard(
        modifier = modifier,
        model = model.recipeCardUiModel,
        onClickItem = {
            onRecipeClickListener(model)
        },
        testTag = testTag,
        actionIconsContent = {
            RecipeFavoriteIconButton(
                modifier = Modifier.padding(all = ZestSpacing.extraSmall),
                isVisible = true,
                model = model.recipeFavoriteUiModel,
                onRecipeIconButtonClick = {
                    onFavouriteClickListener(model)
                }
            )
        },
        footerContent = {
            RecipeRating(
                model = model.recipeRatingUiModel,
                onRatingStarsClick = {
                    onRatingStarsClickListener(model.toRecipeInfo(), it)
                },
                onCommentClick = {
                    onCommentClickListener(model.toRecipeInfo())
                }
            )
            Spacer(modifier = Modifier.height(height = ZestSpacing.extraSmall))
        },
        imageBottomLeftContent = {
            RecipeLabel(model = model.recipeCardUiModel.recipeLabelUiModel)
        }
    )
}
