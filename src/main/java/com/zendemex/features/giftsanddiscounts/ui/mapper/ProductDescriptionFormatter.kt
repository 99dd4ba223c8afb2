/*
 * Joins the product name for the type's family handle and its displayable specs with " / ".
 */
package com.zendemex.features.giftsanddiscounts.ui.mapper

import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.sharedui.utils.ProductUtil

class ProductDescriptionFormatter(private val productUtil: ProductUtil) {
    fun format(
        productType: ProductType
    ): String {
        return productUtil.getProductName(productType.family.handle) +
            " / " + productUtil.getSubscriptionSpecsToDisplay(productType.specs)
    }
}
