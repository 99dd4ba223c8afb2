/*
 * Builds a domain Voucher from the raw one. The discount type, voucher type and discount settings
 * go through their own injected mappers, and every other field, including the dates and channel,
 * is copied unchanged.
 */
package com.zendemex.data.voucher.mapper

import com.zendemex.data.voucher.model.VoucherRaw
import com.zendemex.domain.voucher.repository.model.Voucher

class VoucherMapper(
    private val discountTypeMapper: DiscountTypeMapper,
    private val voucherTypeMapper: VoucherTypeMapper,
    private val discountSettingsMapper: DiscountSettingsMapper,
) {

    /**
     * discountValue stays on the voucher as given, separate from the per-box values inside
     * discountSettings.
     */
    fun toDomain(raw: VoucherRaw): Voucher {
        return Voucher(
            voucherCode = raw.voucherCode,
            isValid = raw.isValid,
            discountType = discountTypeMapper.toDomain(raw.discountType),
            discountValue = raw.discountValue,
            voucherType = voucherTypeMapper.toDomain(raw.voucherType),
            repetitionLimit = raw.repetitionLimit,
            limitPerSubscription = raw.limitPerSubscription,
            discountSettings = discountSettingsMapper.toDomain(raw.discountSettings),
            validTo = raw.validTo,
            validFrom = raw.validFrom,
            channel = raw.channel,
        )
    }
}
