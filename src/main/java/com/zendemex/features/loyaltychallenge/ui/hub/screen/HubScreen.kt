/*
 * Renders the loyalty challenge hub from a HubState, choosing among a retry placeholder, a
 * scrolling list of sections, or no content, and always drawing a close button on top. HubScreen
 * reads the state's uiModel and passes the needed callbacks down. HubContent turns each item of a
 * visible model into the composable for its type. ErrorPlaceholder shows the error texts with a
 * retry action. Nothing is stored here: what is drawn comes only from the state passed in, and
 * every user action leaves through the lambdas.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.blank.ZestBlankScreenComponent
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubImprovedHeaderSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubImprovedProgressSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.improved.view.HubImprovedHeaderSection
import com.zendemex.features.loyaltychallenge.ui.hub.improved.view.HubImprovedProgressSection
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubDividerUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEnrollmentStateDescriptionSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLearnMoreSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyHeaderSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyProgressSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyRewardsSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubShortcutsSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubState
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.optin.model.HubOptInProgressSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.optin.view.HubOptInProgressSection
import com.zendemex.features.loyaltychallenge.ui.hub.view.HubDivider
import com.zendemex.features.loyaltychallenge.ui.hub.view.HubEnrollmentStateDescriptionSection
import com.zendemex.features.loyaltychallenge.ui.hub.view.HubHeaderSection
import com.zendemex.features.loyaltychallenge.ui.hub.view.HubLearnMoreSection
import com.zendemex.features.loyaltychallenge.ui.hub.view.HubProgressSection
import com.zendemex.features.loyaltychallenge.ui.hub.view.HubRewardsSection
import com.zendemex.features.loyaltychallenge.ui.hub.view.HubShortcutsSection

/**
 * The Int given to onRewardCardCtaClick comes from HubRewardsSection and is passed on unchanged.
 * For any uiModel that is neither Error nor Visible, no content is drawn, but the close button
 * still is, so the screen can always be dismissed.
 */
@Composable
fun HubScreen(
    state: HubState,
    onCloseButtonClick: () -> Unit,
    onOptInCtaClick: () -> Unit,
    onOptInTermsClick: () -> Unit,
    onOptInPrivacyPolicyClick: () -> Unit,
    onProgressCtaClick: () -> Unit,
    onRewardCardCtaClick: (Int) -> Unit,
    onLearnMoreHeaderClick: () -> Unit,
    onShortcutClick: () -> Unit,
    onRetryButtonClick: () -> Unit
) {
    // Box draws its children in declaration order, so the close button, declared after the
    // content, sits above it. It is outside the LazyColumn, so it stays pinned at TopEnd while the
    // list scrolls.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Binding uiModel with val lets each branch use it as the matched subtype. The else branch
        // makes any other subtype render nothing without failing.
        when (val uiModel = state.uiModel) {
            is HubUiModel.Error -> ErrorPlaceholder(uiModel, onRetryButtonClick)
            is HubUiModel.Visible -> HubContent(
                uiModel = uiModel,
                onOptInCtaClick = onOptInCtaClick,
                onOptInTermsClick = onOptInTermsClick,
                onOptInPrivacyPolicyClick = onOptInPrivacyPolicyClick,
                onProgressCtaClick = onProgressCtaClick,
                onRewardCardCtaClick = onRewardCardCtaClick,
                onLearnMoreHeaderClick = onLearnMoreHeaderClick,
                onShortcutClick = onShortcutClick
            )
            else -> Unit
        }
        // Fixed close button (not scrollable)
        ZestIconButton(
            icon = R.drawable.ic_close_outline_24,
            modifier = Modifier
                .padding(
                    top = ZestSpacing.small_1,
                    end = ZestSpacing.small_2
                ).size(ZestSpacing.medium_2)
                .align(Alignment.TopEnd),
            colors = ZestButtonColors(
                containerColor = ZestColor.Functional.neutral100,
                contentColor = ZestColor.Functional.neutral800
            ),
            cornerRadius = ZestCornerRadius.full,
            elevation = ZestElevation.medium,
            testTags = ButtonTestTags("TAG_HUB_CLOSE_BUTTON"),
            onClick = onCloseButtonClick
        )
    }
}

/**
 * Each section receives only the callbacks it uses, so adding a new section type means adding a
 * parameter here and in HubScreen.
 */
@Composable
private fun HubContent(
    uiModel: HubUiModel.Visible,
    onOptInCtaClick: () -> Unit,
    onOptInTermsClick: () -> Unit,
    onOptInPrivacyPolicyClick: () -> Unit,
    onProgressCtaClick: () -> Unit,
    onRewardCardCtaClick: (Int) -> Unit,
    onLearnMoreHeaderClick: () -> Unit,
    onShortcutClick: () -> Unit
) {
    // fillMaxSize makes the list take the whole Box under the close button. The test tag lets UI
    // tests locate the hub content.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("TAG_HUB_CONTENT")
    ) {
        // Rows appear in the order of uiModel.items and no key is given, so a row's identity
        // follows its position. Legacy and improved variants are told apart only by their model
        // type, so the list decides which layout shows. For example, items
        // [HubLegacyHeaderSectionUiModel, HubDividerUiModel, HubShortcutsSectionUiModel] give a
        // header, a divider and the shortcuts, in that order. An item of any other type hits else
        // and draws nothing.
        items(uiModel.items) { item ->
            when (item) {
                is HubLegacyHeaderSectionUiModel -> HubHeaderSection(item)
                is HubImprovedHeaderSectionUiModel -> HubImprovedHeaderSection(item)
                is HubLegacyRewardsSectionUiModel -> HubRewardsSection(item, onRewardCardCtaClick)
                is HubLegacyProgressSectionUiModel -> HubProgressSection(item)
                is HubImprovedProgressSectionUiModel -> HubImprovedProgressSection(item, onProgressCtaClick)
                is HubOptInProgressSectionUiModel -> HubOptInProgressSection(
                    item,
                    onOptInCtaClick,
                    onOptInTermsClick,
                    onOptInPrivacyPolicyClick
                )
                is HubLearnMoreSectionUiModel -> HubLearnMoreSection(item, onLearnMoreHeaderClick)
                is HubShortcutsSectionUiModel -> HubShortcutsSection(item, onShortcutClick)
                is HubEnrollmentStateDescriptionSectionUiModel -> HubEnrollmentStateDescriptionSection(item)
                is HubDividerUiModel -> HubDivider()
                else -> Unit
            }
        }
    }
}

/**
 * The error model supplies all three texts, while the icon is fixed. The retry button only calls
 * onRetryButtonClick, and any reload is left to the caller.
 */
@Composable
private fun ErrorPlaceholder(
    errorUiModel: HubUiModel.Error,
    onRetryButtonClick: () -> Unit
) {
    // The blank screen fills the Box and paints a neutral200 background behind the error. The
    // close button from HubScreen is still drawn above it.
    ZestBlankScreenComponent(
        resId = R.drawable.ic_burned_food,
        title = errorUiModel.title,
        message = errorUiModel.subtitle,
        buttonLabel = errorUiModel.ctaText,
        onClick = onRetryButtonClick,
        modifier = Modifier
            .fillMaxSize()
            .background(ZestColor.Functional.neutral200)
    )
}
