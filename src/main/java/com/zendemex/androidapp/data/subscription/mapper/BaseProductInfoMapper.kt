/*
 * Reduces a raw product to the domain BaseProductInfo, keeping only its sku and unit price, both
 * copied unchanged.
 */
package com.zendemex.androidapp.data.subscription.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.ProductRaw
import com.zendemex.domain.subscription.repository.model.BaseProductInfo

internal class BaseProductInfoMapper {

    fun toDomain(raw: ProductRaw): BaseProductInfo {
        return BaseProductInfo(
            sku = raw.sku,
            unitPrice = raw.unitPrice
        )
    }
}
