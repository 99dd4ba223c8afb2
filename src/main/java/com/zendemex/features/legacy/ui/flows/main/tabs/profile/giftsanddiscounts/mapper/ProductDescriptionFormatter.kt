/*
 * Describes a subscription product as its family's display name and its displayed specs joined by
 * a slash, both looked up through ProductUtil from the family handle, tags and specs.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.androidapp.util.ProductUtil

class ProductDescriptionFormatter(private val productUtil: ProductUtil) {

    fun format(productType: ProductType): String {
        val family = productType.family
        val title = productUtil.getProductName(family.handle)
        val specs = productUtil.getSubscriptionSpecsToDisplay(productType.specs, family.tags, family.handle)
        return "$title / $specs"
    }
}
