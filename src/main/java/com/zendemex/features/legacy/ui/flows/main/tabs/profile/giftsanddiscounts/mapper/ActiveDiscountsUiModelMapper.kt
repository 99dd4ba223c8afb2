/*
 * Turns loaded gifts and discounts info into one list entry per active discount. Each entry pairs
 * a product description and coupon code with a voucher card from the voucher mapper.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.ActiveDiscountsUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.DiscountItemUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.GiftsAndDiscountsInfo

class ActiveDiscountsUiModelMapper(
    private val voucherMapper: VoucherUiModelMapper,
    private val productDescriptionFormatter: ProductDescriptionFormatter,
) {

    /**
     * Each active discount is destructured into its discount item and voucher. The single
     * hideVoucherCode flag from the info goes to every voucher mapping, so all cards show or hide
     * codes together; an empty list yields an empty result.
     */
    fun apply(giftsAndDiscountsInfo: GiftsAndDiscountsInfo): List<ActiveDiscountsUiModel> =
        giftsAndDiscountsInfo.activeDiscounts.map { (discountItem, voucher) ->
            ActiveDiscountsUiModel(
                discountItem = DiscountItemUiModel(
                    productDescription = productDescriptionFormatter.format(discountItem.subscriptionProduct),
                    couponCode = discountItem.couponCode,
                ),
                voucherItem = voucherMapper.apply(voucher, giftsAndDiscountsInfo.hideVoucherCode),
            )
        }
}
