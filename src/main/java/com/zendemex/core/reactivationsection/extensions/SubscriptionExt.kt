/*
 * Derives display text for a subscription, a name and a specs description, by delegating to
 * ProductUtil and StringProvider.
 */
package com.zendemex.core.reactivationsection.extensions

import com.zendemex.domain.reactivation.models.Specs
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.utils.ProductUtil

/**
 * A non-empty preset takes priority: its localised preset name fills the preference title
 * template; otherwise the name comes from the product family handle.
 */
internal fun SubscriptionBFF.getProductName(
    productUtil: ProductUtil,
    stringProvider: StringProvider,
) = if (preset.isNotEmpty()) {
    stringProvider.getString(
        key = "preference.title",
        stringProvider.getString(key = "subscription-settings.preset.name.$preset"),
    )
} else {
    productUtil.getProductName(product = productType.family.handle)
}

internal fun SubscriptionBFF.getProductDescription(productUtil: ProductUtil): String {
    // Maps the reactivation specs onto the subscription repository's Specs, field by field.
    val specs: Specs = productType.specs
    return productUtil.getSubscriptionSpecsToDisplay(
        com.zendemex.domain.subscription.repository.model.Specs(
            meals = specs.meals,
            size = specs.size,
        ),
    )
}
