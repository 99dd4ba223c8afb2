package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import com.zendemex.domain.subscription.repository.model.ProductType

import java.util.Comparator

class ProductTypeSpecsPersonComparator : Comparator<ProductType> {

    // Sizes that are not numbers sort first as -1
    override fun compare(lhs: ProductType, rhs: ProductType): Int = (lhs.specs.size.toIntOrNull() ?: -1) - (rhs.specs.size.toIntOrNull() ?: -1)
}
