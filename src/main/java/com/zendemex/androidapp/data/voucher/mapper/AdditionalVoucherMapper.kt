/*
 * Converts raw additional vouchers into domain objects. The campaign maps itself, and the discount
 * settings go through DiscountSettingsMapper.
 */
package com.zendemex.androidapp.data.voucher.mapper

import com.zendemex.androidapp.data.voucher.model.AdditionalVoucherRaw
import com.zendemex.domain.voucher.repository.model.AdditionalVoucher

class AdditionalVoucherMapper(
    private val discountSettingsMapper: DiscountSettingsMapper
) {
    /**
     * Keeps the list's order and size, so an empty list gives an empty list.
     */
    fun toDomain(list: List<AdditionalVoucherRaw>) = list.map { toDomain(it) }

    fun toDomain(raw: AdditionalVoucherRaw) = AdditionalVoucher(
        raw.code,
        raw.isActive,
        raw.campaign.toDomain(),
        discountSettingsMapper.toDomain(raw.discountSettings)
    )
}
