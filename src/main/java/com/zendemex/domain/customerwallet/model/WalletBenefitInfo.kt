/*
 * Holds one wallet benefit: the voucher's discount type, box rules and discount values, its
 * validity and delivery dates, the country and the source, plus flags for applying benefits and
 * showing offer details. The companion supplies a placeholder instance.
 */
package com.zendemex.domain.customerwallet.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget

data class WalletBenefitInfo(
    val voucherDiscountType: DiscountType,
    val boxRule: BoxRule,
    val voucherValidTo: String,
    val shouldApplyBenefits: Boolean,
    val country: Country,
    val benefitType: BenefitType,
    val shouldShowOfferDetails: Boolean,
    val boxRules: List<BoxRule> = listOf(),
    val discountValues: List<Float>,
    val promiseId: String,
    val isPermanentVoucher: Boolean = false,
    val deliveryDate: String,
    val benefitSource: BenefitSource,
) {
    companion object {
        /**
         * Blank strings throughout, a single discount value of zero, a box rule built from 1,
         * PRODUCT and an empty list, and both the apply and offer-details flags set to false.
         */
        val EMPTY = WalletBenefitInfo(
            voucherDiscountType = DiscountType.PERCENT,
            boxRule = BoxRule(1, DiscountTarget.PRODUCT, listOf()),
            shouldShowOfferDetails = false,
            discountValues = listOf(0.0F),
            voucherValidTo = "",
            country = Country("", "", ""),
            shouldApplyBenefits = false,
            benefitType = BenefitType.BOX_DISCOUNT,
            promiseId = "",
            deliveryDate = "",
            isPermanentVoucher = false,
            benefitSource = BenefitSource.DEFAULT,
        )
    }
}
