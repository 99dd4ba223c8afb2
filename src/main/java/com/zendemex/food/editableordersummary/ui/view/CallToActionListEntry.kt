/*
 * Draws one tappable row of the editable order summary: a dashed-border icon box, a label that
 * takes the remaining width, and a trailing chevron. When the model's type is Error, the box,
 * icon, label and chevron use error shades; otherwise they use neutral shades. A tap passes that
 * error flag to onClick, and taps are handled only while the model is enabled.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import com.zendemex.design.component.dashborderbox.DashBorderBox
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
internal fun CallToActionListEntry(
    uiModel: EditableOrderSummaryCallToActionUiModel,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Computed once and used for every color choice below and for the click callback, so the
    // colors shown and the flag passed to onClick always agree.
    val isErrorState = uiModel.type is EditableOrderSummaryCallToActionUiModel.Type.Error
    // The row is at least eos_item_height tall and grows if the label wraps. The click label and
    // test tag come from the model, so screen readers and tests can tell entries apart.
    Row(
        modifier = modifier
            .heightIn(min = dimensionResource(id = R.dimen.eos_item_height))
            .fillMaxWidth()
            .clickable(
                enabled = uiModel.isEnabled,
                onClickLabel = uiModel.onClickLabel,
                onClick = { onClick.invoke(isErrorState) }
            )
            .testTag(uiModel.testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same horizontal gap goes on both sides of the label, and the vertical gap pads the
        // label above and below.
        val horizontalSpace = ZestSpacing.small_2
        val verticalSpace = ZestSpacing.extraSmall

        // Background and border colors of the icon box
        DashBorderBox(
            modifier = Modifier.size(dimensionResource(id = R.dimen.eos_item_image_size)),
            if (isErrorState) ZestColor.Functional.error100 else ZestColor.Functional.neutral300,
            if (isErrorState) ZestColor.Functional.error600 else ZestColor.Functional.neutral500
        ) {
            // With no icon resource the box is still drawn at its fixed size, only empty, so the
            // label starts at the same place in every row.
            if (uiModel.iconRes != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = uiModel.iconRes ?: R.drawable.ic_plus_outline_24
                    ),
                    contentDescription = null,
                    tint = if (isErrorState) ZestColor.Functional.error600 else ZestColor.Functional.neutral800
                )
            }
        }
        Spacer(modifier = Modifier.size(size = horizontalSpace))
        // weight(1f) gives the label all the width that the box, chevron and spacers leave, so
        // long text wraps instead of pushing the chevron out of the row.
        Text(
            text = uiModel.text.toAnnotatedString(),
            modifier = Modifier
                .weight(1f)
                .padding(top = verticalSpace, bottom = verticalSpace)
                .testTag("TAG_EOS_CALL_TO_ACTION_LABEL"),
            color = if (isErrorState) ZestColor.Functional.error600 else ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallRegular
        )
        Spacer(modifier = Modifier.size(size = horizontalSpace))
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right_outline_24),
            contentDescription = null,
            tint = if (isErrorState) ZestColor.Functional.error600 else ZestColor.Functional.neutral800
        )
    }
}
