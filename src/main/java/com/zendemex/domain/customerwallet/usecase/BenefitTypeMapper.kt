/*
 * Maps a voucher discount target to a wallet benefit type: shipping targets become free shipping,
 * and every other target becomes a box discount.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.voucher.repository.model.DiscountTarget

class BenefitTypeMapper {

    fun apply(discountTarget: DiscountTarget): BenefitType {
        return if (discountTarget == DiscountTarget.SHIPPING) {
            BenefitType.FREE_SHIPPING
        } else {
            BenefitType.BOX_DISCOUNT
        }
    }
}
