/*
 * Renders the order summary's price block as one vertical column on a neutral background. It shows
 * a headline title first, then up to four optional sections drawn from the two UI models. These
 * are price details with a divider, an already-paid balance row, the total price row and a tax
 * disclaimer, each shown only when its data is present and always in that top-to-bottom order.
 * Test tags mark the container, the balance row and the disclaimer.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryTotalPriceUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

@Composable
@Suppress("LongMethod")
internal fun Pricing(
    totalPriceUiModel: EditableOrderSummaryTotalPriceUiModel,
    priceDetailsUiModel: EditableOrderSummaryPriceDetailsUiModel,
    modifier: Modifier,
) {
    // IntrinsicSize.Min makes the column only as tall as the minimum intrinsic height of its
    // children, so hidden sections leave no empty space.
    Column(
        modifier
            .background(ZestColor.Functional.neutral200)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(ZestSpacing.small_2)
            .testTag(tag = "eos_total_price_view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = totalPriceUiModel.title,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
        )
        // The details and their divider are skipped when the model equals the shared empty
        // instance; equality goes through the model's equals, so this depends on how that type
        // defines it.
        if (priceDetailsUiModel != EditableOrderSummaryPriceDetailsUiModel.empty) {
            PriceDetails(
                uiModel = priceDetailsUiModel,
                modifier = modifier.padding(top = ZestSpacing.small_2)
            )

            Divider(
                color = ZestColor.Functional.neutral400,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = ZestSpacing.extraSmall)
                    .height(height = dimensionResource(id = R.dimen.divider_height)),
            )
        }
        // If balance is null, the safe call yields null, which counts as empty, so the balance row
        // is hidden both when balance is missing and when its amount is null or empty.
        if (priceDetailsUiModel.balance?.amount.isNullOrEmpty().not()) {
            AlreadyPaidPrice(
                uiModel = priceDetailsUiModel.balance,
                modifier =
                Modifier
                    .padding(bottom = ZestSpacing.extraSmall)
                    .testTag(tag = "eos_total_price_details_view_balance")
            )
        }

        // The total row is omitted only when totalPrice equals the EMPTY wrapper.
        if (totalPriceUiModel.totalPrice != AnnotatedStringWrapper.EMPTY) {
            TotalPriceRow(totalPriceUiModel = totalPriceUiModel)
        }

        // The disclaimer is optional and appears only when taxDisclaimerMessage is non-null.
        totalPriceUiModel.taxDisclaimerMessage?.let {
            Text(
                text = it,
                modifier = modifier.testTag(tag = "eos_tax_disclaimer_text"),
                color = ZestColor.Functional.neutral700,
                style = ZestTextStyle.bodyExtraSmallRegular,
            )
        }
    }
}
