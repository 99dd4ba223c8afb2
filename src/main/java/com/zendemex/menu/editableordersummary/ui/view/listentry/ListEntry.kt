/*
 * Draws one entry of the editable order summary list as a row with a square meal image on the left
 * and, beside it, a column holding the meal name above a line that pairs a quantity stepper with
 * right-aligned price text. ListEntry is the only public function. Every value shown comes from
 * the single ui model, and the two click callbacks pass unchanged through StepperAndServing down
 * to QuantityStepper. Each drawn element carries a fixed test tag so UI tests can find it.
 */
package com.zendemex.menu.editableordersummary.ui.view.listentry

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.androidapp.image.loader.ImageSource
import com.zendemex.design.component.numberstepper.ZestNumberStepper
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
fun ListEntry(
    uiModel: EditableOrderSummaryListEntryUiModel,
    onIncreaseButtonClick: () -> Unit,
    onDecreaseButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row's minimum height comes from a dimension resource, so short entries keep a uniform
    // height while longer names can still grow the row. Top alignment keeps the image level with
    // the first line of the name when the name wraps to two lines.
    Row(
        modifier = modifier
            .heightIn(min = dimensionResource(R.dimen.eos_item_height))
            .padding(top = ZestSpacing.extraSmall, bottom = ZestSpacing.extraSmall)
            .fillMaxWidth()
            .testTag("TAG_EOS_ITEM_COMPONENT"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MealImage(uiModel)

        Spacer(Modifier.size(ZestSpacing.small_2))

        // fillMaxWidth lets the text column take all the width the image and spacer leave, which
        // the stepper line below needs in order to push the prices to the far edge.
        Column(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            MealName(uiModel)
            Spacer(Modifier.size(ZestSpacing.extraSmall))

            StepperAndServing(uiModel, onIncreaseButtonClick, onDecreaseButtonClick)
        }
    }
}

/**
 * Lays out the stepper and the prices on one line, with the stepper at its natural width on the
 * left.
 */
@Composable
private fun StepperAndServing(
    uiModel: EditableOrderSummaryListEntryUiModel,
    onIncreaseButtonClick: () -> Unit,
    onDecreaseButtonClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        QuantityStepper(uiModel, onIncreaseButtonClick, onDecreaseButtonClick)

        Spacer(Modifier.size(ZestSpacing.extraExtraSmall))

        // weight(1f) gives this column all the width left after the stepper and spacer, so End
        // alignment places the price lines against the row's right edge rather than next to the
        // stepper.
        Column(
            modifier = Modifier.weight(1f).wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            PricingContent(uiModel)
        }
    }
}

/**
 * Each price line is drawn only when it differs from AnnotatedStringWrapper.EMPTY, so the column
 * can show both lines, just one, or nothing. Either line is cut with an ellipsis after two lines.
 */
@Composable
private fun PricingContent(uiModel: EditableOrderSummaryListEntryUiModel) {
    if (uiModel.price != AnnotatedStringWrapper.EMPTY) {
        Text(
            text = uiModel.price.toAnnotatedString(),
            modifier = Modifier.testTag("TAG_EOS_ITEM_PRICE"),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZestTextStyle.bodySmallRegular
        )
    }

    if (uiModel.priceLineTwo != AnnotatedStringWrapper.EMPTY) {
        Text(
            text = uiModel.priceLineTwo.toAnnotatedString(),
            modifier = Modifier.testTag("TAG_EOS_ITEM_PRICE_SECOND_LINE"),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}

/**
 * The same 72.dp value is used for the painter's requested size and for the layout size, so the
 * image is loaded for the box it is drawn in. Crop fills the square without distortion, and clip
 * rounds its corners.
 */
@Composable
private fun MealImage(uiModel: EditableOrderSummaryListEntryUiModel) {
    val mealImageSize = 72.dp

    Image(
        painter = composeImagePainter(
            ImageSource(
                uiModel.imageUrl,
                ImageSource.PlaceHolder.Resource(R.drawable.ic_plate_placeholder),
                ImageSource.PlaceHolder.Color(R.color.grey_300)
            ),
            mealImageSize,
            "ListEntry"
        ),
        contentDescription = "",
        modifier = Modifier
            .size(mealImageSize)
            .clip(RoundedCornerShape(ZestCornerRadius.small))
            .testTag("TAG_EOS_ITEM_IMAGE"),
        contentScale = ContentScale.Crop
    )
}

/**
 * The name is limited to two lines and ends with an ellipsis when it runs longer, which bounds how
 * far it can grow the row.
 */
@Composable
private fun MealName(uiModel: EditableOrderSummaryListEntryUiModel) {
    Text(
        text = uiModel.name,
        modifier = Modifier.testTag("TAG_EOS_ITEM_LABEL"),
        color = ZestColor.Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = ZestTextStyle.bodySmallBold
    )
}

/**
 * Keeps no count of its own. It hands the model's stepper value, button states and accessibility
 * descriptions, along with the two callbacks, straight to ZestNumberStepper.
 */
@Composable
private fun QuantityStepper(
    uiModel: EditableOrderSummaryListEntryUiModel,
    onIncreaseButtonClick: () -> Unit,
    onDecreaseButtonClick: () -> Unit,
) {
    val modifier = Modifier.testTag("TAG_EOS_ITEM_STEPPER")

    ZestNumberStepper(
        uiModel.stepperValue,
        modifier,
        increaseButtonState = uiModel.increaseButtonState,
        increaseButtonContentDescription = uiModel.increaseButtonAccessibility,
        onIncreaseButtonClick = onIncreaseButtonClick,
        decreaseButtonState = uiModel.decreaseButtonState,
        decreaseButtonContentDescription = uiModel.decreaseButtonAccessibility,
        onDecreaseButtonClick = onDecreaseButtonClick
    )
}
