/*
 * Renders the seamless-reactivation summary bottom sheet. It shows either a centred progress
 * indicator while content loads, or a stack of delivery, address and payment cards followed by a
 * price breakdown and a reactivate button. The public entry point picks the branch from
 * `isContentInProgress` and passes both click callbacks through unchanged to the content
 * composable. Every displayed value arrives as a preformatted string in `state.uiModel`. Optional
 * rows are drawn only when their strings are non-empty, and a strikethrough original price appears
 * whenever a discounted price string is present.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestColor.Functional.error600
import com.zendemex.design.foundation.ZestColor.Functional.neutral700
import com.zendemex.design.foundation.ZestColor.Functional.neutral800
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.design.foundation.ZestTextStyle.bodyExtraSmallRegular
import com.zendemex.design.foundation.ZestTextStyle.bodyMediumRegular
import com.zendemex.design.foundation.ZestTextStyle.bodySmallBold
import com.zendemex.design.foundation.ZestTextStyle.bodySmallRegular
import com.zendemex.features.reactivationseamlessjourney.R
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.NextBoxTotalUiModel
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.PaymentMethodUiModel
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.SeamlessReactivationState

/**
 * The caller's modifier is applied to whichever branch is drawn, so external sizing and placement
 * affect the spinner and the content alike. While `isContentInProgress` is true, `state.uiModel`
 * is never read, so its strings are irrelevant during loading.
 */
@Composable
fun SeamlessReactivationBottomSheet(
    modifier: Modifier = Modifier,
    state: SeamlessReactivationState,
    onReactivateButtonClick: () -> Unit,
    onUpdateDetailsButtonClick: () -> Unit,
) {
    if (state.isContentInProgress) {
        ContentProgressIndicator(modifier = modifier)
    } else {
        ReactivationBottomSheetContent(
            modifier = modifier,
            state = state,
            onReactivateButtonClick = onReactivateButtonClick,
            onUpdateDetailsButtonClick = onUpdateDetailsButtonClick,
        )
    }
}

/**
 * The `extraExtraLarge` padding gives the loading state a visible height even though the indicator
 * itself is small; the caller's modifier is applied before that padding.
 */
@Composable
private fun ContentProgressIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(ZestSpacing.extraExtraLarge),
        contentAlignment = Alignment.Center,
    ) {
        ZestProgressIndicator()
    }
}

/**
 * Clipping comes before the background so the `neutral200` fill is cut to the rounded corners;
 * swapping the two modifiers would paint square corners outside the clip.
 */
@Composable
private fun RoundedInfoBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(ZestCornerRadius.medium))
            .background(ZestColor.Functional.neutral200),
    ) {
        content()
    }
}

/**
 * Sections are laid out top to bottom in a fixed order, and only the `Surface` receives the
 * caller's modifier, while each child starts from a fresh `Modifier`. The reactivate button
 * switches to `ZestButtonState.Progress` while `isReactivationInProgress` is true, but the whole
 * summary stays visible and both callbacks remain wired. The test tags on the surface and buttons
 * are lookup keys, so renaming them changes how these nodes are found.
 */
