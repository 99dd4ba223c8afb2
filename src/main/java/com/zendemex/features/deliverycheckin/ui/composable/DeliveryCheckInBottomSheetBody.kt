/*
 * Renders the body of a delivery check-in bottom sheet from a UI model: a header with an icon, a
 * title and an optional description, followed by a button section chosen by the model's concrete
 * subtype. The public composable draws the header and then hands each subtype's button models to
 * one private layout composable. Each button model supplies a title, a click callback and, for
 * some layouts, an icon resource. Data flows one way from the model, except in the
 * submittable-text variant: there the text field writes into the model's MutableState and into a
 * remembered flag that enables or disables the submit button.
 */
package com.zendemex.features.deliverycheckin.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.TextAlignment
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel.Companion.InvokeActionType
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel

/**
 * Entry point for the sheet body. The caller's modifier applies only to the outer column; every
 * inner section builds its own modifiers and spacing.
 */
@Composable
fun DeliveryCheckInBottomSheetBody(
    modifier: Modifier = Modifier,
    uiModel: DeliveryCheckInBottomSheetBodyUiModel
) {
    // Everything is centred horizontally, so the header and each button section line up on the
    // same axis whatever their widths.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the icon as decorative, so screen readers skip it and
        // read the title instead.
        Image(
            painter = painterResource(id = uiModel.iconResourceId),
            contentDescription = null
        )
        Text(
            text = uiModel.title,
            modifier = Modifier
                .padding(top = ZestSpacing.small_2)
                .testTag("feedback_title"),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
            textAlign = TextAlign.Center
        )
        // A blank or whitespace-only description is omitted entirely, so no empty Text with top
        // padding adds stray space under the title.
        if (uiModel.description.text.isNotBlank()) {
            Text(
                text = uiModel.description,
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyMediumRegular,
                textAlign = TextAlign.Center
            )
        }

        // The section below the header depends on the runtime subtype. A model matching none of
        // the listed subtypes falls to the else branch and shows only the header.
        when (uiModel) {
            is DeliveryCheckInBottomSheetBodyUiModel.SingleButtonUiModel -> {
                SingleButton(uiModel.buttonUiModel)
            }

            is DeliveryCheckInBottomSheetBodyUiModel.SubmittableTextUiModel -> {
                // The text field state belongs to the model, so anything holding the model can
                // read the typed text, for example when the invoke callback runs.
                SubmittableTextView(
                    uiModel.textFieldTitle,
                    uiModel.textFieldPlaceholder,
                    uiModel.textFieldState,
                    uiModel.invokeActionButtonUiModel,
                    uiModel.dismissActionButtonUiModel
                )
            }

            is DeliveryCheckInBottomSheetBodyUiModel.TwoIconButtonsUiModel -> {
                TwoIconButtons(
                    uiModel.positiveActionButtonUiModel,
                    uiModel.negativeActionButtonUiModel
                )
            }

            is DeliveryCheckInBottomSheetBodyUiModel.TwoStackedButtonsUiModel -> {
                TwoStackedButtons(
                    uiModel.invokeActionButtonUiModel,
                    uiModel.dismissActionButtonUiModel
                )
            }

            is DeliveryCheckInBottomSheetBodyUiModel.MultipleStackedButtonsUiModel -> {
                MultipleStackedButtons(uiModel.buttonUiModels)
            }

            is DeliveryCheckInBottomSheetBodyUiModel.MultipleStackedButtonsWithAdditionalSectionUiModel -> {
                // The stacked list is drawn first, and the additional description and button
                // follow directly under it inside the same column.
                MultipleStackedButtons(uiModel.stack.buttonUiModels)
                AdditionalButton(
                    uiModel.additionalDescription,
                    uiModel.additionalButton
                )
            }

            else -> Unit
        }
    }
}

/**
 * A single primary button inside a row, placed a medium gap below the header.
 */
