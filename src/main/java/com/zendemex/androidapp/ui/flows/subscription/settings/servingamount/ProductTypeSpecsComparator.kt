/*
 * Orders products by ascending meal count; for 3 and 5 meals compare returns -2, so 3 comes first.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import com.zendemex.domain.subscription.repository.model.ProductType

import java.util.Comparator

class ProductTypeSpecsComparator : Comparator<ProductType> {

    override fun compare(lhs: ProductType, rhs: ProductType): Int = lhs.specs.meals - rhs.specs.meals
}
