/*
 * Builds domain DiscountSettings from the raw model. Scalar fields are copied, the discount type
 * goes through DiscountTypeMapper, and each raw box rule becomes a BoxRule whose single default
 * value and per-SKU overrides are merged into one list.
 */
package com.zendemex.data.voucher.mapper

import com.zendemex.data.voucher.model.BoxRuleRaw
import com.zendemex.data.voucher.model.DiscountSettingsRaw
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountSettings
import com.zendemex.domain.voucher.repository.model.DiscountValue

class DiscountSettingsMapper(
    private val discountTypeMapper: DiscountTypeMapper
) {

    fun toDomain(raw: DiscountSettingsRaw): DiscountSettings {
        return DiscountSettings(
            customerType = raw.customerType,
            productTypes = raw.productTypes,
            lifetime = raw.lifetime,
            boxCount = raw.boxCount,
            discountType = discountTypeMapper.toDomain(raw.discountType),
            discountRules = raw.discountRules.toDomain(),
        )
    }

    private fun List<BoxRuleRaw>.toDomain(): List<BoxRule> {
        return map {
            BoxRule(
                boxIndex = it.boxIndex,
                applicableTo = it.applicableTo.toDomain(),
                discountValues = getDiscountValues(it),
            )
        }
    }

    /**
     * The default value always comes first, followed by one PerSku entry per override;
     * discountValue 10 with overrides {"SKU1" to 5} gives [Default(10), PerSku(SKU1, 5)].
     */
    private fun getDiscountValues(raw: BoxRuleRaw): List<DiscountValue> {
        val default: DiscountValue = DiscountValue.Default(raw.discountValue)
        val perSku: List<DiscountValue> = raw.alternativeDiscountPerSku.map { (sku, discountValue) ->
            DiscountValue.PerSku(sku = sku, value = discountValue)
        }
        return buildList {
            add(default)
            addAll(perSku)
        }
    }
}
