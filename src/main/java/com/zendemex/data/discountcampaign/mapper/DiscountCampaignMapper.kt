/*
 * Turns a decoded DiscountCampaignRaw into the domain DiscountCampaign, field by field, handing
 * discount-type and voucher-type conversion to injected mappers.
 */
package com.zendemex.data.discountcampaign.mapper

import com.zendemex.data.discountcampaign.datasource.model.DiscountCampaignRaw
import com.zendemex.data.voucher.mapper.DiscountTypeMapper
import com.zendemex.data.voucher.mapper.VoucherTypeMapper
import com.zendemex.domain.voucher.repository.model.DiscountCampaign

class DiscountCampaignMapper(
    private val discountTypeMapper: DiscountTypeMapper,
    private val voucherTypeMapper: VoucherTypeMapper
) {
    fun toDomain(raw: DiscountCampaignRaw): DiscountCampaign {
        return DiscountCampaign(
            campaignName = raw.campaignName,
            isActive = raw.active,
            applicableProduct = raw.applicableProduct.toDomain(),
            discountType = discountTypeMapper.toDomain(raw.discountType),
            isUsed = raw.used,
            discountValuesPerBox = raw.boxRules.map { it.discountValue },
            voucherType = voucherTypeMapper.toDomain(raw.voucherType),
            redemptionDeadline = raw.redemptionDeadline
        )
    }
}
