package com.selviren.mobile.sdk.api.component

import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.general.MultiComponentEnabledProductsSetPayload
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.analyticsEvent
import com.selviren.mobile.sdk.core.di.trackEvent

/**
 * Logs the setting of loadable products for a KlarnaMultiComponent.
 * This function tracks the enabled products by sending an analytics event with the provided products.
 * Nothing is logged when [sdkComponent] is null.
 *
 * @param loadableProducts The set of products that are enabled for the multi component.
 * @param sdkComponent The SDK component responsible for tracking the analytics event.
 */
internal fun logSetLoadableProducts(
    loadableProducts: Set<KlarnaProduct>,
    sdkComponent: SdkComponent?
) {
    // Without a component there is nowhere to send the event, so the call is skipped silently
    // rather than failing.
    if (sdkComponent != null) {
        val analyticsEvent = sdkComponent.analyticsEvent(Analytics.Event.MULTI_COMPONENT_ENABLED_PRODUCTS_SET)
            .withPayload(MultiComponentEnabledProductsSetPayload(loadableProducts))
        // The payload carries the whole set as given, so an empty set is still reported as its own
        // event.
        sdkComponent.trackEvent(analyticsEvent)
    }
}
