/*
 * Renders a payment-method picker drawer with Jetpack Compose. The public composable shows a
 * progress indicator or the list view, depending on a flag. The list view draws a header whose
 * layout depends on the header model's variant, then one divider and one clickable row for each
 * payment method. A tapped row hands its own model back through the callback. The drawer keeps no
 * state of its own, so each recomposition redraws it entirely from its parameters.
 */
package com.zendemex.features.paymentmethods.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.paymentmethods.R
import com.zendemex.features.paymentmethods.ui.model.PaymentDrawerHeaderUiModel
import com.zendemex.features.paymentmethods.ui.model.PaymentDrawerHeaderUiModel.ChangePaymentMethod
import com.zendemex.features.paymentmethods.ui.model.PaymentDrawerHeaderUiModel.Empty
import com.zendemex.features.paymentmethods.ui.model.PaymentDrawerHeaderUiModel.Reactivation
import com.zendemex.features.paymentmethods.ui.model.PaymentMethodUiModel

@Composable
fun PaymentMethodsDrawer(
    list: List<PaymentMethodUiModel>,
    drawerHeaderUiModel: PaymentDrawerHeaderUiModel,
    showProgressBar: Boolean,
    onPaymentMethodClick: (PaymentMethodUiModel) -> Unit
) {
    // While the flag is true, neither the header nor the list is composed, so both models are
    // ignored until it turns false.
    if (showProgressBar) {
        PaymentProgressBar()
    } else {
        PaymentMethodsListView(list, drawerHeaderUiModel, onPaymentMethodClick)
    }
}

@Composable
private fun PaymentMethodsListView(
    list: List<PaymentMethodUiModel>,
    drawerHeaderUiModel: PaymentDrawerHeaderUiModel,
    onPaymentMethodClick: (PaymentMethodUiModel) -> Unit
) {
    // The background comes before the padding in the modifier chain, so the bottom padding strip
    // is painted neutral100 too. The test tag lets UI tests find the whole component.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100)
            .padding(bottom = ZestSpacing.small_2)
            .testTag("PAYMENT_METHOD_COMPONENT")
    ) {
        // The header is drawn even when the list is empty. With an Empty header and an empty list,
        // the column holds only its bottom padding.
        PaymentMethodsHeaderView(drawerHeaderUiModel)
        list.forEach {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every row gets a divider above it, including the first, so the first divider
                // also separates the list from the header.
                Divider(
                    color = ZestColor.Functional.neutral400,
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(1.dp)
                )
                // The tag comes from the payment method type's toString, so two list entries of
                // the same type share one tag. Padding is applied before clickable, which keeps
                // the padding outside the click area. The lambda captures this row's model, so the
                // callback receives exactly the tapped item.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(all = ZestSpacing.small_1)
                        .testTag(it.paymentMethodType.toString())
                        .clickable { onPaymentMethodClick(it) }
                ) {
                    // The icon sits in a fixed 40x24 dp box. Crop scales it to fill the box and
                    // cuts off any overflow, and the end padding narrows the drawn area inside
                    // those 40 dp.
                    Image(
                        painter = painterResource(it.icon),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .height(24.dp)
                            .width(40.dp)
                            .padding(end = ZestSpacing.extraExtraSmall)
                    )

                    Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .wrapContentHeight()
                            .background(ZestColor.Functional.neutral100)
                    ) {
                        Text(
                            text = it.title,
                            style = ZestTextStyle.bodyMediumRegular
                        )

                        // An empty subtitle is skipped rather than drawn as a blank line, so rows
                        // without one show only the title.
                        if (it.subtitle.isNotEmpty()) {
                            Text(
                                text = it.subtitle,
                                style = ZestTextStyle.bodyExtraSmallRegular
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
                    // The weight gives the chevron all the width left over in the row, and
                    // CenterEnd then pins it to the right edge. Because the weight takes the spare
                    // space, SpaceBetween has none left to distribute.
                    Image(painterResource(R.drawable.ic_chevron_right_outline_24), contentDescription = "Tap to enter details", alignment = Alignment.CenterEnd, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun PaymentMethodsHeaderView(drawerHeaderUiModel: PaymentDrawerHeaderUiModel) {
        // The when covers the three header variants, each with its own layout. Empty is matched by
        // equality, without is, so it is a single object.
        when (drawerHeaderUiModel) {
            is ChangePaymentMethod ->  {
                // The change-method header is limited to one line, so longer text is cut off
                // rather than wrapped.
                Text(
                    text = drawerHeaderUiModel.header,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                    style = ZestTextStyle.headlineMedium,
                    modifier = Modifier.padding(start = ZestSpacing.small_1, top = ZestSpacing.medium_2, end = ZestSpacing.small_1, bottom = ZestSpacing.small_1
                    ).fillMaxWidth()
                )
            }
            is Reactivation ->  {
                // CenterHorizontally only centers the image. Both texts fill the full width and
                // are left-aligned, so they start at the left edge.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(ZestColor.Functional.neutral100)
                        .padding(top = ZestSpacing.medium_2, bottom = ZestSpacing.small_2)
                ) {

                    Image(
                        painter = painterResource(R.drawable.ic_delivery_change),
                        contentDescription = null,
                        alignment = Alignment.Center
                    )

                    Text(
                        text = drawerHeaderUiModel.header,
                        textAlign = TextAlign.Left,
                        maxLines = 2,
                        style = ZestTextStyle.headlineMedium,
                        modifier = Modifier.padding( all = ZestSpacing.small_1).fillMaxWidth()
                    )

                    // Top padding is zero so the subheader sits directly under the header's bottom
                    // padding without doubling the gap.
                    Text(
                        text = drawerHeaderUiModel.subHeader,
                        textAlign = TextAlign.Left,
                        maxLines = 2,
                        style = ZestTextStyle.bodyMediumRegular,
                        modifier = Modifier.padding( start = ZestSpacing.small_1, top = 0.dp, end = ZestSpacing.small_1, bottom = ZestSpacing.small_1
                        ).fillMaxWidth()
                    )

                }

            }
            // Nothing is drawn here, so the first divider and row start at the very top of the
            // drawer.
            Empty ->  {
                /* no-op */
            }
        }
}
