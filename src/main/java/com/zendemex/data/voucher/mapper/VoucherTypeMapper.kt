/*
 * Maps each raw voucher type one-to-one onto the domain constant of the same name, and the when
 * with no else branch forces every new raw constant to be handled.
 */
package com.zendemex.data.voucher.mapper

import com.zendemex.data.voucher.model.VoucherTypeRaw
import com.zendemex.domain.subscription.repository.model.VoucherType

class VoucherTypeMapper {

    fun toDomain(raw: VoucherTypeRaw): VoucherType =
        when (raw) {
            VoucherTypeRaw.PERMANENT -> VoucherType.PERMANENT
            VoucherTypeRaw.ONE_TIME -> VoucherType.ONE_TIME
            VoucherTypeRaw.SEMI_PERMANENT -> VoucherType.SEMI_PERMANENT
        }
}
