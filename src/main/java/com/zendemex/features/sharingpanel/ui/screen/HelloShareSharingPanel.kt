/*
 * Builds the hello-share variant of the shared SharingPanel. It passes the header model through
 * SharingPanelHeader and forwards each email callback and the sharing options listener unchanged.
 * It also routes onSend into SharingPanel's onPrimaryClick. A footer slot is built only when
 * socialOptionsModel is null. That footer, FooterContent, shows the footer title and a tappable
 * call-to-action text that calls onShare.
 */
package com.zendemex.features.sharingpanel.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.sharingpanel.ui.model.SharingPanelFooterUiModel
import com.zendemex.features.sharingpanel.ui.model.SharingPanelHeaderUiModel
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSocialOptionsUiModel
import com.zendemex.features.sharingpanel.ui.model.SharingPanelUiModel
import com.zendemex.features.sharingpanel.ui.view.SharingPanel
import com.zendemex.features.sharingpanel.ui.view.SharingPanelHeader
import com.zendemex.hellofriends.sharingoptions.domain.model.listener.SharingOptionsListener
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

/**
 * Expression-bodied, so its result is whatever SharingPanel returns. Only the header and footer
 * slots and the onSend-to-onPrimaryClick mapping differ from plain forwarding.
 */
@Composable
internal fun HelloShareSharingPanel(
    modifier: Modifier = Modifier,
    model: SharingPanelUiModel,
    isInProgress: Boolean,
    headerModel: SharingPanelHeaderUiModel,
    socialOptionsModel: SharingPanelSocialOptionsUiModel?,
    footerModel: SharingPanelFooterUiModel,
    onAddEmail: () -> Unit,
    onRemoveEmail: (id: Int) -> Unit,
    onChangeEmail: (id: Int, value: TextFieldValue) -> Unit,
    onClearEmail: (id: Int) -> Unit,
    onUnFocusEmail: (id: Int) -> Unit,
    onSend: (List<EmailInputUiModel>) -> Unit,
    onShare: () -> Unit,
    onFeedbackDismissed: () -> Unit,
    sharingOptionsListener: SharingOptionsListener
) = SharingPanel(
    modifier = modifier,
    header = { SharingPanelHeader(headerModel) },
    model = model,
    socialOptionsModel = socialOptionsModel,
    isInProgress = isInProgress,
    // The footer is only shown when there are no social sharing options
    footer = if (socialOptionsModel == null) {
        {
            // The lambda captures footerModel and onShare, so recomposing with new values changes
            // the footer's text and its share action.
            FooterContent(model = footerModel, onShare = onShare)
        }
    } else {
        // When social options are present, SharingPanel gets no footer slot at all, not an empty
        // one.
        null
    },
    onAddEmail = onAddEmail,
    onRemoveEmail = onRemoveEmail,
    onChangeEmail = onChangeEmail,
    onClearEmail = onClearEmail,
    onUnFocusEmail = onUnFocusEmail,
    sharingOptionsListener = sharingOptionsListener,
    onFeedbackDismissed = onFeedbackDismissed,
    onPrimaryClick = onSend
)

/**
 * Emits two Text elements without a wrapping container, so their vertical stacking and alignment
 * come from the scope of the footer slot that invokes it.
 */
@Composable
private fun FooterContent(
    model: SharingPanelFooterUiModel,
    onShare: () -> Unit
) {
    Text(
        modifier = Modifier.padding(top = ZestSpacing.medium_1),
        text = model.title,
        style = ZestTextStyle.headlineMedium,
        textAlign = TextAlign.Center
    )

    // padding comes before clickable, so the top spacing lies outside the tappable area and only
    // the text itself triggers onShare.
    Text(
        modifier = Modifier.padding(top = ZestSpacing.extraSmall)
            .clickable { onShare() },
        text = model.ctaText,
        style = ZestTextStyle.bodyMediumBold,
        color = ZestColor.Functional.primary600,
        textAlign = TextAlign.Center
    )
}
