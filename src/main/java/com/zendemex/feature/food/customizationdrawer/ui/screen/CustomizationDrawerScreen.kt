/*
 * Draws a customization drawer as a Box with three stacked layers: a scrolling content column, a
 * header pinned to the top, and a bottom column that holds a confirmation toast above a footer.
 * The header and footer write their measured pixel heights into remembered state through
 * onSizeChanged. Content turns those heights into Dp spacers, so its first and last items can
 * scroll clear of the overlays. Tile and checkbox callbacks become no-ops when interaction is
 * disabled, and the recipe id is added to the add and checkbox callbacks.
 */
package com.zendemex.feature.food.customizationdrawer.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState

@Suppress("LONG_PARAMETER_LIST", "MultipleEmitters")
@Composable
fun CustomizationDrawerScreen(
    uiModel: CustomizationDrawerUiModel,
    onHeaderClicked: (String) -> Unit,
    onCustomizationTileClicked: (String) -> Unit,
    onCustomizationSwiped: () -> Unit,
    onClickAdd: (String) -> Unit,
    onPairingTileClicked: (String) -> Unit,
    onPairingCheckBoxClicked: (String, RecipePairingSelectionState) -> Unit,
    onPairingSwiped: () -> Unit,
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToastUiModel: ConfirmationToastUiModel?,
    onViewCartClicked: () -> Unit,
) {
    // Nothing is emitted when the model equals EMPTY (compared with ==), so the caller gets no
    // layout at all for that state.
    if (uiModel == CustomizationDrawerUiModel.EMPTY) return
    // The interop nested-scroll connection lets the inner verticalScroll share scroll deltas with
    // a View-based scrolling parent.
    Box(
        modifier = Modifier
            .padding(top = ZestSpacing.medium_2)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("customization_drawer_screen"),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both heights start at 0, so the first frame has no padding. After layout, onSizeChanged
        // stores the real height, and the change in state recomposes Content with the correct
        // spacers.
        var footerHeight by remember { mutableStateOf(0) }
        var headerHeight by remember { mutableStateOf(0) }
        // The toast provider takes a MutableState rather than a plain value. This state is
        // remembered once and refreshed from the parameter on every recomposition, so the provider
        // keeps the same state object throughout.
        val confirmationToastState = remember { mutableStateOf<ConfirmationToastUiModel?>(null) }
        confirmationToastState.value = confirmationToastUiModel
        // Content is declared first in the Box, so the header and bottom column declared after it
        // draw on top of it.
        Content(
            uiModel = uiModel,
            topPadding = headerHeight.pxToDp(),
            bottomPadding = footerHeight.pxToDp(),
            onHeaderClicked = onHeaderClicked,
            onCustomizationTileClicked = onCustomizationTileClicked,
            onCustomizationSwiped = onCustomizationSwiped,
            onPairingCardClicked = onPairingTileClicked,
            onPairingCheckBoxClicked = {
                onPairingCheckBoxClicked(
                    uiModel.recipeId,
                    it,
                )
            },
            onPairingSwiped = onPairingSwiped,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
        )
        // The opaque background hides any content that scrolls underneath the pinned header.
        Header(
            title = uiModel.title,
            modifier = Modifier
                .background(color = ZestColor.Functional.neutral100)
                .align(Alignment.TopCenter)
                .onSizeChanged { headerHeight = it.height },
        )
        // Only the footer reports its height. A visible toast is therefore not included in the
        // content's bottom spacer.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            confirmationToastProvider.ProvideComposable(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.medium_1,
                        top = ZestSpacing.small_2,
                        end = ZestSpacing.medium_1,
                        bottom = ZestSpacing.none,
                    )
                    .fillMaxWidth(),
                uiModel = confirmationToastState,
                hasCta = true,
                onViewCartClick = onViewCartClicked,
            )

            // The add callback is wrapped so that the caller receives uiModel.recipeId and not a
            // footer-level value.
            Footer(
                modifier = Modifier
                    .background(color = ZestColor.Functional.neutral100)
                    .wrapContentHeight()
                    .onSizeChanged { footerHeight = it.height },
                uiModel = uiModel.footer,
                onClickAdd = { onClickAdd(uiModel.recipeId) },
            )
        }
    }
}

/**
 * Lays out the drawer body in a single scrolling column. The two outer spacers reserve room for
 * the overlaid header and footer, and the inner small_2 spacers add a fixed gap on top of that.
 */
@Composable
private fun Content(
    uiModel: CustomizationDrawerUiModel,
    topPadding: Dp,
    bottomPadding: Dp,
    onHeaderClicked: (String) -> Unit,
    onCustomizationTileClicked: (String) -> Unit,
    onCustomizationSwiped: () -> Unit,
    onPairingCardClicked: (String) -> Unit,
    onPairingCheckBoxClicked: (RecipePairingSelectionState) -> Unit,
    onPairingSwiped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(topPadding))
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        // The header is gated through clickable(enabled = ...) rather than onClickWithInteraction,
        // so it also loses click semantics while disabled.
        RecipeHeader(
            modifier = Modifier.clickable(enabled = uiModel.isInteractionEnabled) {
                onHeaderClicked(uiModel.recipeId)
            },
            uiModel = uiModel.header,
        )
        // Swipe callbacks are passed through without a check, so swipes still reach the caller
        // while interaction is disabled. Only tile clicks are blocked.
        Customization(
            uiModel = uiModel.customization,
            onTileClicked =
                onClickWithInteraction(
                    uiModel.isInteractionEnabled,
                    onCustomizationTileClicked,
                ),
            onSwipe = onCustomizationSwiped,
        )
        // The checkbox callback here receives only the selection state, because the screen's
        // wrapper already adds the recipe id.
        Pairing(
            uiModel = uiModel.pairing,
            onTileClicked = onClickWithInteraction(uiModel.isInteractionEnabled, onPairingCardClicked),
            onCheckBoxClicked = onClickWithInteraction(uiModel.isInteractionEnabled, onPairingCheckBoxClicked),
            onPairingSwiped = onPairingSwiped,
        )
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        Spacer(modifier = Modifier.height(bottomPadding))
    }
}

/**
 * Centers the title above a divider that is inset horizontally by small_2. The caller supplies the
 * background and alignment through modifier.
 */
@Composable
private fun Header(
    title: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(ZestSpacing.extraSmall)
                .testTag("customization_drawer_screen_header_title"),
            style = ZestTextStyle.headlineMedium,
        )
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        Divider(
            modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
            color = ZestColor.Functional.neutral400,
        )
    }
}

/**
 * This is composable because it reads LocalDensity.current, and it divides pixels by the screen
 * density. For example, a footer measured at 168 px on a density of 2.0 gives an 84 dp spacer.
 */
@Composable
fun Int.pxToDp(): Dp =
    with(LocalDensity.current) {
        this@pxToDp.toDp()
    }

// Replaces the callback with a no-op while interaction is disabled.
private fun <T> onClickWithInteraction(
    isInteractionEnabled: Boolean,
    onClick: (T) -> Unit,
): (T) -> Unit = if (isInteractionEnabled) onClick else { { _ -> } }
