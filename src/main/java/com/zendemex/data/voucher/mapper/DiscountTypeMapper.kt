/*
 * Maps each raw discount type one-to-one onto the domain constant of the same name.
 */
package com.zendemex.data.voucher.mapper

import com.zendemex.data.voucher.model.DiscountTypeRaw
import com.zendemex.domain.subscription.repository.model.DiscountType

class DiscountTypeMapper {

    /**
     * The when has no else branch, so a new DiscountTypeRaw constant will not compile until it is
     * mapped here.
     */
    fun toDomain(raw: DiscountTypeRaw): DiscountType =
        when (raw) {
            DiscountTypeRaw.PERCENT -> DiscountType.PERCENT
            DiscountTypeRaw.PERCENTAGE -> DiscountType.PERCENTAGE
            DiscountTypeRaw.FIXED -> DiscountType.FIXED
        }
}