@Composable
private fun SingleButton(
    buttonUiModel: DeliveryCheckInBottomSheetButtonUiModel
) {
    Row(
        modifier = Modifier
            .padding(top = ZestSpacing.medium_1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 makes the button fill the width the row has available rather than wrapping its
        // title.
        ZestButton(
            text = buttonUiModel.title,
            onClick = buttonUiModel.onClick,
            modifier = Modifier
                .weight(1f)
                .testTag("confirm_action_button_"),
            state = ZestButtonState.Enabled,
            colors = ZestButtonDefaults.ColorPresets.primary
        )
    }
}

/**
 * Places a filled invoke button above an outlined dismiss button, both full width. The
 * enabled-state and type parameters let SubmittableTextView reuse this layout with a gated invoke
 * button and a different test-tag suffix; the other caller relies on the defaults.
 */
@Composable
private fun TwoStackedButtons(
    invokeActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel,
    dismissActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel,
    isInvokeActionButtonEnabledState: MutableState<Boolean> = mutableStateOf(
        value = true
    ),
    type: InvokeActionType = InvokeActionType.STACKED_INVOKE_ACTION_TYPE
) {
    Column(
        modifier = Modifier
            .padding(top = ZestSpacing.medium_1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The enabled state is read during composition, so each change to the flag recomposes the
        // button and switches it between Enabled and Disabled.
        ZestButton(
            text = invokeActionButtonUiModel.title,
            onClick = invokeActionButtonUiModel.onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("invoke_action_button_${type.raw}"),
            state = if (isInvokeActionButtonEnabledState.value) ZestButtonState.Enabled else ZestButtonState.Disabled
        )
        // This small gap separates the two buttons so they don't touch.
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        ZestOutlinedButton(
            text = dismissActionButtonUiModel.title,
            onClick = dismissActionButtonUiModel.onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("dismiss_action_button$type"),
            state = ZestButtonState.Enabled,
            colors = ZestButtonDefaults.ColorPresets.primaryOutlined
        )
    }
}

/**
 * An optional title, an outlined text field and the two stacked buttons. The invoke button stays
 * disabled until the field holds non-blank text.
 */
@Composable
private fun SubmittableTextView(
    textFieldTitle: String,
    textFieldPlaceholder: String,
    textFieldState: MutableState<TextFieldValue>,
    invokeActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel,
    dismissActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel
) {
    // The flag starts false and is remembered across recompositions. It changes only inside
    // onValueChange, so text already in the model's state on first display leaves the button
    // disabled until the next edit. For example, typing "  " keeps it disabled, while typing "ok"
    // enables it.
    val isInvokeActionButtonEnabledState = remember {
        mutableStateOf(
            value = false
        )
    }

    val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = ZestColor.Functional.neutral700,
        focusedLabelColor = ZestColor.Functional.neutral700,
        cursorColor = ZestColor.Functional.neutral700
    )
    Column {
        // A blank title is hidden, and whether the title is shown also chooses the text field's
        // top padding below.
        val isTitleShown = textFieldTitle.isNotBlank()

        if (isTitleShown) {
            Text(
                text = textFieldTitle,
                modifier = Modifier
                    .padding(top = ZestSpacing.small_1),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyMediumBold
            )
        }

        // Padding is applied after the fixed height, so it sits inside that height and shrinks the
        // field's visible box. The smaller top gap used when a title is shown keeps the field
        // close to its label.
        OutlinedTextField(
            value = textFieldState.value,
            onValueChange = {
                textFieldState.value = it
                // The invoke button is only enabled while some text has been entered
                isInvokeActionButtonEnabledState.value = it.text.isNotBlank()
            },
            modifier = Modifier
                .testTag("feedback_text_field")
                .fillMaxWidth()
                .height(ZestSpacing.extraLarge_2)
                .padding(top = if (isTitleShown) ZestSpacing.extraExtraSmall else ZestSpacing.small_1),
            textStyle = ZestTextStyle.bodyMediumRegular,
            placeholder = {
                Text(text = textFieldPlaceholder)
            },
            colors = textFieldColors
        )

        // The remembered flag is passed through here, so the same MutableState written by
        // onValueChange drives the invoke button's state.
        TwoStackedButtons(
            invokeActionButtonUiModel,
            dismissActionButtonUiModel,
            isInvokeActionButtonEnabledState,
            InvokeActionType.SUBMITTABLE_INVOKE_ACTION_TYPE
        )
    }
}

/**
 * Places two icon-only buttons side by side, centred in a full-width row. Each button's title
 * becomes its content description, because no visible text accompanies the icons.
 */
@Composable
private fun TwoIconButtons(
    positiveActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel,
    negativeActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel
) {
    Row(
        modifier = Modifier
            .padding(top = ZestSpacing.medium_1)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        DeliveryCheckInIconButton(
            id = positiveActionButtonUiModel.iconResourceId,
            onClick = positiveActionButtonUiModel.onClick,
            contentDescription = positiveActionButtonUiModel.title,
            testTag = "invoke_positive_action_button"
        )
        // A horizontal gap keeps the positive and negative buttons apart.
        Spacer(modifier = Modifier.width(ZestSpacing.small_1))
        DeliveryCheckInIconButton(
            id = negativeActionButtonUiModel.iconResourceId,
            onClick = negativeActionButtonUiModel.onClick,
            contentDescription = negativeActionButtonUiModel.title,
            testTag = "invoke_negative_action_button"
        )
    }
}

/**
 * Draws one full-width outlined button per model, each with a leading icon and start-aligned text.
 * An empty list yields an empty column.
 */
@Composable
private fun MultipleStackedButtons(
    buttonUiModels: List<DeliveryCheckInBottomSheetButtonUiModel>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list index goes into each test tag, so tags are unique per position. A spacer comes
        // before every button, including the first, which leaves a gap under the header or
        // description.
        buttonUiModels.forEachIndexed { index, buttonUiModel ->

            Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            ZestOutlinedButton(
                text = buttonUiModel.title,
                onClick = buttonUiModel.onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("invoke_action_button_${index}"),
                icon = ButtonIcon(
                    icon = buttonUiModel.iconResourceId,
                    iconAlignment = IconAlignment.Start
                ),
                colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
                textAlignment = TextAlignment.Start
            )
        }
    }
}

