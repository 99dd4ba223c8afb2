/*
 * Maps each raw voucher type to the subscription-domain constant of the same name.
 */
package com.zendemex.androidapp.data.voucher.mapper

import com.zendemex.androidapp.data.voucher.model.VoucherTypeRaw
import com.zendemex.domain.subscription.repository.model.VoucherType

class VoucherTypeMapper {
    /**
     * This when has no else branch, so any added raw constant needs its own arm here.
     */
    fun toDomain(raw: VoucherTypeRaw) = when (raw) {
        VoucherTypeRaw.PERMANENT -> VoucherType.PERMANENT
        VoucherTypeRaw.ONE_TIME -> VoucherType.ONE_TIME
        VoucherTypeRaw.SEMI_PERMANENT -> VoucherType.SEMI_PERMANENT
    }
}
