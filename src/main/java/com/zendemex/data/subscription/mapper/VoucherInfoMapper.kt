/*
 * Converts raw voucher info into the domain VoucherInfo, using the shared voucher discount-type
 * and voucher-type mappers for the type fields and fixed defaults for anything missing.
 */
package com.zendemex.data.subscription.mapper

import com.zendemex.data.subscription.datasource.model.VoucherInfoRaw
import com.zendemex.data.voucher.mapper.DiscountTypeMapper
import com.zendemex.data.voucher.mapper.VoucherTypeMapper
import com.zendemex.data.voucher.model.DiscountTypeRaw
import com.zendemex.data.voucher.model.VoucherTypeRaw
import com.zendemex.domain.subscription.repository.model.VoucherInfo

class VoucherInfoMapper(
    private val discountTypeMapper: DiscountTypeMapper,
    private val voucherTypeMapper: VoucherTypeMapper
) {
    /**
     * Missing numbers become 0 and a missing validTo becomes empty; if the raw discount type or
     * its toRaw() result is null, DiscountTypeRaw.FIXED is mapped instead, and a null voucher type
     * falls back to VoucherTypeRaw.ONE_TIME.
     */
    fun toDomain(raw: VoucherInfoRaw) = VoucherInfo(
        discountValue = raw.discountValue ?: 0.0f,
        discountType =
        raw.discountType?.toRaw()?.let { discountTypeMapper.toDomain(it) }
            ?: discountTypeMapper.toDomain(DiscountTypeRaw.FIXED),
        shippedDiscountedBoxes = raw.shippedDiscountedBoxes ?: 0,
        validTo = raw.validTo ?: "",
        voucherType =
        raw.voucherType?.let { voucherTypeMapper.toDomain(it) }
            ?: voucherTypeMapper.toDomain(VoucherTypeRaw.ONE_TIME),
        limitPerSubscription = raw.limitPerSubscription ?: 0
    )
}
