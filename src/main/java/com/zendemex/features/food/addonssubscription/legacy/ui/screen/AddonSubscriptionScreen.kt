/*
 * Renders a stateless add-on subscription drawer: a centred title, a subtitle, an
 * image-and-quantity row, an optional total line, terms text and one or two action buttons.
 * AddonSubscriptionScreen is the only public entry point, and each private helper reads its values
 * from the same AddonsSubscriptionDrawerUiModel. The model's subscriptionType selects the layout
 * variants. UnSubscribe hides the total block and swaps the interactive stepper for a bordered,
 * read-only count. Subscribed hides the secondary button. Nothing is remembered here, so every
 * change to what is shown must come from a new model, and both button clicks are passed straight
 * back to the caller's lambdas.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.component.numberstepper.ZestNumberStepper
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionDrawerUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

/**
 * Lays out the drawer from top to bottom in a fixed order. The caller owns all behaviour:
 * onButtonClick runs from the primary text button, and onSecondaryButtonClick runs from the
 * outlined button when that button is shown.
 */
@Composable
fun AddonSubscriptionScreen(
    addonsSubscriptionDrawerUiModel: AddonsSubscriptionDrawerUiModel,
    onButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    // Background is applied before both padding calls, so the neutral100 fill covers the padded
    // edges too. The first padding sets top and bottom insets, and the second adds horizontal
    // insets on top of them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ZestColor.Functional.neutral100)
            .padding(top = ZestSpacing.large_1, bottom = ZestSpacing.medium_2)
            .padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Title(title = addonsSubscriptionDrawerUiModel.title)
        MediumSpacer()
        Subtitle(subtitle = addonsSubscriptionDrawerUiModel.subTitle)

        MediumSpacer()
        QuantityBox(
            model = addonsSubscriptionDrawerUiModel
        )

        SmallSpacer()
        // The total row and its two dividers appear for every type except UnSubscribe. In the
        // UnSubscribe case the spacing goes straight from SmallSpacer to MediumSpacer with no
        // divider between them.
        if (addonsSubscriptionDrawerUiModel.subscriptionType != AddonsSubscriptionType.UnSubscribe) {
            Divider()
            TotalSum(
                totalTitle = addonsSubscriptionDrawerUiModel.totalTitle,
                priceLineTwo = addonsSubscriptionDrawerUiModel.strikeThroughPrice
            )
            Divider()
        }
        MediumSpacer()

        Terms(terms = addonsSubscriptionDrawerUiModel.terms)

        MediumSpacer()

        Buttons(
            model = addonsSubscriptionDrawerUiModel,
            onButtonClick = onButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick
        )
    }
}

/**
 * Shows the quantity area under the add-on name. Its content depends on subscriptionType: a
 * stepper with the price beside it, or a lone bordered count when the type is UnSubscribe.
 */
