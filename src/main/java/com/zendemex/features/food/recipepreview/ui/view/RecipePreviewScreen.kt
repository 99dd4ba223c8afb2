/*
 * Draws the recipe preview as a Box that stacks three layers: the details content, a column pinned
 * to the bottom holding the confirmation toast above the footer, and a centred spinner shown only
 * while loading. The footer reports its measured height in pixels through a callback. That value
 * is kept in local state, converted to dp and passed back to PreviewDetails as its bottom spacer
 * height.
 */
package com.zendemex.features.food.recipepreview.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.zendemex.design.component.progress.ProgressSize
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.food.recipepreview.ui.view.details.PreviewDetails
import com.zendemex.features.food.recipepreview.ui.view.footer.PreviewFooter
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider

@Suppress("LongMethod")
@Composable
fun RecipePreviewScreen(recipePreviewState: RecipePreviewState) {
    // Starts at 0 px, so the details have no spacer until the footer reports its height; each new
    // value triggers a recomposition with the updated spacer.
    var bottomSpacerDetailsHeight by remember { mutableStateOf(0) }

    // Box draws its children in declaration order, so the bottom column overlays the details and
    // the spinner is drawn on top of both.
    Box(modifier = Modifier.testTag("root_view_tag"), contentAlignment = Alignment.TopStart) {
        PreviewDetails(
            bottomSpacerDetailsHeight = pxToDp(bottomSpacerDetailsHeight),
            uiModel = recipePreviewState.uiModel.detailsUiModel,
            unsubscribedAddonWarningPillUiModel = recipePreviewState.unsubscribedAddonWarningPillUiModel,
            callbacks = recipePreviewState.detailsCallbacks,
        )
        // Pinned to the bottom centre of the Box; the toast comes first, so it sits directly above
        // the footer.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ConfirmationToast(
                confirmationToastProvider = recipePreviewState.confirmationToastProvider,
                confirmationToastUiModel = recipePreviewState.confirmationToastUiModel,
                onConfirmationToastViewCartClick = recipePreviewState.footerCallbacks.onConfirmationToastViewCartClick,
            )
            // The footerHeight lambda writes the reported pixel height into
            // bottomSpacerDetailsHeight, which closes the measurement loop with PreviewDetails.
            PreviewFooter(
                uiModel = recipePreviewState.uiModel.footerUiModel,
                selectionTooltipUiModel = recipePreviewState.selectionTooltipUiModel,
                addonSubscriptionInfoTooltipModel = recipePreviewState.addonSubscriptionInfoTooltipModel,
                addonSubscriptionCheckboxTooltipModel = recipePreviewState.addonSubscriptionCheckboxTooltipModel,
                callbacks = recipePreviewState.footerCallbacks,
                footerHeight = { heightPx ->
                    bottomSpacerDetailsHeight = heightPx
                },
            )
        }
        // The spinner is added over the existing content, so the details and footer stay composed
        // while loading.
        if (recipePreviewState.isLoading) {
            Loading()
        }
    }
}

@Composable
private fun BoxScope.Loading() {
    // The BoxScope receiver allows this alignment to the centre of the parent Box.
    ZestProgressIndicator(
        size = ProgressSize.Medium,
        modifier = Modifier.align(Alignment.Center)
    )
}

@Composable
private fun ConfirmationToast(
    confirmationToastProvider: ConfirmationToastProvider?,
    confirmationToastUiModel: MutableState<ConfirmationToastUiModel?>,
    onConfirmationToastViewCartClick: () -> Unit
) {
    // With a null provider nothing is drawn. The bottom padding is none, so the toast sits flush
    // against the footer.
    confirmationToastProvider?.ProvideComposable(
        modifier = Modifier.padding(
            start = ZestSpacing.medium_1,
            top = ZestSpacing.large_1,
            end = ZestSpacing.medium_1,
            bottom = ZestSpacing.none
        ),
        uiModel = confirmationToastUiModel,
        hasCta = true,
        onViewCartClick = onConfirmationToastViewCartClick,
    )
}

/**
 * Uses the current screen density; for example, 300 px at density 2.0 becomes 150 dp.
 */
@Composable
private fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }
