/*
 * Builds a vertically scrolling sharing panel made of three stacked sections: the top content
 * (optional feedback bar, the caller's header, optional social sharing options, one row per email
 * input and an optional add-email link), the primary button, and an optional footer. Each section
 * sits in its own Box so that, while isInProgress is true, a translucent overlay can be layered
 * over it. Email callbacks receive the row index, and the primary button receives the full list of
 * email models held by the current model. A tap on empty panel space hides the soft keyboard and
 * clears focus.
 */
package com.zendemex.features.sharingpanel.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSocialOptionsUiModel
import com.zendemex.features.sharingpanel.ui.model.SharingPanelUiModel
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.domain.model.listener.SharingOptionsListener
import com.zendemex.hellofriends.sharingoptions.ui.view.HelloFriendsSharingOptions
import com.zendemex.hellofriends.sharingoptions.ui.view.SharingOptionsFeedbackBar
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.sharingpanel.ui.view.EmailInput

/**
 * Overlay placement depends on the order of Box children, because later children draw on top. In
 * the top and footer sections the overlay comes after the content and covers it. In the button
 * section it comes first, so the button draws above the overlay and shows its own Progress state
 * instead.
 */
@Composable
internal fun SharingPanel(
    modifier: Modifier = Modifier,
    header: @Composable ColumnScope.() -> Unit,
    model: SharingPanelUiModel,
    socialOptionsModel: SharingPanelSocialOptionsUiModel? = null,
    isInProgress: Boolean,
    footer: @Composable (() -> Unit)? = null,
    onAddEmail: () -> Unit,
    onRemoveEmail: (Int) -> Unit,
    onChangeEmail: (Int, TextFieldValue) -> Unit,
    onClearEmail: (Int) -> Unit,
    onUnFocusEmail: (Int) -> Unit,
    sharingOptionsListener: SharingOptionsListener? = null,
    onFeedbackDismissed: (() -> Unit)? = null,
    onPrimaryClick: (List<EmailInputUiModel>) -> Unit,
) {
    // Both values are read from composition locals at this level so the panel-wide tap handler
    // below can use them. The keyboard controller may be null, which is why its call is null-safe.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .noRippleClickable {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
            .testTag("SHARING_PANEL_BOTTOM_SHEET_PARENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SharingPanelContentParent {
            SharingPanelTopContent(
                header,
                model,
                socialOptionsModel,
                onRemoveEmail,
                onChangeEmail,
                onClearEmail,
                onAddEmail,
                onUnFocusEmail,
                onFeedbackDismissed,
                sharingOptionsListener,
            )
            if (isInProgress) {
                SharingPanelProgressOverlay()
            }
        }
        SharingPanelContentParent {
            if (isInProgress) {
                SharingPanelProgressOverlay()
            }
            SharingPanelCTA(model, footer, isInProgress, onPrimaryClick)
        }
        SharingPanelContentParent {
            SharingPanelBottomContent(footer)
            if (isInProgress) {
                SharingPanelProgressOverlay()
            }
        }
    }
}

/**
 * Because the parent column scrolls vertically, its height constraint is unbounded.
 * IntrinsicSize.Max gives the Box a definite height equal to its content, so the overlay's
 * fillMaxSize covers exactly that section.
 */
@Composable
private fun SharingPanelContentParent(
    body: @Composable BoxScope.() -> Unit,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max),
    contentAlignment = Alignment.TopStart,
    content = body,
)

@Composable
private fun SharingPanelTopContent(
    header: @Composable ColumnScope.() -> Unit,
    model: SharingPanelUiModel,
    socialOptionsModel: SharingPanelSocialOptionsUiModel?,
    onRemoveEmail: (Int) -> Unit,
    onChangeEmail: (Int, TextFieldValue) -> Unit,
    onClearEmail: (Int) -> Unit,
    onAddEmail: () -> Unit,
    onUnFocusEmail: (Int) -> Unit,
    onFeedbackDismissed: (() -> Unit)? = null,
    sharingOptionsListener: SharingOptionsListener?,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = ZestSpacing.medium_1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The feedback bar is shown only when both a feedback model and a dismiss callback are
        // supplied. If either one is missing, nothing is drawn.
        socialOptionsModel?.feedBackUiModel?.let { uiModel ->
            onFeedbackDismissed?.let {
                SharingOptionsFeedbackBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ZestSpacing.medium_1),
                    uiModel = uiModel,
                    onFeedbackDismissed = onFeedbackDismissed,
                )
            }
        }
        header()

        // Social options need both the model and a listener. Only the listener's
        // onSharingOptionTapped is forwarded.
        socialOptionsModel?.let {
            sharingOptionsListener?.let { optionsListener ->
                SocialOptions(it, optionsListener.onSharingOptionTapped)
            }
        }

        // Each row's lambdas capture its current position. After a removal, later rows shift down
        // and report their new index on the next recomposition.
        model.emailInputModels.forEachIndexed { index, emailInput ->
            EmailInput(
                modifier = Modifier.padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.medium_1,
                    end = ZestSpacing.small_2,
                ),
                model = emailInput,
                onRemoveInput = { onRemoveEmail(index) },
                onChangeInput = { onChangeEmail(index, it) },
                onClearInput = { onClearEmail(index) },
                isRemoveEnabled = isRemoveEnabled(index, model, emailInput),
                onUnFocusInput = { onUnFocusEmail(index) },
            )
        }
        // The add link only calls back through onAddEmail. Adding the row and deciding visibility
        // happen through the model the caller supplies next.
        if (model.isAddEmailButtonVisible) {
            Text(
                text = model.addEmailButtonText,
                modifier = Modifier
                    .padding(top = ZestSpacing.small_2)
                    .clickable {
                        onAddEmail()
                    },
                color = ZestColor.Functional.primary600,
                style = ZestTextStyle.bodyMediumBold,
            )
        }
    }
}

