/*
 * Describes the order summary's price rows; each row is a label, a preformatted amount string and
 * a color resource, and only plan and shipping are required.
 */
package com.zendemex.menu.editableordersummary.ui.model

import androidx.annotation.ColorRes
import com.zendemex.features.menu.editableordersummary.R

data class EditableOrderSummaryPriceDetailsUiModel(
    val plan: ItemCost,
    val surcharges: List<ItemCost> = emptyList(),
    val marketProducts: ItemCost? = null,
    val coupon: ItemCost? = null,
    val shipping: ItemCost,
    val balance: ItemCost? = null,
) {
    data class ItemCost(
        val label: String,
        val amount: String,
        @ColorRes val color: Int = R.color.neutral_800,
    ) {
        companion object {
            /**
             * Blank label and amount, reused for both required rows in the empty model below.
             */
            val empty: ItemCost = ItemCost("", "")
        }
    }

    companion object {
        val empty: EditableOrderSummaryPriceDetailsUiModel =
            EditableOrderSummaryPriceDetailsUiModel(
                plan = ItemCost.empty,
                shipping = ItemCost.empty,
            )
    }
}