@Composable
private fun NumberStepper(model: AddonsSubscriptionDrawerUiModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(
                start = ZestSpacing.none,
                top = ZestSpacing.extraSmall,
                end = ZestSpacing.none,
                bottom = ZestSpacing.none
            )
            .background(color = ZestColor.Functional.neutral100),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (model.subscriptionType != AddonsSubscriptionType.UnSubscribe) {
            // The enabled states and accessibility descriptions of the decrease and increase
            // buttons come straight from the model. The displayed value is
            // model.addonSelectedQuantity.
            ZestNumberStepper(
                value = model.addonSelectedQuantity,
                modifier = Modifier
                    .padding(horizontal = ZestSpacing.medium_1)
                    .wrapContentSize(align = Alignment.TopStart)
                    .testTag("TEST_TAG_SUBSCRIPTION_QUANTITY_NUMBER_STEPPER_COMPONENT"),
                onIncreaseButtonClick = {},
                onDecreaseButtonClick = {},
                decreaseButtonState = model.decreaseButtonState,
                decreaseButtonContentDescription = model.decreaseButtonAccessibility,
                increaseButtonState = model.increaseButtonState,
                increaseButtonContentDescription = model.increaseButtonAccessibility
            )

            // fillMaxWidth lets this Text take whatever width the stepper leaves in the Row, and
            // TextAlign.End then pushes the price against the right edge.
            Text(
                text = model.price,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ZestSpacing.small_1)
                    .testTag("TEST_TAG_SUBSCRIPTION_ADDONS_TEXT_PRICE_COMPONENT"),
                textAlign = TextAlign.End,
                style = ZestTextStyle.bodySmallRegular
            )
        } else {
            // Branch for UnSubscribe: the count is shown as static text inside a Box, so the user
            // has no controls here to change it.
            Box(
                modifier = Modifier
                    .padding(horizontal = ZestSpacing.medium_1)
                    .wrapContentSize(align = Alignment.TopStart),
                contentAlignment = Alignment.TopStart
            ) {
                // Modifier order matters here. The border wraps the medium_3 square set by width
                // and height, and the padding that follows is inside that square, so the number
                // sits inset vertically within the green-outlined box. align(CenterEnd) places the
                // square inside its wrapping Box.
                Text(
                    text = model.addonSelectedQuantity.toString(),
                    modifier = Modifier
                        .border(
                            BorderStroke(ZestOutline.small, ZestColor.Functional.success500),
                            RoundedCornerShape(ZestCornerRadius.small)
                        )
                        .width(ZestSpacing.medium_3)
                        .height(ZestSpacing.medium_3)
                        .align(Alignment.CenterEnd)
                        .padding(vertical = ZestSpacing.extraSmall)
                        .testTag("TEST_TAG_SUBSCRIPTION_ADDONS_TEXT_SELECTED_QUANTITY_COMPONENT"),
                    color = ZestColor.Functional.success500,
                    textAlign = TextAlign.Center,
                    style = ZestTextStyle.bodyMediumBold
                )
            }
        }
    }
}

/**
 * Stacks the primary button above an optional outlined secondary button. The secondary button and
 * the small gap above it are left out when the type is Subscribed.
 */
@Composable
private fun Buttons(
    model: AddonsSubscriptionDrawerUiModel,
    onButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZestTextButton(
            text = model.positiveButtonTitle,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ZestButtonDefaults.ColorPresets.primary
        )

        if (model.subscriptionType != AddonsSubscriptionType.Subscribed) {
            SmallSpacer()
            SetButtonStyle(
                model,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }
    }
}

/**
 * Fixed-height row (extraLarge_1). A large_3-wide column on the left holds the cropped add-on
 * image in a flat rounded card. The right column fills the remaining width with the name and the
 * NumberStepper.
 */
@Composable
private fun QuantityBox(model: AddonsSubscriptionDrawerUiModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ZestSpacing.extraLarge_1)
            .background(color = ZestColor.Functional.neutral100)
            .testTag(tag = "TEST_TAG_SUBSCRIPTION_QUANTITY_BOX_COMPONENT"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .width(ZestSpacing.large_3)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ZestCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(vertical = ZestSpacing.extraSmall),
                backgroundColor = ZestColor.Functional.neutral100,
                shapeConfiguration = ShapeConfiguration(
                    cornerRadius = ZestCornerRadius.small,
                    corneredPosition = CorneredPosition.ALL_CORNERS
                ),
                elevation = ZestElevation.none
            ) {
                // BoxWithConstraints exposes maxWidth, the measured width of the image slot. It is
                // passed as widthDp, so the painter gets the actual slot width instead of a fixed
                // size.
                BoxWithConstraints() {
                    Image(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        painter = composeImagePainter(
                            data = model.imageUrl,
                            widthDp = maxWidth,
                            screenName = "AddonSubscriptionScreen"
                        ),
                        contentScale = ContentScale.Crop,
                        contentDescription = "Image"
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    start = ZestSpacing.none,
                    top = ZestSpacing.extraSmall,
                    end = ZestSpacing.none,
                    bottom = ZestSpacing.none
                )
                .background(color = ZestColor.Functional.neutral100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is held to one line and ends with an ellipsis when too long, which keeps
            // the row's fixed height from overflowing.
            Text(
                text = model.name,
                modifier = Modifier
                    .padding(horizontal = ZestSpacing.medium_1)
                    .fillMaxWidth()
                    .testTag("TEST_TAG_SUBSCRIPTION_ADDONS_TEXT_NAME_COMPONENT"),
                color = ZestColor.Functional.neutral800,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZestTextStyle.bodyMediumBold
            )
            // The stepper sits under the name. Its own fillMaxHeight takes up whatever height of
            // the column the name leaves.
            NumberStepper(model)
        }
    }
}

