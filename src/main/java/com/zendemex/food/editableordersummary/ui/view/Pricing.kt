/*
 * Draws the price section of an editable order summary as one column, in a fixed order: a headline
 * title, an optional breakdown followed by a divider, an optional already-paid balance, and an
 * optional total. Each optional part is hidden when its value equals the matching empty value. A
 * caller therefore suppresses a part by passing that empty value, since these parameters are not
 * nullable.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryTotalPriceUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

@Composable
internal fun Pricing(
    totalPriceUiModel: EditableOrderSummaryTotalPriceUiModel,
    priceDetailsUiModel: EditableOrderSummaryPriceDetailsUiModel,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min makes the column measure its children's minimum intrinsic height instead
    // of taking the height it is offered. The test tag lets UI tests find this view.
    Column(
        modifier = modifier
            .background(ZestColor.Functional.neutral200)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(all = ZestSpacing.small_2)
            .testTag("eos_total_price_view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = totalPriceUiModel.title,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
        )
        // The whole details model is compared with its empty value by equals. The divider sits
        // inside the same branch, so it appears only under a breakdown, separating it from the
        // balance and total below.
        if (priceDetailsUiModel != EditableOrderSummaryPriceDetailsUiModel.empty) {
            PriceDetails(
                uiModel = priceDetailsUiModel,
                modifier = Modifier.padding(top = ZestSpacing.small_2),
            )
            ZestDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ZestSpacing.extraSmall)
                    .height(dimensionResource(id = R.dimen.divider_height)),
            )
        }
        // The balance is tested on its own value, apart from the details test above, so this row
        // depends only on the balance entry.
        if (priceDetailsUiModel.balance != EditableOrderSummaryPriceDetailsUiModel.ItemCost.empty) {
            AlreadyPaidPrice(
                uiModel = priceDetailsUiModel.balance,
                modifier = Modifier
                    .padding(bottom = ZestSpacing.extraSmall)
                    .testTag("eos_total_price_details_view_balance"),
            )
        }
        // With an empty total the title still shows, but no total row is drawn.
        if (totalPriceUiModel.totalPrice != AnnotatedStringWrapper.EMPTY) {
            TotalPrice(
                uiModel = totalPriceUiModel,
            )
        }
    }
}
