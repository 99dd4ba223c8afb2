/*
 * Builds a Compose confirmation screen for rescheduling a delivery. It stacks a truck icon, a
 * title and date block, an optional radio list of one-off options and back/confirm buttons, and
 * can draw a progress overlay on top. All state comes in through the ui model and the showProgress
 * flag, and user actions leave only through the three callbacks. Selection is not held locally: a
 * radio row changes only after the caller supplies a new model with updated isSelected values. The
 * private composables are stateless pieces that the public screen calls from top to bottom.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.screen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle
import com.zendemex.design.component.radiobutton.ZestRadioButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.editdelivery.R
import com.zendemex.feature.editdelivery.edit.ui.composable.HtmlText
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryConfirmationUiModel
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryConfirmationUiModel.RescheduleOneOffDeliveryUiModel

/**
 * The passed modifier is applied to the inner Column, not the outer Box. The Box therefore sizes
 * itself to the Column, which lets the progress overlay match exactly the area the content
 * occupies.
 */
@Composable
@Suppress("LongMethod")
fun RescheduleDeliveryConfirmationScreen(
    modifier: Modifier = Modifier,
    uiModel: RescheduleDeliveryConfirmationUiModel,
    showProgress: Boolean,
    onDeliveryDateOneOffOptionSelected: (RescheduleDeliveryConfirmationUiModel.State) -> Unit,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // The Box exists only to layer the optional progress overlay over the column. Children drawn
    // later in a Box paint above earlier ones.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = ZestSpacing.medium_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the truck icon as decorative, so accessibility
            // services skip it.
            Icon(
                painter = painterResource(id = R.drawable.ic_truck_moving_outline_40),
                contentDescription = null
            )
            Spacer(modifier = Modifier.size(ZestSpacing.small_1))
            DeliveryDateInfoMessage(
                modifier = Modifier.padding(horizontal = ZestSpacing.medium_2),
                title = uiModel.title,
                deliveryDate = uiModel.deliveryDate
            )
            Spacer(modifier = Modifier.size(ZestSpacing.medium_2))
            // With an empty options list, both the description text and the trailing medium_1
            // spacer are left out. The buttons then follow the medium_2 spacer directly.
            if (uiModel.oneOffOptions.isEmpty().not()) {
                ChangeDeliveryDayOneOffOptionRadioGroup(
                    uiModel.description,
                    uiModel.oneOffOptions,
                    onDeliveryDateOneOffOptionSelected
                )
                Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
            }
            ConfirmationButtons(
                uiModel.backButtonText, uiModel.confirmButtonText, onBackClick, onConfirmClick
            )
        }
        // This block is placed after the Column so the indicator draws above the content.
        // matchParentSize makes it cover the Box's full size without affecting how the Box is
        // measured.
        if (showProgress) {
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.Center
            ) {
                ZestProgressIndicator(
                    style = ZestProgressStyle.Styles.withBackground
                )
            }
        }
    }
}

/**
 * The title and spacer are emitted straight into the caller's Column rather than into this group's
 * own Column. As a result, only the option rows sit inside selectableGroup, which exposes them to
 * accessibility as one radio group.
 */
@Composable
private fun ChangeDeliveryDayOneOffOptionRadioGroup(
    oneOffOptionsTitle: String,
    oneOffOptionUiModels: List<RescheduleOneOffDeliveryUiModel>,
    onDeliveryDateOneOffOptionSelected: (RescheduleDeliveryConfirmationUiModel.State) -> Unit
) {
    HtmlText(
        text = oneOffOptionsTitle,
        modifier = Modifier
            .padding(horizontal = ZestSpacing.medium_2)
    )
    Spacer(modifier = Modifier.size(ZestSpacing.small_2))
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each option gets one row, in list order. Which row appears checked depends entirely on
        // each model's isSelected flag, so the model decides whether zero, one or several rows
        // look selected.
        oneOffOptionUiModels.forEach {
            ChangeDeliveryDayOneOffOption(
                model = it,
                onDeliveryDateOneOffOptionSelected = onDeliveryDateOneOffOptionSelected
            )
        }
    }
}

@Composable
private fun ChangeDeliveryDayOneOffOption(
    model: RescheduleOneOffDeliveryUiModel,
    onDeliveryDateOneOffOptionSelected: (RescheduleDeliveryConfirmationUiModel.State) -> Unit
) {
    // The whole row is the tap target, with a minimum height of 48dp. Its test tag is derived from
    // the option's state, so tests can address each option separately. Tapping a row that is
    // already selected does nothing; otherwise the option's state is forwarded to the callback.
    // mergeDescendants folds the radio button and text into a single accessibility node.
    Row(
        modifier = Modifier
            .testTag(
                RescheduleDeliveryConfirmationTag.ChangeDeliveryDayOptionRadioButton(
                    model.state
                )
            )
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .selectable(
                selected = model.isSelected,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.RadioButton,
                onClick = { if (!model.isSelected) onDeliveryDateOneOffOptionSelected(model.state) }
            )
            .padding(horizontal = ZestSpacing.medium_2)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null so the radio button is not a second clickable element. Taps are handled
        // only by the row's selectable modifier, and the button only shows the selected state.
        ZestRadioButton(
            selected = model.isSelected,
            onClick = null,
            modifier = Modifier.padding(horizontal = ZestSpacing.small_1)
        )
        Text(
            text = model.text,
            textAlign = TextAlign.Center,
            color = ZestColor.Functional.neutral700,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}

/**
 * The title and date are merged into one semantics node, so screen readers announce them together.
 * Both lines are centred, and the date uses the larger headline style.
 */
@Composable
private fun DeliveryDateInfoMessage(
    modifier: Modifier = Modifier,
    title: String,
    deliveryDate: String
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular
        )
        Text(
            text = deliveryDate,
            textAlign = TextAlign.Center,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineSmall
        )
    }
}

/**
 * Both buttons take weight 1F, so they split the row width equally after the small_2 gap. The back
 * action carries the Cancel test tag and the confirm action carries the Confirm tag.
 */
@Composable
private fun ConfirmationButtons(
    backText: String,
    confirmText: String,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = ZestSpacing.medium_2),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        ZestOutlinedButton(
            backText, onBackClick, Modifier
                .weight(1F)
                .testTag(
                    RescheduleDeliveryConfirmationTag.ConfirmationButton.Cancel()
                )
        )
        Spacer(Modifier.width(ZestSpacing.small_2))
        ZestButton(
            confirmText,
            onConfirmClick,
            Modifier
                .weight(1F)
                .testTag(
                    RescheduleDeliveryConfirmationTag.ConfirmationButton.Confirm()
                )
        )
    }
}