private
@Composable
fun ReactivationBottomSheetContent(
    modifier: Modifier = Modifier,
    state: SeamlessReactivationState,
    onReactivateButtonClick: () -> Unit,
    onUpdateDetailsButtonClick: () -> Unit
) {
    Surface(
        modifier = modifier
            .background(ZestColor.Functional.neutral100)
            .fillMaxWidth()
            .testTag("reactivationBottomSheetTag")
    ) {
        // Read once so every section in this pass sees the same model instance.
        val uiModel = state.uiModel
        Column(
            modifier = Modifier
                .padding(ZestSpacing.small_2)
        ) {
            Text(
                text = uiModel.title,
                style = ZestTextStyle.headlineSmall
            )
            Text(
                text = uiModel.subtitle,
                modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
                style = ZestTextStyle.bodyExtraSmallRegular
            )

            // next delivery
            DeliveryInfoSection(
                modifier = Modifier
                    .padding(top = ZestSpacing.small_2)
                    .fillMaxWidth(),
                title = uiModel.nextDeliveryFrameLabel,
                info = uiModel.nextDeliveryFrameDescription,
            )

            // delivery address
            DeliveryAddressSection(
                modifier = Modifier
                    .padding(top = ZestSpacing.small_1)
                    .fillMaxWidth(),
                title = uiModel.deliveryAddressLabel,
                info = uiModel.deliveryAddressDescription
            )

            // payment
            PaymentMethodSection(
                modifier = Modifier
                    .padding(top = ZestSpacing.small_1)
                    .fillMaxWidth(),
                model = uiModel.paymentMethodUiModel
            )

            // update details button
            if (uiModel.updateDetailsButton.isNotEmpty()) {
                // Drawn only when the label is non-empty; an empty label removes both the button
                // and its top padding from the column.
                ZestTextButton(
                    text = uiModel.updateDetailsButton,
                    onClick = { onUpdateDetailsButtonClick() },
                    modifier = Modifier
                        .padding(top = ZestSpacing.small_1)
                        .align(alignment = Alignment.CenterHorizontally)
                        .testTag("updateDetailsTag"),
                )
            }

            // box price
            PriceSection(
                modifier = Modifier.padding(top = ZestSpacing.small_2),
                label = uiModel.boxPriceLabel,
                originalPrice = uiModel.boxPrice
            )

            // standard fee price
            PriceSection(
                modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                label = uiModel.shippingUiModel.standardFeeLabel,
                originalPrice = uiModel.shippingUiModel.standardFeePrice,
                finalPrice = uiModel.shippingUiModel.standardFeeWithDiscount
            )

            // additional fee price
            if (uiModel.shippingUiModel.additionalFeePrice.isNotEmpty()) {
                // Visibility depends only on the price string; a non-empty label with an empty
                // price still hides the whole row.
                PriceSection(
                    modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                    label = uiModel.shippingUiModel.additionalFeeLabel,
                    originalPrice = uiModel.shippingUiModel.additionalFeePrice
                )
            }

            // sales tax price
            if (uiModel.salesTaxPrice.isNotEmpty()) {
                // Same rule as the additional fee: an empty `salesTaxPrice` drops the row,
                // whatever `salesTaxLabel` holds.
                PriceSection(
                    modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                    label = uiModel.salesTaxLabel,
                    originalPrice = uiModel.salesTaxPrice
                )
            }

            // discount price
            if (uiModel.discountPrice.isNotEmpty()) {
                // Uses `DiscountSection` rather than `PriceSection` so the amount is coloured
                // `error600` instead of `neutral800`.
                DiscountSection(
                    modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                    label = uiModel.discountLabel,
                    price = uiModel.discountPrice
                )
            }

            // Because padding comes before height and background, the spacer takes 1dp plus twice
            // `extraSmall` vertically, yet only the inner 1dp band is painted as the divider line.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ZestSpacing.extraSmall)
                    .height(1.dp)
                    .background(ZestColor.Functional.neutral400)
            )

            // next order price
            NextOrderPriceSection(
                modifier = Modifier,
                model = uiModel.nextBoxTotalUiModel
            )

            // reactivate button
            ZestButton(
                text = uiModel.reactivateButton,
                onClick = onReactivateButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.small_2)
                    .testTag("reactivateButtonTag"),
                state = if (state.isReactivationInProgress) ZestButtonState.Progress else ZestButtonState.Enabled,
                size = ZestButtonSize.Large,
            )
        }
    }
}


/**
 * A label on the left and an amount on the right, pushed apart by `SpaceBetween`. `price` defaults
 * to an empty string, but the only call in this file passes a price already checked to be
 * non-empty.
 */
@Composable
private fun DiscountSection(
    modifier: Modifier = Modifier,
    label: String,
    price: String = "",
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            modifier = Modifier,
            color = neutral800,
            style = bodySmallRegular,
        )

        Text(
            text = price,
            modifier = Modifier,
            color = error600,
            style = bodySmallRegular,
        )
    }
}

/**
 * When `priceWithDiscount` is non-empty, `fullPrice` is struck through in regular weight and the
 * discounted price follows in bold `error600`. Otherwise `fullPrice` is shown bold with no
 * decoration. For example, "60.00" and "45.00" render as a struck "60.00" then a red bold "45.00",
 * while "60.00" and "" render as a plain bold "60.00".
 */
