/*
 * Renders a two-column grid where users pick onboarding preferences: a full-width title and
 * description, one card per preference, and a full-width footer text that fades in once any
 * preference is selected. The screen holds no selection state of its own; it reads isSelected from
 * the model and forwards taps through onPreferenceClick, so cards and footer change only when a
 * new model arrives. Each card passes through two PreferenceOnboardingItem overloads: the first
 * turns the UiType into colours, padding, text style and icon visibility, and the second draws the
 * card with its check mark and column-side spacing.
 */
package com.zendemex.features.onboarding.presentation.flow.screen

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.onboarding.R
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowItemUiModel
import com.zendemex.features.onboarding.presentation.flow.PreferenceUiModel
import com.zendemex.features.onboarding.presentation.flow.UiType

/**
 * Header, cards and footer live in one LazyVerticalGrid, so they scroll together; header and
 * footer items span both columns, while each preference takes one cell, filling left then right.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PreferenceOnboardingScreen(uiModel: OnboardingFlowItemUiModel.PreferenceOnboardingUiModel, onPreferenceClick: (PreferenceUiModel) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.medium_1,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.none
            )
            .testTag(PREFERENCE_ONBOARDING_LIST_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
        horizontalArrangement = when (uiModel.uiType) {
            // Icon cards sit closer together; text-only cards keep small_2 between columns and
            // also get an outer spacer inside each item.
            UiType.TEXT_WITH_ICON -> Arrangement.spacedBy(ZestSpacing.extraSmall)
            else -> Arrangement.spacedBy(ZestSpacing.small_2)
        },
    ) {
        // Because both header rows take the full width, the first preference lands in the left
        // column, which is what the item's index parity assumes.
        item(
            span = {
                GridItemSpan(2)
            }
        ) {
            Text(
                text = uiModel.title,
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.headlineLarge
            )
        }

        item(
            span = {
                GridItemSpan(2)
            }
        ) {
            Text(
                text = uiModel.description,
                modifier = Modifier.padding(
                    bottom = ZestSpacing.small_2
                ),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyMediumRegular
            )
        }

        // The index is passed on so the item can tell its column, and the click lambda captures
        // this preference, so the caller receives the whole model rather than a position.
        itemsIndexed(uiModel.preferences) { index, preference ->
            PreferenceOnboardingItem(
                index = index,
                uiType = uiModel.uiType,
                isPreferenceSelected = preference.isSelected,
                title = preference.title,
                backgroundColor = preference.itemBackgroundColor,
                icon = preference.selectedIcon,
                onPreferenceClick = {
                    onPreferenceClick(preference)
                }
            )
        }

        item(
            span = {
                GridItemSpan(2)
            }
        ) {
            // Shown only while at least one preference is selected; an empty list keeps the footer
            // hidden.
            AnimatedVisibility(
                visible = uiModel.preferences.any { it.isSelected },
                modifier = Modifier.padding(
                    top = ZestSpacing.small_2,
                    bottom = ZestSpacing.medium_1
                ).testTag(PREFERENCE_ONBOARDING_DESCRIPTION_TEST_TAG),
                enter = fadeIn(),
                exit = fadeOut()

            ) {
                Text(
                    text = uiModel.preferenceDescription,
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.bodyMediumRegular
                )
            }
        }
    }
}

/**
 * Maps the UiType to styling for the drawing overload below. TEXT_WITH_ICON uses neutral colours,
 * extraSmall vertical padding and a visible icon, and keeps the given background whether selected
 * or not. TEXT hides the icon, uses primary colours with bold text, and swaps the background to
 * primary_300 while selected.
 */
@Composable
fun PreferenceOnboardingItem(
    index: Int,
    uiType: UiType,
    isPreferenceSelected: Boolean,
    title: String,
    backgroundColor : Int,
    @DrawableRes icon : Int,
    onPreferenceClick: () -> Unit,
) {
    when (uiType) {
        UiType.TEXT_WITH_ICON -> {
            PreferenceOnboardingItem(
                index = index,
                backgroundColor = backgroundColor,
                borderColor = ZestColor.Functional.neutral400,
                rippleColor = ZestColor.Functional.neutral300,
                itemVerticalPadding = ZestSpacing.extraSmall,
                textColor = ZestColor.Functional.neutral800,
                textStyle = ZestTextStyle.bodyMediumRegular,
                icon = icon,
                showPreferenceIcon = true,
                isPreferenceSelected = isPreferenceSelected,
                title = title,
                onPreferenceClick = onPreferenceClick
            )
        }
        UiType.TEXT -> {
            PreferenceOnboardingItem(
                index = index,
                backgroundColor = if (isPreferenceSelected) R.color.primary_300 else backgroundColor,
                borderColor = ZestColor.Functional.primary600,
                rippleColor = ZestColor.Functional.primary400,
                itemVerticalPadding = ZestSpacing.small_2,
                textColor = ZestColor.Functional.primary600,
                textStyle = ZestTextStyle.bodyMediumBold,
                icon = icon,
                showPreferenceIcon = false,
                isPreferenceSelected = isPreferenceSelected,
                title = title,
                onPreferenceClick = onPreferenceClick
            )
        }
    }

}

