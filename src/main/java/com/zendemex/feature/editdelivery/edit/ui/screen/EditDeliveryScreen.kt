/*
 * Renders the edit-delivery screen from an EditDeliveryUiModel as a title, a combined
 * description-and-date message, an optional row of icon buttons for primary options and an
 * optional list of outlined buttons for secondary options. A progress indicator can be laid over
 * it. Each button reports its option's type through the one onEditDeliveryOptionButtonClick
 * callback that EditDeliveryScreen passes down. The screen keeps no state of its own, since the
 * model and showProgress both come from the caller. The primary row reads its available width to
 * choose between fixed-width buttons and buttons that share the width equally.
 */
package com.zendemex.feature.editdelivery.edit.ui.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryOption
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryUiModel

/**
 * Draws the model and forwards clicks, so the caller must pass a new uiModel or showProgress to
 * change what is shown.
 */
@Composable
fun EditDeliveryScreen(
    modifier: Modifier = Modifier,
    uiModel: EditDeliveryUiModel,
    showProgress: Boolean,
    onEditDeliveryOptionButtonClick: (EditDeliveryOption) -> Unit
) {
    // The outer Box exists only so the progress overlay can stack above the Column. The caller's
    // modifier is applied to the Column, so padding and sizing passed in affect the content and
    // not this wrapper.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = ZestSpacing.medium_2)
                .testTag(tag = "edit_delivery_feature"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
            Text(
                text = uiModel.title,
                modifier = Modifier.padding(horizontal = ZestSpacing.medium_1),
                color = ZestColor.Functional.neutral800,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.headlineMedium
            )
            Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            DeliveryDateInfoMessage(
                modifier = Modifier.padding(horizontal = ZestSpacing.medium_1),
                description = uiModel.description,
                deliveryDate = uiModel.deliveryDate
            )
            // A section with an empty option list is skipped together with its Spacer, so no blank
            // gap is left where it would have been.
            if (uiModel.editDeliveryPrimaryOptions.isNotEmpty()) {
                Spacer(modifier = Modifier.height(ZestSpacing.small_1))
                EditDeliveryPrimaryOptions(
                    modifier = Modifier.padding(horizontal = ZestSpacing.medium_1),
                    editDeliveryOptions = uiModel.editDeliveryPrimaryOptions,
                    onEditDeliveryOptionButtonClick = onEditDeliveryOptionButtonClick
                )
            }
            // This spacing is larger than the one before the primary row, and it appears only when
            // secondary options exist.
            if (uiModel.editDeliverySecondaryOptions.isNotEmpty()) {
                Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
                EditDeliverySecondaryOptions(
                    title = uiModel.editDeliverySecondaryOptionsTitle,
                    editDeliveryOptions = uiModel.editDeliverySecondaryOptions,
                    onEditDeliveryOptionButtonClick = onEditDeliveryOptionButtonClick
                )
            }
        }
        // The overlay is declared after the Column, so it draws on top of it. matchParentSize
        // sizes it to the Box, which wraps the Column, so the indicator is centered over the whole
        // content area.
        if (showProgress) {
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.Center
            ) {
                ZestProgressIndicator(style = ZestProgressStyle.Styles.withBackground)
            }
        }
    }
}

@Composable
private fun DeliveryDateInfoMessage(
    modifier: Modifier = Modifier,
    description: String,
    deliveryDate: String
) {
    // mergeDescendants makes accessibility services read the description and the date as one node
    // instead of two separate texts.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = description,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
        Text(
            text = deliveryDate,
            modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium
        )
    }
}

/**
 * Has no container of its own, so the title and buttons are emitted straight into the calling
 * Column and centered by its CenterHorizontally alignment.
 */
@Composable
private fun EditDeliverySecondaryOptions(
    title: String,
    editDeliveryOptions: List<EditDeliveryUiModel.EditDeliveryOptionButtonUiModel.Secondary>,
    onEditDeliveryOptionButtonClick: (EditDeliveryOption) -> Unit
) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = ZestSpacing.medium_1),
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center,
        style = ZestTextStyle.bodyMediumRegular
    )
    // Each button is tagged by its option type, so tests can find a button by that type. Its
    // padding gives horizontal insets and a top gap before every button, including the first,
    // which sits below the title.
    editDeliveryOptions.forEach { editDeliveryOption ->
        ZestOutlinedButton(
            text = editDeliveryOption.text,
            onClick = { onEditDeliveryOptionButtonClick(editDeliveryOption.type) },
            modifier = Modifier
                .testTag(tag = EditDeliveryTag.EditOptionButton(editDeliveryOption.type))
                .padding(
                    start = ZestSpacing.medium_1,
                    top = ZestSpacing.small_2,
                    end = ZestSpacing.medium_1
                )
        )
    }
}

@Composable
private fun EditDeliveryPrimaryOptions(
    modifier: Modifier = Modifier,
    editDeliveryOptions: List<EditDeliveryUiModel.EditDeliveryOptionButtonUiModel.Primary>,
    onEditDeliveryOptionButtonClick: (EditDeliveryOption) -> Unit
) {
    // BoxWithConstraints exposes maxWidth, the width left after the incoming modifier's padding,
    // so the layout choice below can depend on the actual screen width.
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Preferred width of one primary button when the whole row fits.
        val itemWidthDp = 112.dp
        val itemSpacing = ZestSpacing.small_1
        val containerWidthDp = maxWidth
        // Number of fixed-width items that fit; if there are more, items share the row width instead
        val maxItems = ((containerWidthDp + itemSpacing) / (itemWidthDp + itemSpacing)).toInt()
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.Top
        ) {
            editDeliveryOptions.forEach { editDeliveryOption ->
                EditOptionPrimaryButton(
                    modifier = Modifier
                        .then(
                            if (maxItems >= editDeliveryOptions.size) {
                                Modifier.width(itemWidthDp)
                            } else {
                                // RowScope weight splits the width left after the spacedBy gaps
                                // equally among the buttons, so all of them stay in one row but
                                // become narrower than 112dp.
                                Modifier.weight(1f)
                            }
                        )
                        .fillMaxHeight()
                        .testTag(tag = EditDeliveryTag.EditOptionButton(editDeliveryOption.type)),
                    text = editDeliveryOption.text,
                    iconRes = editDeliveryOption.iconId,
                    onClick = { onEditDeliveryOptionButtonClick(editDeliveryOption.type) }
                )
            }
        }
    }
}

/**
 * Outlined tile with a 40dp icon above a bold label. The Surface overload with onClick makes the
 * whole tile clickable.
 */
@Composable
private fun EditOptionPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = modifier.semantics(mergeDescendants = true) {},
        shape = RoundedCornerShape(ZestCornerRadius.medium),
        color = ZestColor.Functional.neutral100,
        contentColor = ZestColor.Functional.primary600,
        border = BorderStroke(ZestOutline.small, ZestColor.Functional.primary600)
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = ZestSpacing.extraExtraSmall,
                vertical = ZestSpacing.small_1
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null because the merged label already names the button, so a
            // description here would make it announced twice.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = ZestColor.Functional.primary600
            )
            Text(
                text = text,
                style = ZestTextStyle.bodyMediumBold,
                modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
                color = ZestColor.Functional.primary600,
                textAlign = TextAlign.Center
            )
        }
    }
}
