/*
 * Converts a raw voucher record into the domain VoucherInfo by replacing each missing field with a
 * default. The discount type and voucher type are then mapped through the injected type mappers.
 */
package com.zendemex.androidapp.data.subscription.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.VoucherInfoRaw
import com.zendemex.androidapp.data.voucher.mapper.DiscountTypeMapper
import com.zendemex.androidapp.data.voucher.mapper.VoucherTypeMapper
import com.zendemex.androidapp.data.voucher.model.DiscountTypeRaw
import com.zendemex.androidapp.data.voucher.model.VoucherTypeRaw
import com.zendemex.domain.subscription.repository.model.VoucherInfo

internal class VoucherInfoMapper(
    private val discountTypeMapper: DiscountTypeMapper,
    private val voucherTypeMapper: VoucherTypeMapper
) {

    /**
     * Defaults are applied before delegation, so the type mappers never get null: a record with
     * every field null maps as FIXED and ONE_TIME, with value 0F and both counts 0.
     */
    fun toDomain(raw: VoucherInfoRaw): VoucherInfo = VoucherInfo(
        discountValue = raw.discountValue ?: 0F,
        discountType = discountTypeMapper.toDomain(raw.discountType ?: DiscountTypeRaw.FIXED),
        shippedDiscountedBoxes = raw.shippedDiscountedBoxes ?: 0,
        validTo = raw.validTo.orEmpty(),
        voucherType = voucherTypeMapper.toDomain(raw.voucherType ?: VoucherTypeRaw.ONE_TIME),
        limitPerSubscription = raw.limitPerSubscription ?: 0
    )
}