/**
 * Draws one card: an outer spacer on one side, the weighted box with border, ripple click and
 * check mark, and a centred column with the icon above the title.
 */
@Composable
fun PreferenceOnboardingItem(
    index: Int,
    @ColorRes backgroundColor: Int,
    borderColor: Color,
    rippleColor: Color,
    itemVerticalPadding: Dp,
    textColor: Color,
    textStyle: TextStyle,
    @DrawableRes icon: Int,
    showPreferenceIcon: Boolean,
    isPreferenceSelected: Boolean,
    title: String,
    onPreferenceClick: () -> Unit,
) {
    val shape = RoundedCornerShape(ZestCornerRadius.small)
    // True for even indexes, which are left-column cells: index 0 gives (0 + 1) % 2 == 1, true;
    // index 1 gives 2 % 2 == 0, false.
    val isEven = (index + 1) % 2 == 1
    // Text-only cards get a small_2 outer gap; icon cards get none, so only the grid's column
    // spacing separates them.
    val defaultSpaceWidth = if (showPreferenceIcon) ZestSpacing.none else ZestSpacing.small_2
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Left-column items get the side space before the card, right-column items after it
        AnimatedVisibility(visibleState = MutableTransitionState(isEven)) {
            Spacer(Modifier.size(defaultSpaceWidth))
        }
        // weight(1f) gives the card the row width left after the spacer. clip comes after
        // background and border but before clickable, so the ripple stays inside the rounded
        // shape; the interaction source is remembered across recompositions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(colorResource(backgroundColor), shape)
                .border(ZestOutline.small, borderColor, shape)
                .clip(shape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(color = rippleColor),
                    enabled = true,
                    onClickLabel = null,
                    role = Role.Button,
                    onClick = onPreferenceClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The check mark sits at the box's TopStart from contentAlignment and fades with the
            // selection flag; zIndex draws it above the title column declared after it.
            AnimatedVisibility(
                visible = isPreferenceSelected,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                OnboardingCheckedAnimation(
                    modifier = Modifier
                        .size(24.dp)
                        .zIndex(1f)
                )
            }
            // align(Center) overrides the box's TopStart, so the icon and title are centred in the
            // card.
            Column(
                modifier = Modifier
                    .padding(horizontal = ZestSpacing.small_2, vertical = itemVerticalPadding)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // As with the spacers, the transition state starts at its target, so the icon is
                // either present or absent at once with no fade.
                AnimatedVisibility(
                    visibleState = MutableTransitionState(showPreferenceIcon),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Color.Unspecified keeps the drawable's own colours; with a null
                    // contentDescription, accessibility services skip the icon and read only the
                    // title.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.padding(bottom = ZestSpacing.extraSmall),
                        tint = Color.Unspecified
                    )
                }
                Text(
                    text = title,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        }
        // Starting the transition state at its own target means the spacer appears or stays absent
        // without a fade; exactly one of the two spacers is shown per card.
        AnimatedVisibility(visibleState = MutableTransitionState(!isEven)) {
            Spacer(Modifier.size(defaultSpaceWidth))
        }
    }
}

/**
 * Tag on the grid that UI tests use to find the list.
 */
@VisibleForTesting
internal const val PREFERENCE_ONBOARDING_LIST_TEST_TAG = "PREFERENCE_ONBOARDING_LIST_TAG"

/**
 * Tag on the footer's AnimatedVisibility, so tests can find the footer text.
 */
@VisibleForTesting
internal const val PREFERENCE_ONBOARDING_DESCRIPTION_TEST_TAG =
    "PREFERENCE_ONBOARDING_DESCRIPTION_TAG"
