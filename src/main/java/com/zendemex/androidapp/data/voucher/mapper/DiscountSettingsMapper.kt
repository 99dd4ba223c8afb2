/*
 * Builds domain DiscountSettings from raw settings. Scalar fields copy across unchanged, the
 * discount type goes through DiscountTypeMapper, and each box rule becomes a BoxRule whose value
 * list comes from getDiscountValues.
 */
package com.zendemex.androidapp.data.voucher.mapper

import com.zendemex.androidapp.data.voucher.model.BoxRuleRaw
import com.zendemex.androidapp.data.voucher.model.DiscountSettingsRaw
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountSettings
import com.zendemex.domain.voucher.repository.model.DiscountValue

class DiscountSettingsMapper(
    private val discountTypeMapper: DiscountTypeMapper
) {
    fun toDomain(raw: DiscountSettingsRaw) = DiscountSettings(
        raw.customerType,
        raw.productTypes,
        raw.lifetime,
        raw.boxCount,
        discountTypeMapper.toDomain(raw.discountType),
        toDomain(raw.discountRules)
    )

    private fun toDomain(list: List<BoxRuleRaw>) = list.map { raw ->
        BoxRule(
            raw.boxIndex,
            raw.applicableTo.toDomain(),
            getDiscountValues(raw)
        )
    }

    /**
     * The Default value always comes first, followed by one PerSku for each map entry in the map's
     * iteration order; for example, 10f with {A=5f} gives [Default(10f), PerSku(A, 5f)].
     */
    private fun getDiscountValues(raw: BoxRuleRaw): List<DiscountValue> {
        val discountValueDefault = DiscountValue.Default(raw.discountValue)
        val discountValuesPerSku = raw.alternativeDiscountPerSku.map {
            DiscountValue.PerSku(it.key, it.value)
        }
        return buildList {
            add(discountValueDefault)
            addAll(discountValuesPerSku)
        }
    }
}
