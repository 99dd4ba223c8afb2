/*
 * Immutable description of one meal discount: target and type from the voucher and subscription
 * models, a float value, and its benefit source.
 */
package com.zendemex.domain.customerwallet.model

import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.DiscountTarget

data class MealDiscount(
    val discountTarget: DiscountTarget,
    val discountType: DiscountType,
    val discountValue: Float,
    val benefitSource: BenefitSource,
)
