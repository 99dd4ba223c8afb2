/*
 * Maps each raw discount type to the subscription-domain constant of the same name.
 */
package com.zendemex.androidapp.data.voucher.mapper

import com.zendemex.androidapp.data.voucher.model.DiscountTypeRaw
import com.zendemex.domain.subscription.repository.model.DiscountType

class DiscountTypeMapper {
    /**
     * This when has no else branch, so any new raw constant needs its own arm here.
     */
    fun toDomain(raw: DiscountTypeRaw) = when (raw) {
        DiscountTypeRaw.PERCENT -> DiscountType.PERCENT
        DiscountTypeRaw.PERCENTAGE -> DiscountType.PERCENTAGE
        DiscountTypeRaw.FIXED -> DiscountType.FIXED
    }
}