/**
 * One row with the total label on the left and the amount on the right. It is fed from
 * model.totalTitle and model.strikeThroughPrice.
 */
@Composable
private fun TotalSum(
    totalTitle: String,
    priceLineTwo: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = ZestSpacing.small_1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // wrapContentWidth lets the label take only the width its text needs. A longer label
        // therefore leaves less room for the price that follows.
        Text(
            text = totalTitle,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .testTag("TEST_TAG_SUBSCRIPTION_ADDONS_TEXT_TOTAL_TITLE_COMPONENT"),
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Start
        )

        // Fills the rest of the row and right-aligns, so the amount sits flush with the right edge
        // whatever the label's length.
        Text(
            text = priceLineTwo,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("TEST_TAG_SUBSCRIPTION_ADDONS_TEXT_PRICE_LINE_TWO_COMPONENT"),
            style = ZestTextStyle.bodyMediumBold,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Centred headline for model.title.
 */
@Composable
private fun Title(title: String) {
    Text(
        modifier = Modifier.testTag("TEST_TAG_SUBSCRIPTION_ADDONS_TEXT_TITLE_COMPONENT"),
        text = title,
        textAlign = TextAlign.Center,
        style = ZestTextStyle.headlineMedium
    )
}

/**
 * Converts the AnnotatedStringWrapper to an AnnotatedString, so any styled spans in the subtitle
 * are rendered. The text is start-aligned.
 */
@Composable
private fun Subtitle(subtitle: AnnotatedStringWrapper) {
    Text(
        modifier = Modifier.testTag("TEST_TAG_SUBSCRIPTION_ADDONS_TEXT_SUBTITLE_COMPONENT"),
        text = subtitle.toAnnotatedString(),
        textAlign = TextAlign.Start,
        style = ZestTextStyle.bodyMediumRegular
    )
}

/**
 * Same conversion as Subtitle, used for the terms text below the total block.
 */
@Composable
private fun Terms(terms: AnnotatedStringWrapper) {
    Text(
        modifier = Modifier.testTag("TEST_TAG_SUBSCRIPTION_ADDONS_TEXT_TERMS_COMPONENT"),
        text = terms.toAnnotatedString(),
        textAlign = TextAlign.Start,
        style = ZestTextStyle.bodyMediumRegular
    )
}

/**
 * Picks the outlined button's styling and test tag by subscriptionType. For any type other than
 * Subscribed, it uses default colours and the TOP tag. Otherwise it builds ZestButtonColors from
 * neutral100 and error600 and uses the BOTTOM tag. Both variants show negativeButtonTitle and call
 * onSecondaryButtonClick.
 */
@Composable
private fun SetButtonStyle(
    model: AddonsSubscriptionDrawerUiModel,
    onSecondaryButtonClick: () -> Unit
) {
    if (model.subscriptionType != AddonsSubscriptionType.Subscribed) {
        ZestOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TEST_TAG_SUBSCRIPTION_BUTTON_TOP_COMPONENT"),
            text = model.negativeButtonTitle,
            onClick = onSecondaryButtonClick
        )
    } else {
        ZestOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TEST_TAG_SUBSCRIPTION_BUTTON_BOTTOM_COMPONENT"),
            text = model.negativeButtonTitle,
            onClick = onSecondaryButtonClick,
            colors = ZestButtonColors(
                ZestColor.Functional.neutral100,
                ZestColor.Functional.error600
            )
        )
    }
}

/**
 * size sets both width and height to small_1. Inside the parent Column only the height affects
 * layout, giving a vertical gap.
 */
@Composable
private fun SmallSpacer() {
    Spacer(
        modifier = Modifier.size(ZestSpacing.small_1)
    )
}

/**
 * Square spacer of medium_1. Inside a Column it acts as a medium vertical gap, used between most
 * sections.
 */
@Composable
private fun MediumSpacer() {
    Spacer(
        modifier = Modifier.size(ZestSpacing.medium_1)
    )
}

/**
 * Full-width ZestDivider that sits above and below the total row.
 */
@Composable
private fun Divider() {
    ZestDivider(modifier = Modifier.fillMaxWidth())
}
