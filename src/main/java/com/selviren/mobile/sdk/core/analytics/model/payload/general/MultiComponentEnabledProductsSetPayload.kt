package com.selviren.mobile.sdk.core.analytics.model.payload.general

import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

/**
 * Payload representing an event to set the products on the component
 * @param products products set on the component
 */
internal data class MultiComponentEnabledProductsSetPayload(val products: Collection<KlarnaProduct>) :
    AnalyticsPayload {

    override val componentName: String = "component"
    override fun toMap(): Map<String, String> {
        // Products are joined with commas and no spaces; an empty collection yields an empty
        // string rather than omitting the "products" key.
        return mutableMapOf("products" to products.joinToString(separator = ",", transform = { product -> product.toString() }))
    }
}
