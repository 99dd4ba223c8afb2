package com.zendemex.data.voucher.mapper

import com.zendemex.data.voucher.model.AdditionalVoucherRaw
import com.zendemex.domain.voucher.repository.model.AdditionalVoucher

/**
 * Mapper for mapping [AdditionalVoucherRaw] to [AdditionalVoucher].
 */
class AdditionalVoucherMapper(private val discountSettingsMapper: DiscountSettingsMapper) {

  /**
   * Keeps the size and order of the input list, and an empty list gives an empty list.
   */
  fun toDomain(list: List<AdditionalVoucherRaw>): List<AdditionalVoucher> {
    return list.map { toDomain(it) }
  }

  fun toDomain(raw: AdditionalVoucherRaw): AdditionalVoucher {
    return AdditionalVoucher(
        code = raw.code,
        isActive = raw.isActive,
        campaign = raw.campaign.toDomain(),
        discountSettings = discountSettingsMapper.toDomain(raw.discountSettings))
  }
}
