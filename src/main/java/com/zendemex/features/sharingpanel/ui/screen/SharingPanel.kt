/*
 * Renders a scrollable sharing panel with a header, one email input per model entry, an optional
 * add-email link, a primary action button and an optional footer below a divider. Each input's
 * callbacks are bound to its list index, so the caller owns all state and pushes back an updated
 * model. While isInProgress is true, a translucent overlay is layered into each of the three
 * sections and the primary button switches to its loading state.
 */
package com.zendemex.features.sharingpanel.ui.screen

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.sharingpanel.ui.model.SharingPanelUiModel
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.sharingpanel.ui.view.EmailInput

/**
 * Stacks three full-width sections in one scrolling column: top content, the call-to-action
 * button, then the footer. Each section is wrapped in SharingPanelContentParent, so an overlay can
 * fill exactly that section's height.
 */
@Composable
fun SharingPanel(
    model: SharingPanelUiModel,
    isInProgress: Boolean,
    onAddEmail: () -> Unit,
    onRemoveEmail: (Int) -> Unit,
    onChangeEmail: (Int, TextFieldValue) -> Unit,
    onClearEmail: (Int) -> Unit,
    onUnFocusEmail: (Int) -> Unit,
    onPrimaryClick: () -> Unit,
    header: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    footer: (@Composable () -> Unit)? = null
) {
    // Both are read once per composition and used only by the background tap handler below.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            // Tapping the panel background hides the keyboard and clears focus
            .noRippleClickable {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .testTag("SHARING_PANEL_BOTTOM_SHEET_PARENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SharingPanelContentParent {
            SharingPanelTopContent(
                model = model,
                header = header,
                onRemoveEmail = onRemoveEmail,
                onChangeEmail = onChangeEmail,
                onClearEmail = onClearEmail,
                onAddEmail = onAddEmail,
                onUnFocusEmail = onUnFocusEmail
            )
            // Declared after the top content, so the overlay is drawn above the inputs and the
            // add-email link.
            if (isInProgress) {
                SharingPanelProgressOverlay()
            }
        }
        SharingPanelContentParent {
            // Here the overlay comes before the button, so the button is drawn above it and shows
            // progress through its Loading state instead.
            if (isInProgress) {
                SharingPanelProgressOverlay()
            }
            SharingPanelCTA(
                primaryButtonText = model.primaryButtonText,
                footer = footer,
                isInProgress = isInProgress,
                onPrimaryClick = onPrimaryClick
            )
        }

        SharingPanelContentParent {
            // Emits nothing when footer is null, leaving this section empty.
            SharingPanelBottomContent(footer = footer)
            if (isInProgress) {
                SharingPanelProgressOverlay()
            }
        }
    }
}

/**
 * IntrinsicSize.Max gives the Box the height of its tallest child. A fillMaxSize overlay then
 * matches the section it sits in instead of depending on the scrolling column's unbounded height.
 */
@Composable
private fun SharingPanelContentParent(body: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(intrinsicSize = IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart,
        content = body
    )
}

@Composable
private fun SharingPanelBottomContent(footer: (@Composable () -> Unit)?) {
    // A null footer skips the divider and padding as well.
    footer?.let {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2, vertical = 0.dp)
                .padding(bottom = ZestSpacing.medium_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ZestDivider(
                modifier = Modifier.fillMaxWidth(),
                style = Style.HORIZONTAL
            )
            // The caller's footer content is placed directly below the divider, inside the same
            // padded column.
            it()
        }
    }
}

@Composable
private fun SharingPanelCTA(
    primaryButtonText: String,
    footer: (@Composable () -> Unit)?,
    isInProgress: Boolean,
    onPrimaryClick: () -> Unit
) {
    ZestPrimaryButton(
        text = primaryButtonText,
        onClick = onPrimaryClick,
        modifier = Modifier
            .testTag("helloshare-send-cta")
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = 0.dp
            )
            .padding(
                bottom = if (footer != null) {
                    ZestSpacing.medium_1
                } else {
                    ZestSpacing.medium_2
                }
            )
            .fillMaxWidth(),
        state = if (isInProgress) {
            ZestButtonState.Loading
        } else {
            ZestButtonState.Enabled
        }
    )
}

@Composable
private fun SharingPanelTopContent(
    model: SharingPanelUiModel,
    header: @Composable ColumnScope.() -> Unit,
    onRemoveEmail: (Int) -> Unit,
    onChangeEmail: (Int, TextFieldValue) -> Unit,
    onClearEmail: (Int) -> Unit,
    onAddEmail: () -> Unit,
    onUnFocusEmail: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = ZestSpacing.medium_1
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        header()
        // Each lambda captures its row index. For example, typing in the third input calls
        // onChangeEmail(2, value), and removing it calls onRemoveEmail(2).
        model.emailInputModels.forEachIndexed { index, emailInputModel ->
            EmailInput(
                modifier = Modifier.padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.medium_1,
                    end = ZestSpacing.small_2
                ),
                model = emailInputModel,
                onRemoveInput = { onRemoveEmail(index) },
                onChangeInput = { onChangeEmail(index, it) },
                onClearInput = { onClearEmail(index) },
                isRemoveEnabled = isRemoveEnabled(
                    index = index,
                    model = model,
                    emailInputModel = emailInputModel
                ),
                onUnFocusInput = { onUnFocusEmail(index) }
            )
        }
        // The link's visibility and text both come from the model; this function applies no limit
        // on the number of inputs.
        if (model.isAddEmailButtonVisible) {
            Text(
                text = model.addEmailButtonText,
                modifier = Modifier
                    .padding(top = ZestSpacing.small_2)
                    .clickable(onClick = onAddEmail),
                color = ZestColor.Functional.primary600,
                style = ZestTextStyle.bodyMediumBold
            )
        }
    }
}

@Composable
private fun SharingPanelProgressOverlay() {
    // Fills its parent Box with neutral400 at half alpha. The empty pointerInput block makes the
    // overlay a pointer target with no action of its own.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ZestColor.Functional.neutral400.copy(alpha = 0.5f)
            )
            .pointerInput(Unit) { }
    )
}

/**
 * composed lets remember create one interaction source per element this modifier is applied to. A
 * null indication removes the ripple that clickable would otherwise draw.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/**
 * Decides per row whether the remove control is enabled. The first matching case wins. For
 * example, with two inputs where the second is in Success, index 0 gives true and index 1 gives
 * false. With a single input, index 0 gives false whatever its state.
 */
private fun isRemoveEnabled(
    index: Int,
    model: SharingPanelUiModel,
    emailInputModel: EmailInputUiModel
) = when {
    // Keeps the only remaining input from being removed. A first row is still removable once there
    // are two or more rows and it is not in Success.
    index == 0 && model.emailInputModels.size <= 1 ->
        false

    // A row in the Success state can never be removed, even when other rows exist.
    emailInputModel.emailInputState is EmailInputState.Success ->
        false

    else ->
        true
}
