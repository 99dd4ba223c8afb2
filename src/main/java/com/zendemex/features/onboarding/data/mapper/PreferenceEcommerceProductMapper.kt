/*
 * Converts each preference ecommerce product, in input order, into an array of tracking Products.
 */
package com.zendemex.features.onboarding.data.mapper

import com.zendemex.features.onboarding.domain.model.PreferenceEcommerceProduct
import com.zendemex.tracking.events.Product

internal class PreferenceEcommerceProductMapper {

  fun apply(items: List<PreferenceEcommerceProduct>): Array<Product> =
    items.map {
      // The fifth argument is always empty and the sixth always "1"; the others are copied from
      // the item.
      Product(
        it.sku,
        it.productFamily,
        it.price,
        "",
        "1",
        it.brand,
        it.variant,
        it.name,
      )
    }.toTypedArray()
}
