/*
 * Maps raw option groups to domain ProductOptions, converting each contained product through the
 * injected ProductTypeMapper.
 */
package com.zendemex.androidapp.data.subscription.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.domain.subscription.repository.model.ProductOptions

class ProductOptionsMapper(
    private val productTypeMapper: ProductTypeMapper
) {

    /**
     * Keeps order and size; an empty list gives an empty list.
     */
    fun toDomain(list: List<ProductOptionsRaw>) = list.map { toDomain(it) }

    fun toDomain(raw: ProductOptionsRaw) = ProductOptions(
        handle = raw.handle,
        products = raw.products.map { productTypeMapper.toDomain(it) }
    )
}
