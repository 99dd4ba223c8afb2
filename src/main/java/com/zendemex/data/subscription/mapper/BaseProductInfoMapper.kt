/*
 * Copies a raw product's sku and unit price, in that order, into the domain BaseProductInfo.
 */
package com.zendemex.data.subscription.mapper

import com.zendemex.data.subscription.datasource.model.ProductRaw
import com.zendemex.domain.subscription.repository.model.BaseProductInfo

class BaseProductInfoMapper {
    fun toDomain(raw: ProductRaw) =
        BaseProductInfo(raw.sku, raw.unitPrice)
}
