/*
 * Renders the reactivation call-to-action area from a ReactivationButtonsUiModel, either as one
 * full-width button or as a stacked pair. The caller supplies two click callbacks, both defaulting
 * to no-ops. Which callback a tap reaches depends on flags in the model, not only on which button
 * is shown.
 */
package com.zendemex.core.reactivationsection.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.core.reactivationsection.ui.model.ReactivationButtonsUiModel
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.foundation.ZestSpacing

@Composable
fun ReactivationButtons(
    modifier: Modifier = Modifier,
    uiModel: ReactivationButtonsUiModel,
    onReviewPlanDetailsClicked: () -> Unit = {},
    onAcceptOfferClicked: () -> Unit = {}
) {
    // In the single-button case only the review-plan text and test tag are used, so the
    // accept-offer text and tag go unread.
    if (uiModel.shouldShowOneCta) {
        ZestButton(
            text = uiModel.reviewPlanText,
            onClick = {
                if (uiModel.isSeamlessExperienceEnabledForOneCta) {
                    onAcceptOfferClicked()
                } else {
                    onReviewPlanDetailsClicked()
                }
            },
            modifier = Modifier.fillMaxWidth().testTag(uiModel.reviewPlanTestTag),
            size = ZestButtonSize.Large
        )
    } else {
        // The caller's modifier is applied only in this two-button layout; the single-button
        // branch builds its own.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ZestButton(
                text = uiModel.acceptOfferText,
                onClick = onAcceptOfferClicked,
                modifier = Modifier.fillMaxWidth().testTag(uiModel.acceptOfferTestTag),
                size = ZestButtonSize.Large,
                colors = ZestButtonDefaults.ColorPresets.primary
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(ZestSpacing.extraSmall))

            // The review button reuses reviewPlanTestTag from the single-button branch, so UI
            // tests locate it by the same tag in either layout.
            ZestOutlinedButton(
                modifier = Modifier.wrapContentHeight().fillMaxWidth().testTag(uiModel.reviewPlanTestTag),
                text = uiModel.reviewPlanText,
                onClick = onReviewPlanDetailsClicked
            )
        }
    }
}