@Composable
private fun NextOrderPriceSection(
    modifier: Modifier = Modifier,
    model: NextBoxTotalUiModel,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = model.label,
            modifier = Modifier,
            color = neutral800,
            style = bodySmallBold,
        )

        // Grouping both prices in an inner row keeps them together at the end, so `SpaceBetween`
        // splits only the label from the price group.
        Row {
            Text(
                text = model.fullPrice,
                modifier = Modifier,
                color = neutral800,
                textDecoration = if (model.priceWithDiscount.isNotEmpty()) TextDecoration.LineThrough else null,
                style = if (model.priceWithDiscount.isNotEmpty()) bodySmallRegular else bodySmallBold,
            )
            if (model.priceWithDiscount.isNotEmpty()) {
                Text(
                    text = model.priceWithDiscount,
                    color = error600,
                    modifier = Modifier.padding(start = ZestSpacing.extraExtraSmall),
                    style = bodySmallBold,
                )
            }
        }
    }
}

/**
 * Follows the same strikethrough rule as the next-order row, but both prices stay in regular
 * weight. `finalPrice` defaults to an empty string, and only the standard-fee call passes one. For
 * example, `originalPrice` "5.99" with `finalPrice` "0.00" shows a struck "5.99" then a red
 * "0.00".
 */
@Composable
private fun PriceSection(
    modifier: Modifier = Modifier,
    label: String,
    originalPrice: String,
    finalPrice: String = ""
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            modifier = Modifier,
            color = neutral800,
            style = bodySmallRegular,
        )

        Row {
            Text(
                text = originalPrice,
                modifier = Modifier,
                color = neutral800,
                textDecoration = if (finalPrice.isNotEmpty()) TextDecoration.LineThrough else null,
                style = bodySmallRegular,
            )
            if (finalPrice.isNotEmpty()) {
                Text(
                    text = finalPrice,
                    color = error600,
                    modifier = Modifier.padding(start = ZestSpacing.extraExtraSmall),
                    style = bodySmallRegular,
                )
            }
        }
    }
}

/**
 * In the row, the unweighted image is measured first, and the weighted text column then takes all
 * the remaining width. Since the column is the only weighted child, the value 2f does not change
 * its share. The image sits at the bottom of the row regardless of how many lines the text wraps
 * to.
 */
@Composable
private fun DeliveryInfoSection(
    modifier: Modifier = Modifier,
    title: String,
    info: String
) {
    RoundedInfoBox(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .padding(ZestSpacing.small_2)
                    .weight(2f)
            ) {
                Text(
                    text = title,
                    color = neutral700,
                    style = bodyExtraSmallRegular
                )
                Text(
                    text = info,
                    color = neutral800,
                    overflow = TextOverflow.Clip,
                    style = bodyMediumRegular
                )
            }
            // A null content description leaves the illustration out of accessibility
            // announcements, so only the two text lines are read.
            Image(
                painter = painterResource(id = R.drawable.ic_delivery_happy),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.Bottom)
            )
        }
    }
}

/**
 * Holds the same label-over-description pair as the delivery card but without an illustration, so
 * the text spans the full card width.
 */
@Composable
private fun DeliveryAddressSection(
    modifier: Modifier = Modifier,
    title: String,
    info: String
) {
    RoundedInfoBox(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(ZestSpacing.small_2)
        ) {
            Text(
                text = title,
                color = neutral700,
                style = bodyExtraSmallRegular
            )
            Text(
                text = info,
                color = neutral800,
                style = bodyMediumRegular
            )
        }
    }
}

/**
 * Shows a label above a row that holds an optional brand icon and the payment description, centred
 * vertically against each other.
 */
@Composable
private fun PaymentMethodSection(
    modifier: Modifier = Modifier,
    model: PaymentMethodUiModel
) {
    RoundedInfoBox(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(ZestSpacing.small_2)
        ) {
            Text(
                text = model.label,
                color = neutral700,
                style = bodyExtraSmallRegular
            )
            Row(
                modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Zero is never a valid Android resource id, so it means "no icon" here; passing 0
                // to `painterResource` would fail to load.
                if (model.imageResource != 0) {
                    Image(
                        painter = painterResource(id = model.imageResource),
                        contentDescription = null,
                        modifier = Modifier
                    )
                }
                // The start padding applies even when the icon is absent, so the description is
                // always indented slightly from the card's inner padding.
                Text(
                    modifier = Modifier.padding(start = ZestSpacing.extraExtraSmall),
                    text = model.description,
                    color = neutral800,
                    style = bodyMediumRegular
                )
            }
        }
    }
}
