/*
 * Builds the product description as the family's product name, then " / ", then the specs text
 * that ProductUtil derives from the type's specs plus the family's tags and handle.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.domain.subscription.repository.model.ProductType

class ProductDescriptionFormatter(private val productUtil: ProductUtil) {

    fun format(productType: ProductType): String {
        val family = productType.family

        return productUtil.getProductName(family.handle) + " / " +
            productUtil.getSubscriptionSpecsToDisplay(productType.specs, family.tags, family.handle)
    }
}
