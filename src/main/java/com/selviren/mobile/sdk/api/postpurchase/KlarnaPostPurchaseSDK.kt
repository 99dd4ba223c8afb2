/*
 * Provides a post-purchase KlarnaComponent whose configuration properties are all fixed.
 * Environment, region, theme, resource endpoint, event handler and return URL are null, and the
 * product set is empty. Only the callback, held through WeakReferenceDelegate, can be assigned,
 * and the logging level is read from the shared Logger.
 */
package com.selviren.mobile.sdk.api.postpurchase

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Every overridden KlarnaComponent property is a val with a constant initializer or a Logger
 * getter, so none of them can be changed on an instance.
 */
class KlarnaPostPurchaseSDK : KlarnaComponent {

    /**
     * Callback of this post-purchase SDK, held by a weak reference.
     */
    internal var callback: KlarnaPostPurchaseSDKCallback? by WeakReferenceDelegate()

    /** @exclude */
    override val environment: KlarnaEnvironment? = null

    /** @exclude */
    override val region: KlarnaRegion? = null

    /** @exclude */
    override val theme: KlarnaTheme? = null

    /** @exclude */
    override val resourceEndpoint: KlarnaResourceEndpoint? = null

    /** @exclude */
    override val eventHandler: KlarnaEventHandler? = null

    /** @exclude */
    override val returnURL: String? = null

    /** @exclude */
    override val products: Set<KlarnaProduct> = emptySet()

    /** @exclude */
    override val loggingLevel: KlarnaLoggingLevel
        get() = Logger.getLoggingLevel()

}
