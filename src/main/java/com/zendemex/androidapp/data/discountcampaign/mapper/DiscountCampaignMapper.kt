package com.zendemex.androidapp.data.discountcampaign.mapper

import com.zendemex.androidapp.data.discountcampaign.datasource.model.DiscountCampaignRaw
import com.zendemex.androidapp.data.voucher.mapper.DiscountTypeMapper
import com.zendemex.androidapp.data.voucher.mapper.VoucherTypeMapper
import com.zendemex.domain.voucher.repository.model.DiscountCampaign

class DiscountCampaignMapper(
    private val discountTypeMapper: DiscountTypeMapper,
    private val voucherTypeMapper: VoucherTypeMapper
) {

    /**
     * Box rules are reduced to their discount values, keeping the order the deserializer produced.
     */
    fun toDomain(raw: DiscountCampaignRaw): DiscountCampaign =
        DiscountCampaign(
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