/**
 * Stacks the option buttons, a divider and the email section title. The title is centred on its
 * own, while the options and divider are start-aligned in the column.
 */
@Composable
private fun SocialOptions(
    socialOptionsModel: SharingPanelSocialOptionsUiModel,
    onSharingOptionTapped: (SharingOptionType) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HelloFriendsSharingOptions(
            modifier = Modifier
                .padding(top = ZestSpacing.extraSmall)
                .height(ZestSpacing.extraLarge_2),
            model = socialOptionsModel.sharingOptionsUiModel,
            backgroundColor = ZestColor.Functional.neutral100,
            onSharingOptionTapped = onSharingOptionTapped,
        )
        ZestDivider(
            modifier = Modifier
                .padding(top = ZestSpacing.medium_1)
                .padding(horizontal = ZestSpacing.small_2)
                .fillMaxWidth(),
            style = Style.HORIZONTAL,
        )
        Text(
            modifier = Modifier
                .padding(top = ZestSpacing.medium_1)
                .align(Alignment.CenterHorizontally),
            text = socialOptionsModel.emailTitle,
            style = ZestTextStyle.headlineMedium,
        )
    }
}

/**
 * Draws nothing when footer is null. Otherwise it places a divider above the footer content,
 * inside horizontal and bottom padding.
 */
@Composable
private fun SharingPanelBottomContent(
    footer: @Composable (() -> Unit)?,
) {
    footer?.let {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2)
                .padding(bottom = ZestSpacing.medium_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ZestDivider(
                modifier = Modifier
                    .fillMaxWidth(),
                style = Style.HORIZONTAL,
            )
            it()
        }
    }
}

@Composable
private fun SharingPanelCTA(
    model: SharingPanelUiModel,
    footer: @Composable (() -> Unit)?,
    isInProgress: Boolean,
    onPrimaryClick: (List<EmailInputUiModel>) -> Unit,
) {
    // The bottom gap is medium_2 when the button is the last element. It shrinks to medium_1 when
    // a footer section follows it.
    val paddingForEmailSent = if (footer == null) ZestSpacing.medium_2 else ZestSpacing.medium_1
    ZestButton(
        model.primaryButtonText,
        onClick = {
            onPrimaryClick(model.emailInputModels)
        },
        modifier =
        Modifier
            .testTag("helloshare-send-cta")
            .padding(horizontal = ZestSpacing.small_2)
            .padding(bottom = paddingForEmailSent)
            .fillMaxWidth(),
        state = if (isInProgress) ZestButtonState.Progress else ZestButtonState.Enabled,
    )
}

/**
 * The overlay is a neutral colour at half opacity and fills the Box it is placed in. Its height
 * comes from the intrinsic sizing of SharingPanelContentParent.
 */
@Composable
private fun SharingPanelProgressOverlay() = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(color = ZestColor.Functional.neutral400.copy(alpha = 0.5f))
        .pointerInput(Unit) {}, // Block pointer input.
)

/**
 * Rules for whether an email row can be removed. The first row can be removed only when more than
 * one row exists, and no row in the Success state can be removed. Example: with rows [A] and index
 * 0, the result is false. With [A, B], index 0 is removable unless A is Success. Index 1 depends
 * only on B's state.
 */
private fun isRemoveEnabled(
    index: Int,
    model: SharingPanelUiModel,
    emailInput: EmailInputUiModel,
) = (index != 0 || model.emailInputModels.size > 1) && emailInput.emailInputState !is EmailInputState.Success

/**
 * Uses composed so that remember gives each modified element its own interaction source. Setting
 * indication to null means taps show no ripple or other visual feedback.
 */
private fun Modifier.noRippleClickable(
    onClick: () -> Unit,
): Modifier = composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
    ) { onClick() }
}
