/*
 * Renders the loyalty journey screen: a toolbar over either a lazy list of sections or an error
 * placeholder, chosen by the runtime type of the incoming model. JourneyScreen only routes
 * callbacks downward, and JourneyContent owns the one piece of local state, the list scroll
 * position. Depending on the model's highlight flag, the content runs exactly one of two one-shot
 * effects: an automatic scroll to the third list item, or a report of the user's first scroll. All
 * other state comes in through the model, and user actions leave through callbacks that carry at
 * most an item index.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.core.helpsection.ui.model.HelpSectionUiModel
import com.zendemex.core.helpsection.ui.screen.HelpSection
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.component.toolbar.ZestToolbarColors
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyHeaderSectionUiModel
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyUiModel
import com.zendemex.features.loyaltyprogram.journey.ui.model.MilestoneSectionUiModel
import com.zendemex.features.loyaltyprogram.journey.ui.view.JourneyBoxRoadSection
import com.zendemex.features.loyaltyprogram.journey.ui.view.JourneyHeaderSection
import com.zendemex.features.loyaltyprogram.journey.ui.view.JourneyMilestoneSection

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.take

/**
 * Keyed on a constant, so the effect starts once when this composable enters composition and is
 * not restarted by recomposition. After a 300 ms pause it animates item index 2 into view with a
 * -150 px offset, so the scroll stops 150 px short of aligning that item with the top.
 * onMilestoneSectionScrolled runs only after the animation finishes. If the composable leaves
 * composition first, the coroutine is cancelled and the callback never fires.
 */
@Composable
private fun ScrollToMilestoneSection(
    listState: LazyListState,
    onMilestoneSectionScrolled: () -> Unit
) {
    LaunchedEffect(true) {
        delay(300L)
        val firstVisibleItemIndex = 2
        val firstVisibleItemScrollOffset = -150

        listState.animateScrollToItem(
            firstVisibleItemIndex,
            firstVisibleItemScrollOffset
        )
        onMilestoneSectionScrolled()
    }
}

@Composable
private fun ScrollTracking(lazyListState: LazyListState, onScroll: () -> Unit) {
    // snapshotFlow emits the current offset as soon as collection starts, then emits again on each
    // distinct change. For offsets 0, 12 and 40, the 0 is dropped, onScroll fires for 12, and
    // take(2) then completes the flow, so 40 is never seen. onScroll therefore runs at most once
    // per time this effect enters composition.
    LaunchedEffect(Unit) {
        snapshotFlow { lazyListState.firstVisibleItemScrollOffset }
            // This is to limit events emitted with scroll
            .take(2)
            // The scroll listener gets immediately invoked, but we don't want to track that event
            .drop(1)
            .collect {
                onScroll()
            }
    }
}

/**
 * Stacks an image, a title, a centred subtitle and a full-width retry button in a column that is
 * centred both ways in the available space. All the texts come from the error model.
 */
@Composable
private fun JourneyErrorPlaceholder(
    errorUiModel: JourneyUiModel.Error,
    onRetryButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image edge length is the sum of two spacing tokens, not a dedicated size token.
        val errorImageSize = (ZestSpacing.extraLarge_1 + ZestSpacing.large_1)
        Image(
            painter = painterResource(id = R.drawable.ic_burned_food),
            contentDescription = null,
            modifier = Modifier.size(size = errorImageSize)
        )

        Spacer(modifier = Modifier.size(size = ZestSpacing.medium_1))

        Text(text = errorUiModel.errorTitle, style = ZestTextStyle.headlineMedium)

        Spacer(modifier = Modifier.size(size = ZestSpacing.extraSmall))

        Text(
            text = errorUiModel.subtitle,
            modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodySmallRegular
        )

        Spacer(modifier = Modifier.size(size = ZestSpacing.small_2))

        ZestPrimaryButton(
            text = errorUiModel.tryAgain,
            onClick = onRetryButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2)
        )
    }
}

/**
 * The toolbar is drawn for both states, because title is read from the common JourneyUiModel type.
 * Below it, the body switches between content and error purely on the model's subtype. Most
 * callbacks are forwarded untouched, and onRetryButtonClick reaches only the error branch.
 */
