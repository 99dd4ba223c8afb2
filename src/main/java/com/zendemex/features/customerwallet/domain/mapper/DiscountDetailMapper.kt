/*
 * Turns one box rule of a discount into a display detail. It classes the box as delivered, current
 * or upcoming by comparing the rule's index with the count of shipped boxes.
 */
package com.zendemex.features.customerwallet.domain.mapper

import com.zendemex.domain.customerwallet.model.DiscountDetails
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule

class DiscountDetailMapper {

    data class Params(
        val boxRule: BoxRule,
        val discountType: DiscountType,
        val shippedBoxes: Int,
        val discountValue: Float
    )

    fun apply(params: Params): DiscountDetails.DiscountDetail =
        with(params) {
            val boxStatus = getBoxStatus(boxRule, shippedBoxes)
            DiscountDetails.DiscountDetail(boxStatus, discountType, boxRule, discountValue)
        }

    /**
     * Box indices are 1-based, so with 2 shipped boxes, index 1 or 2 is delivered, index 3 is
     * current and index 4 or higher is upcoming.
     */
    private fun getBoxStatus(boxRule: BoxRule, shippedBoxes: Int) =
        when {
            boxRule.boxIndex <= shippedBoxes -> DiscountDetails.BoxStatus.DELIVERED_BOX
            boxRule.boxIndex == shippedBoxes + 1 -> DiscountDetails.BoxStatus.CURRENT_BOX
            else -> DiscountDetails.BoxStatus.UPCOMING_BOX
        }

    companion object
}
