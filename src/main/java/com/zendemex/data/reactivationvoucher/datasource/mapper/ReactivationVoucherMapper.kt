/*
 * Converts reactivation vouchers between the domain model and the raw storage model, copying the
 * code and both flags field by field in each direction, so a round trip leaves all three values
 * unchanged.
 */
package com.zendemex.data.reactivationvoucher.datasource.mapper

import com.zendemex.data.reactivationvoucher.datasource.model.ReactivationVoucherRaw
import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher

class ReactivationVoucherMapper {
    fun toRawObject(voucher: ReactivationVoucher): ReactivationVoucherRaw = ReactivationVoucherRaw(
        voucherCode = voucher.voucherCode,
        isFromDeeplink = voucher.isFromDeeplink,
        isValid = voucher.isValid,
    )

    fun toDomainObject(voucherRaw: ReactivationVoucherRaw): ReactivationVoucher = ReactivationVoucher(
        voucherCode = voucherRaw.voucherCode,
        isFromDeeplink = voucherRaw.isFromDeeplink,
        isValid = voucherRaw.isValid,
    )
}