@Composable
fun JourneyScreen(
    onBackPressed: () -> Unit,
    onHeaderSectionCtaClick: () -> Unit,
    onBenefitCardCtaClick: (index: Int) -> Unit,
    onContactSectionClick: () -> Unit,
    onFaqItemClicked: (index: Int) -> Unit,
    onRetryButtonClick: () -> Unit,
    onMilestoneSectionScrolled: () -> Unit,
    onBoxRoadStartScroll: () -> Unit,
    onBoxRoadEndScroll: () -> Unit,
    onJourneyContentScroll: () -> Unit,
    uiModel: JourneyUiModel,
    animationEnabled: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ActionBar(title = uiModel.title, onBackPressed = onBackPressed)

        // isMilestoneHighlighted is passed into the parameter named
        // onMilestoneAchievedDialogDismissed, which decides which scroll effect JourneyContent
        // runs.
        when (uiModel) {
            is JourneyUiModel.Content -> JourneyContent(
                onHeaderSectionCtaClick,
                onBenefitCardCtaClick,
                onContactSectionClick,
                onFaqItemClicked,
                onMilestoneSectionScrolled,
                onBoxRoadStartScroll,
                onBoxRoadEndScroll,
                onJourneyContentScroll,
                uiModel.isMilestoneHighlighted,
                uiModel,
                animationEnabled
            )
            is JourneyUiModel.Error -> JourneyErrorPlaceholder(uiModel, onRetryButtonClick)
        }
    }
}

/**
 * Each list element is drawn by the section composable that matches its model type. Any element
 * whose type matches none of the four branches renders nothing.
 */
@Composable
private fun JourneyContent(
    onHeaderSectionCtaClick: () -> Unit,
    onBenefitCardCtaClick: (index: Int) -> Unit,
    onContactSectionClick: () -> Unit,
    onFaqItemClicked: (index: Int) -> Unit,
    onMilestoneSectionScrolled: () -> Unit,
    onBoxRoadStartScroll: () -> Unit,
    onBoxRoadEndScroll: () -> Unit,
    onJourneyContentScroll: () -> Unit,
    onMilestoneAchievedDialogDismissed: Boolean,
    uiModel: JourneyUiModel.Content,
    animationEnabled: Boolean
) {
    // One remembered state object is shared by the list and whichever scroll effect is active.
    // That way the tracking effect observes, and the auto-scroll effect moves, the very list on
    // screen.
    val state = rememberLazyListState()

    // The two conditions are mutually exclusive, so only one effect is ever composed. If the flag
    // flips, the effect leaving composition is cancelled and the other one starts from scratch.
    if (!onMilestoneAchievedDialogDismissed) ScrollTracking(state, onJourneyContentScroll)

    if (onMilestoneAchievedDialogDismissed) {
        ScrollToMilestoneSection(state, onMilestoneSectionScrolled)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TAG_LOYALTY_JOURNEY_CONTENT"),
        state = state
    ) {
        // The Milestone Card should be top overlapped. So we have to manually add its offset
        val milestoneSectionOffsetModifier = Modifier.offset(y = (-48).dp)

        // A null contentType puts every section in the same reuse pool. The header, milestone and
        // help sections all receive the same -48 dp offset modifier, while the box road section
        // gets none.
        items(
            items = uiModel.items,
            contentType = { null }
        ) { element ->
            when (element) {
                is JourneyHeaderSectionUiModel -> JourneyHeaderSection(
                    element,
                    milestoneSectionOffsetModifier,
                    onHeaderSectionCtaClick
                )

                is JourneyBoxRoadSectionUiModel -> JourneyBoxRoadSection(
                    element,
                    animationEnabled,
                    onBoxRoadStartScroll,
                    onBoxRoadEndScroll
                )

                is MilestoneSectionUiModel -> JourneyMilestoneSection(
                    element,
                    milestoneSectionOffsetModifier,
                    onBenefitCardCtaClick
                )

                is HelpSectionUiModel -> HelpSection(
                    element,
                    onFaqItemClicked,
                    milestoneSectionOffsetModifier,
                    onContactSectionClick
                )
            }
        }
    }
}

/**
 * Wraps the design-system toolbar with the primary colour preset. The navigation icon click is
 * routed straight to onBackPressed.
 */
@Composable
private fun ActionBar(
    title: String,
    onBackPressed: () -> Unit
) {
    ZestToolbar(
        title = title,
        onNavigationIconClick = onBackPressed,
        colors = ZestToolbarColors.Presets.primary
    )
}
