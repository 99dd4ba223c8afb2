/*
 * Converts reactivation vouchers between the domain model and the raw storage model by copying the
 * same three fields one to one in each direction. A round trip therefore keeps the same field
 * values.
 */
package com.zendemex.androidapp.data.reactivationvoucher.datasource.mapper

import com.zendemex.androidapp.data.reactivationvoucher.datasource.model.ReactivationVoucherRaw
import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher

class ReactivationVoucherMapper {

    /**
     * A field added to either model must be copied in both functions, or it is dropped silently on
     * conversion.
     */
    fun toRawObject(voucher: ReactivationVoucher) =
        ReactivationVoucherRaw(
            voucherCode = voucher.voucherCode,
            isFromDeeplink = voucher.isFromDeeplink,
            isValid = voucher.isValid
        )

    fun toDomainObject(voucherRaw: ReactivationVoucherRaw) =
        ReactivationVoucher(
            voucherCode = voucherRaw.voucherCode,
            isFromDeeplink = voucherRaw.isFromDeeplink,
            isValid = voucherRaw.isValid
        )
}
