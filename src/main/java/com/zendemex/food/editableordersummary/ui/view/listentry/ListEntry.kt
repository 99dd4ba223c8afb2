/*
 * Draws one entry of the editable order summary list from a single
 * EditableOrderSummaryListEntryUiModel: a meal image, then a column with the name, the servings
 * text and a row holding the quantity stepper and the surcharge. ListEntry only lays things out
 * and hands each part of the ui model to a private composable. The increase and decrease
 * callbacks, with the debounce delay, pass unchanged through StepperAndServing into
 * QuantityStepper, which wraps both in one remembered debounce before calling them. A
 * customization nudge is then drawn over the top-start corner of the row.
 */
package com.zendemex.food.editableordersummary.ui.view.listentry

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.androidapp.image.loader.ImageSource
import com.zendemex.design.component.numberstepper.ZestNumberStepper
import com.zendemex.design.extensions.isNotNullAndNotBlank
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.food.editableordersummary.ui.view.ListEntrySurcharge
import com.zendemex.food.recipecustomization.ui.view.nudge.CustomizationNudge
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get

/**
 * The caller's modifier is applied to the inner Row, not the Box, so size or padding given by the
 * caller does not move the nudge overlay, which is placed relative to the Box.
 */
@Composable
fun ListEntry(
    uiModel: EditableOrderSummaryListEntryUiModel,
    onIncreaseButtonClick: () -> Unit,
    onDecreaseButtonClick: () -> Unit,
    debounceDelay: AutoSaveDebounceDelay,
    modifier: Modifier = Modifier,
) {
    // Box draws its children in order, so the nudge Column declared after the Row is painted on
    // top of it rather than beside it.
    Box(contentAlignment = Alignment.TopStart) {
        Row(
            modifier = modifier
                .heightIn(min = dimensionResource(R.dimen.eos_item_height))
                .padding(vertical = ZestSpacing.extraSmall)
                .fillMaxWidth()
                .testTag("TAG_EOS_ITEM_COMPONENT"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image keeps a fixed 72.dp square, and the Spacer after it separates the image
            // from the text column that fills the rest of the width.
            MealImage(uiModel)
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                MealName(uiModel)
                MealServings(uiModel.numberOfServings)
                Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
                StepperAndServing(
                    uiModel,
                    onIncreaseButtonClick,
                    onDecreaseButtonClick,
                    debounceDelay
                )
            }
        }
        // The start and top padding offset the nudge from the Box's top-start corner, so it sits
        // over the image area instead of over the text.
        Column(
            modifier = Modifier
                .padding(start = ZestSpacing.large_2, top = ZestSpacing.extraExtraSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CustomizationNudge(uiModel.customizationNudgeUiModel)
        }
    }
}

@Composable
private fun StepperAndServing(
    uiModel: EditableOrderSummaryListEntryUiModel,
    onIncreaseButtonClick: () -> Unit,
    onDecreaseButtonClick: () -> Unit,
    debounceDelay: AutoSaveDebounceDelay
) {
    // The surcharge has weight 1, so it takes all width left after the stepper and spacer, and
    // SpaceBetween has no free space left to spread.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        QuantityStepper(uiModel, onIncreaseButtonClick, onDecreaseButtonClick, debounceDelay)
        Spacer(modifier = Modifier.size(ZestSpacing.extraExtraSmall))
        // align(Alignment.Bottom) overrides the Row's Top alignment for this child only, so the
        // surcharge lines up with the bottom of the stepper.
        ListEntrySurcharge(
            modifier = Modifier
                .weight(1F)
                .align(Alignment.Bottom),
            uiModel = uiModel.surchargeUiModel
        )
    }
}

@Composable
private fun QuantityStepper(
    uiModel: EditableOrderSummaryListEntryUiModel,
    onIncreaseButtonClick: () -> Unit,
    onDecreaseButtonClick: () -> Unit,
    debounceDelay: AutoSaveDebounceDelay
) {
    // remember keeps one debounce wrapper across recompositions, so both buttons share it and
    // their timing state is not reset each time the stepper value changes.
    val debounceClick = remember {
        DebounceClick.get(timeInMillis = debounceDelay.timeInMillis)
    }

    ZestNumberStepper(
        modifier = Modifier.testTag("TAG_EOS_ITEM_STEPPER"),
        value = uiModel.stepperValue,
        increaseButtonState = uiModel.increaseButtonState,
        increaseButtonContentDescription = uiModel.increaseButtonAccessibility,
        onIncreaseButtonClick = {
            debounceClick {
                onIncreaseButtonClick()
            }
        },
        decreaseButtonState = uiModel.decreaseButtonState,
        decreaseButtonContentDescription = uiModel.decreaseButtonAccessibility,
        onDecreaseButtonClick = {
            debounceClick {
                onDecreaseButtonClick()
            }
        },
    )
}

@Composable
private fun MealImage(uiModel: EditableOrderSummaryListEntryUiModel) {
    // The same size is used for the layout modifier and the painter request, so the image is
    // loaded for the size it is shown at.
    val imageSize = 72.dp
    val imageModifier = Modifier
        .size(imageSize)
        .clip(RoundedCornerShape(ZestCornerRadius.small))
        .testTag("TAG_EOS_ITEM_IMAGE")

    // Crop fills the clipped rounded square; while the image loads, a colour placeholder is shown,
    // and if loading fails, the plate drawable is shown instead.
    Image(
        painter = composeImagePainter(
            imageSource = ImageSource(
                data = uiModel.imageUrl,
                errorPlaceHolder = ImageSource.PlaceHolder.Resource(R.drawable.ic_plate_placeholder),
                loadingPlaceHolder = ImageSource.PlaceHolder.Color(R.color.grey_300)
            ),
            size = imageSize,
            screenName = "ListEntry"
        ),
        contentDescription = "",
        modifier = imageModifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun MealName(uiModel: EditableOrderSummaryListEntryUiModel) {
    // Long names wrap onto at most two lines and are then cut off with an ellipsis.
    Text(
        text = uiModel.name,
        modifier = Modifier.testTag("TAG_EOS_ITEM_LABEL"),
        color = ZestColor.Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = ZestTextStyle.bodySmallBold
    )
}

@Composable
fun MealServings(numberOfServings: String) {
    // A blank servings string adds no Text at all, so no empty line takes up height; the Spacer
    // that ListEntry places after this call is still drawn.
    if (numberOfServings.isNotNullAndNotBlank()) {
        Text(
            text = numberOfServings,
            color = ZestColor.Functional.neutral600,
            overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.W400,
            maxLines = 1,
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}
