/*
 * Assembles a domain Voucher from the raw response. Plain fields are copied as they are, while the
 * discount type, the voucher type and the discount settings each go through their own injected
 * mapper.
 */
package com.zendemex.androidapp.data.voucher.mapper

import com.zendemex.androidapp.data.voucher.model.VoucherRaw
import com.zendemex.domain.voucher.repository.model.Voucher

class VoucherMapper(
    private val discountTypeMapper: DiscountTypeMapper,
    private val voucherTypeMapper: VoucherTypeMapper,
    private val discountSettingsMapper: DiscountSettingsMapper
) {
    /**
     * The arguments are positional, so their order must match Voucher's constructor; note that
     * validTo comes before validFrom.
     */
    fun toDomain(raw: VoucherRaw) = Voucher(
        raw.voucherCode,
        raw.isValid,
        discountTypeMapper.toDomain(raw.discountType),
        raw.discountValue,
        voucherTypeMapper.toDomain(raw.voucherType),
        raw.repetitionLimit,
        raw.limitPerSubscription,
        discountSettingsMapper.toDomain(raw.discountSettings),
        raw.validTo,
        raw.validFrom,
        raw.channel
    )
}
