/*
 * Shows a two-page loyalty onboarding flow: a header with back and close buttons, a pager holding
 * the first and second page models, and a call-to-action button at the bottom. Local state records
 * the selected page index and whether the back button is shown, and the pager's page-selected
 * callback updates both. The header and the button change pages by launching a coroutine that
 * animates the shared pager state. Each user action and each page selection is reported to the
 * caller through the callbacks passed in.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.screen

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.iconbutton.ZestIconButton
import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.design.component.pager.ZestPagerWithPagerState
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingFirstPageUiModel
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingSecondPageUiModel
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingUiModel
import com.zendemex.features.loyaltyprogram.onboarding.ui.view.OnboardingTestTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both close and CTA callbacks receive a zero-based page number, 0 or 1. The close callback gets
 * the pager's current page, while the CTA callback gets the last index reported by page selection.
 */
@Suppress("LongMethod", "CognitiveComplexMethod")
@Composable
fun JourneyOnboardingScreen(
    model: OnboardingUiModel,
    onCloseClicked: (pageNumber: Int) -> Unit,
    onCtaClick: (pageNumber: Int) -> Unit,
    onFirstPageDisplayed: () -> Unit,
    onSecondPageDisplayed: () -> Unit
) {
    val pages = listOf<ZestPagerUiModel>(model.firstPageUiModel, model.secondPageUiModel)
    // Remembered once at first composition, so this list keeps the first models it saw. Page
    // content and selection logic read from pages instead, which is rebuilt on every
    // recomposition.
    val pagesState = remember { pages.toMutableStateList() }
    var isBackButtonVisible by remember { mutableStateOf(false) }
    // Drives the CTA label, the CTA behaviour and the pager's test tag. It changes only when the
    // pager reports a selection, not when a scroll merely starts.
    var pageIndex by remember { mutableStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // The page count is read from pages, which always holds two entries.
    val pagerState = rememberPagerState { pages.size }
    // SpaceBetween pins the header to the top and the button to the bottom. The pager takes the
    // remaining height through a non-filling weight, so short content does not stretch.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(ZestColor.Expanded.pink100)
            .padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        // Back targets the page before the current one. The header only shows the button while
        // isBackButtonVisible is true.
        OnboardingHeader(
            isBackButtonVisible = isBackButtonVisible,
            onBackClicked = { navigateToPage(coroutineScope, pagerState, pagerState.currentPage - 1) },
            onCloseClicked = { onCloseClicked.invoke(pagerState.currentPage) }
        )
        ZestPagerWithPagerState(
            modifier = Modifier
                .testTag(OnboardingTestTags.onboardingPageIndex(pageIndex))
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            items = pagesState,
            disablePagingOnScroll = true,
            pageIndicatorColor = ZestColor.Functional.primary600,
            loadPage = { pageIndex ->
                when (val page = pages[pageIndex]) {
                    is OnboardingFirstPageUiModel -> OnboardingFirstPageScreen(page)
                    is OnboardingSecondPageUiModel -> OnboardingSecondPageScreen(page)
                }
            },
            state = pagerState,
            onPageSelected = {
                when (pages[it]) {
                    is OnboardingFirstPageUiModel -> {
                        // The first page never offers a way back, so the button is hidden whenever
                        // it is selected.
                        isBackButtonVisible = false
                        pageIndex = it
                        onFirstPageDisplayed()
                    }

                    is OnboardingSecondPageUiModel -> {
                        isBackButtonVisible = !isBackButtonVisible
                        pageIndex = it
                        onSecondPageDisplayed()
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        ZestPrimaryButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = if (pageIndex == 0) model.firstPageCta else model.secondPageCta,
            onClick = {
                if (pageIndex == 0) {
                    // From page 0 this animates to page 1. Because the scroll runs in a launched
                    // coroutine, pageIndex is still 0 when onCtaClick runs just below. On page 1
                    // the button only reports the click and does not navigate.
                    navigateToPage(coroutineScope, pagerState, pagerState.currentPage + 1)
                }
                onCtaClick.invoke(pageIndex)
            },
            contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
            testTags = ButtonTestTags("TAG_ONBOARDING_BUTTON")
        )
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
    }
}

/**
 * A RowScope extension, so align can centre the button vertically inside the header row. The
 * circular neutral background sits behind an icon button whose own container is transparent.
 */
@Composable
private fun RowScope.OnboardingHeaderButtons(
    @DrawableRes iconRes: Int,
    onButtonClicked: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .background(ZestColor.Functional.neutral100, shape = CircleShape)
    ) {
        ZestIconButton(
            iconRes = iconRes,
            onClick = onButtonClicked,
            contentDescription = null,
            size = ZestButtonSize.Small,
            colors = ZestButtonColors(
                containerColor = ZestColor.Functional.transparent,
                contentColor = ZestColor.Functional.neutral800
            )
        )
    }
}

/**
 * The weighted spacer keeps the close button at the end of the row even while the back button is
 * hidden and takes no space.
 */
@Composable
private fun OnboardingHeader(
    isBackButtonVisible: Boolean,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    Row(
        modifier = Modifier.padding(bottom = ZestSpacing.small_2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        AnimatedVisibility(
            visible = isBackButtonVisible,
            content = {
                OnboardingHeaderButtons(
                    iconRes = R.drawable.ic_chevron_left_outline_24,
                    onButtonClicked = onBackClicked
                )
            }
        )
        Spacer(modifier = Modifier.weight(1f))
        OnboardingHeaderButtons(
            iconRes = R.drawable.ic_close_outline_24,
            onButtonClicked = onCloseClicked
        )
    }
}

/**
 * animateScrollToPage is a suspend function, so it runs in a launched coroutine and can be called
 * from plain click lambdas. The scope comes from rememberCoroutineScope, so the animation is
 * cancelled when the screen leaves composition.
 */
private fun navigateToPage(scope: CoroutineScope, pagerState: PagerState, page: Int) {
    scope.launch {
        pagerState.animateScrollToPage(page)
    }
}
