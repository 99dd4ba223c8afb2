/*
 * Turns the domain info into one UI model per active discount, keeping order and count, so an
 * empty list maps to an empty list. Each item pairs a formatted product description and coupon
 * code with the voucher model built by the voucher mapper.
 */
package com.zendemex.features.giftsanddiscounts.ui.mapper

import com.zendemex.features.giftsanddiscounts.domain.model.GiftsAndDiscountsInfo
import com.zendemex.features.giftsanddiscounts.ui.model.ActiveDiscountsUiModel
import com.zendemex.features.giftsanddiscounts.ui.model.DiscountItemUiModel

class ActiveDiscountsUiModelMapper(
    private val voucherMapper: VoucherUiModelMapper,
    private val productDescriptionFormatter: ProductDescriptionFormatter
) {
    fun apply(giftsAndDiscountsInfo: GiftsAndDiscountsInfo): List<ActiveDiscountsUiModel> {
        // Each entry is destructured into its discount and its voucher, via component1 and
        // component2.
        return giftsAndDiscountsInfo.activeDiscounts.map { (discount, voucher) ->
            ActiveDiscountsUiModel(
                discountItem = DiscountItemUiModel(
                    productDescription = productDescriptionFormatter.format(
                        discount.subscriptionProduct
                    ),
                    couponCode = discount.couponCode
                ),
                voucherItem = voucherMapper.apply(voucher)
            )
        }
    }
}
