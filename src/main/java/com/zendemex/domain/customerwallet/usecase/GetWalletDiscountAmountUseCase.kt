/*
 * Works out the discount amount for one week of a subscription's voucher. It first chooses a box
 * rule: permanent vouchers always use the first rule, and other vouchers index the rules by week.
 * It then takes the first list of discounted deliveries and finds that week's delivery. It returns
 * the per-SKU value that matches the delivery's product handle, or else the rule's default value.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.delivery.usecase.GetDiscountedDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetWalletDiscountAmountUseCase(
    private val getDiscountedDeliveryDatesUseCase: GetDiscountedDeliveryDatesUseCase
) : UseCase<GetWalletDiscountAmountUseCase.Params, Float> {

    override fun get(params: Params): Single<Float> {
        val shippedDiscountedBoxes = params.subscription.voucherInfo.shippedDiscountedBoxes
        // Single-week boxes skip rules already used by shipped discounted boxes; for example,
        // weekIndex 1 with 2 shipped boxes reads rule 3.
        val discountIndex =
            if (params.isMultiWeekBox) params.weekIndex else params.weekIndex + shippedDiscountedBoxes
        val boxRule = if (params.voucher.voucherType == VoucherType.PERMANENT) {
            params.voucher.discountSettings.discountRules.first()
        } else {
            params.voucher.discountSettings.discountRules[discountIndex]
        }

        // Only the first emission is used, and an empty stream errors. Any error, including a bad
        // list index inside map, yields the default value.
        return getDiscountedDeliveryDatesUseCase.observe(params.subscription.id)
            .firstOrError()
            .map { discountedDeliveries ->
                val deliveryProductSkus = discountedDeliveries.map { it.id to it.productHandle }
                getDiscountValuePerSku(
                    boxRule = boxRule,
                    index = params.weekIndex,
                    shippedDiscountedBoxes = shippedDiscountedBoxes,
                    deliveryProductSkus = deliveryProductSkus,
                    isMultiWeekBox = params.isMultiWeekBox
                )
            }
            .onErrorReturn { getDefaultDiscountValue(boxRule) }
    }

    private fun getDiscountValuePerSku(
        boxRule: BoxRule,
        index: Int,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>,
        isMultiWeekBox: Boolean
    ): Float {
        val defaultDiscountValue = getDefaultDiscountValue(boxRule)

        // For weekIndex 1, 2 shipped boxes and a single-week box, deliveryIndex is 2 and list
        // index 0 is read, which is the first pending discounted delivery.
        val deliveryIndex = if (shippedDiscountedBoxes > 0 && !isMultiWeekBox) {
            index + 1
        } else {
            index
        }
        val box = deliveryProductSkus[deliveryIndex - shippedDiscountedBoxes]

        // Pairs hold id first and product handle second, so the SKU is matched against the handle.
        return boxRule.discountValues.firstOrNull {
            it is DiscountValue.PerSku && it.sku == box.second
        }?.value ?: defaultDiscountValue
    }

    /**
     * Requires every box rule to carry a Default value, because first throws when none exists.
     */
    private fun getDefaultDiscountValue(boxRule: BoxRule): Float =
        boxRule.discountValues.first { it is DiscountValue.Default }.value

    companion object {}

    data class Params(
        val subscription: Subscription,
        val voucher: Voucher,
        val weekIndex: Int,
        val isMultiWeekBox: Boolean = false
    )
}
