/*
 * Maps raw product option groups to domain ProductOptions, keeping each handle and converting its
 * products one by one through ProductTypeMapper; the list overload keeps input order.
 */
package com.zendemex.data.subscription.mapper

import com.zendemex.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.domain.subscription.repository.model.ProductOptions

class ProductOptionsMapper(private val productTypeMapper: ProductTypeMapper) {
    fun toDomain(list: List<ProductOptionsRaw>): List<ProductOptions> =
        list.map(::toDomain)

    fun toDomain(raw: ProductOptionsRaw) =
        ProductOptions(raw.handle, raw.products.map(productTypeMapper::toDomain))
}
