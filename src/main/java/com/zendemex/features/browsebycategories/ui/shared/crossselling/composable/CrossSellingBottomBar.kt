/*
 * Draws a full-width elevated bar holding one action button, picked by the variant of the button
 * model. A Confirm model shows a primary button. That button first reports the confirm-order info
 * to analytics and then calls the confirm callback. A Skip model shows a secondary button wired
 * straight to the skip callback. Any other model leaves the surface with no button.
 */
package com.zendemex.features.browsebycategories.ui.shared.crossselling.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel

@Composable
internal fun CrossSellingBottomBar(
    actionButtonUiModel: CrossSellingUiModel.ButtonUiModel,
    confirmOrderInfo: List<ConfirmOrderInfo>,
    onSkipButtonClicked: () -> Unit,
    onConfirmButtonClicked: () -> Unit,
    browseAnalyticsActions: BrowseAnalyticsActions
) {
    // The surface takes its height from its content, so its height depends on which button, if
    // any, the model selects.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = ZestColor.Functional.neutral100,
        elevation = ZestElevation.small
    ) {
        when (actionButtonUiModel) {
            is CrossSellingUiModel.ButtonUiModel.Confirm -> {
                // Analytics receives the whole confirmOrderInfo list before onConfirmButtonClicked
                // runs. If the analytics call throws, the confirm callback is never reached.
                ZestPrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ZestSpacing.small_2),
                    text = actionButtonUiModel.text,
                    onClick = {
                        browseAnalyticsActions.onConfirmOrderClick(confirmOrderInfo)
                        onConfirmButtonClicked()
                    },
                    size = ZestButtonSize.Small
                )
            }

            is CrossSellingUiModel.ButtonUiModel.Skip -> {
                // Skipping sends no analytics event here. The click goes straight to
                // onSkipButtonClicked.
                ZestSecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ZestSpacing.small_2),
                    text = actionButtonUiModel.text,
                    onClick = onSkipButtonClicked,
                    size = ZestButtonSize.Small
                )
            }

            else -> {
            }
        }
    }
}
