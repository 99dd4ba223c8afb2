/*
 * Holds per-box discount entries together with voucher-wide facts: cut-off, validity, delivered
 * box count, free shipping, permanence and benefit source.
 */
package com.zendemex.domain.customerwallet.model

import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule

data class DiscountDetails(
    val discounts: List<DiscountDetail>,
    val didCutOffPass: Boolean,
    val validTo: String,
    val amountOfDeliveredBoxes: Int,
    val isActiveWeek: Boolean,
    val includesFreeShipping: Boolean,
    val isPermanentVoucher: Boolean,
    val benefitSource: BenefitSource,
) {
    data class DiscountDetail(
        val status: BoxStatus,
        val discountType: DiscountType,
        val boxRule: BoxRule,
        val discountValue: Float,
    )

    /**
     * Marks where each discount entry's box stands: already delivered, the current box, or a later
     * one.
     */
    enum class BoxStatus {
        DELIVERED_BOX,
        CURRENT_BOX,
        UPCOMING_BOX,
    }
}