/**
 * Shows a description above a single outlined button, both centred horizontally within a
 * full-width row.
 */
@Composable
private fun AdditionalButton(
    description: String,
    buttonUiModel: DeliveryCheckInBottomSheetButtonUiModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer adds to the description's own top padding, so the gap above the text is
            // small_1 plus small_2.
            Spacer(modifier = Modifier.height(ZestSpacing.small_1))
            Text(
                text = description,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = ZestSpacing.small_2),
                color = ZestColor.Functional.neutral700,
                style = ZestTextStyle.bodyMediumRegular
            )

            Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            // Wrapping width sizes this button to its content, unlike the full-width stacked
            // buttons above it.
            ZestOutlinedButton(
                text = buttonUiModel.title,
                onClick = buttonUiModel.onClick,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .testTag("invoke_action_button_"),
                state = ZestButtonState.Enabled,
                colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
                textAlignment = TextAlignment.Center
            )
        }
    }
}

/**
 * Shared styling for the icon buttons in TwoIconButtons: a fixed size from the spacing scale, a
 * primary-coloured thin border, full corner radius and no elevation. The caller supplies the test
 * tag, so each button stays individually addressable.
 */
@Composable
private fun DeliveryCheckInIconButton(
    @DrawableRes id: Int,
    onClick: () -> Unit,
    contentDescription: String,
    testTag: String
) {
    ZestIconButton(
        icon = id,
        onClick = onClick,
        modifier = Modifier
            .size(ZestSpacing.large_2)
            .testTag(testTag),
        contentDescription = contentDescription,
        colors = ZestButtonDefaults.ColorPresets.primaryTransparent,
        border = ZestBorderStroke.Small(ZestColor.Functional.primary600),
        cornerRadius = ZestCornerRadius.full,
        elevation = ZestElevation.none
    )
}
