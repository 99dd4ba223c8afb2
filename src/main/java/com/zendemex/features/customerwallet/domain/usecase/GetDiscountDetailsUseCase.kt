/*
 * Builds the discount details for one subscription week and benefit type. It zips the first
 * wallet-benefits emission with the first delivery-date emission, then picks the benefit whose
 * type matches the request. Each discount value is paired by position with a box rule through
 * DiscountDetailMapper. Free shipping is flagged when a rule not yet shipped covers shipping.
 */
package com.zendemex.features.customerwallet.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.DiscountDetails
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsInfoUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.features.customerwallet.domain.mapper.DiscountDetailMapper
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetDiscountDetailsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getBenefitsInfoUseCase: GetCustomerWalletBenefitsInfoUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val discountDetailMapper: DiscountDetailMapper
) : UseCase<GetDiscountDetailsUseCase.Params, DiscountDetails> {

    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val benefitType: BenefitType
    )

    /**
     * If no benefit has the requested type, the exception thrown inside flatMap makes the returned
     * Single signal an error instead of a value.
     */
    override fun get(params: Params) = with(params) {
        getBenefitsAndDeliveryDate(subscriptionId, weekId)
            .flatMap { (walletInfo, deliveryDate) ->
                val benefitInfo = walletInfo.benefits.firstOrNull { it.benefitType == benefitType }
                    ?: throw IllegalStateException("Benefit by type not found")

                // box indices are 1-based, so the boxes before the current one are already shipped
                val shippedBoxes = benefitInfo.boxRule.boxIndex - 1

                val discountDetails = DiscountDetails(
                    getDiscountDetailList(benefitInfo),
                    deliveryDate.didCutOffPass(dateTimeUtils),
                    benefitInfo.voucherValidTo,
                    shippedBoxes,
                    walletInfo.isActiveWeek,
                    includesFreeShipping(benefitInfo.boxRules, shippedBoxes),
                    benefitInfo.isPermanentVoucher,
                    benefitInfo.benefitSource
                )
                Single.just(discountDetails)
            }
    }

    private fun getDiscountDetailList(benefitInfo: WalletBenefitInfo) = with(benefitInfo) {
        // boxRules is looked up by each discount value's position, so it needs at least as many
        // entries as discountValues, or the lookup throws IndexOutOfBoundsException.
        discountValues.mapIndexed { index, discountValue ->
            discountDetailMapper.apply(
                DiscountDetailMapper.Params(
                    boxRule = boxRules[index],
                    discountType = voucherDiscountType,
                    shippedBoxes = boxRule.boxIndex - 1,
                    discountValue = discountValue
                )
            )
        }
    }

    /**
     * Only rules above the shipped count are checked: with 2 shipped boxes, a SHIPPING or BOTH
     * rule at index 3 gives true, but one at index 2 does not.
     */
    private fun includesFreeShipping(discountRules: List<BoxRule>, shippedDiscountedBoxes: Int) =
        discountRules.any { discount ->
            discount.boxIndex > shippedDiscountedBoxes &&
                discount.applicableTo in setOf(DiscountTarget.BOTH, DiscountTarget.SHIPPING)
        }

    /**
     * firstOrError keeps only the first value of each stream and errors if a stream completes
     * empty; zip waits for both values and pairs them.
     */
    private fun getBenefitsAndDeliveryDate(subscriptionId: String, weekId: String) =
        Single.zip(
            getBenefitsInfoUseCase.observe(GetCustomerWalletBenefitsInfoUseCase.Params(subscriptionId, weekId, true)).firstOrError(),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, weekId)).firstOrError(),
            pair()
        )

    private companion object
}
