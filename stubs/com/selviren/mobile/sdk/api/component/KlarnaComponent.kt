// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): what every component exposes, and the log lines its setters write,
// written from KlarnaExpressButton and KlarnaPostPurchaseSDK.
package com.selviren.mobile.sdk.api.component

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.log

interface KlarnaComponent {
    val products: Set<KlarnaProduct>?
    val environment: KlarnaEnvironment?
    val region: KlarnaRegion?
    val theme: KlarnaTheme?
    val resourceEndpoint: KlarnaResourceEndpoint?
    val eventHandler: KlarnaEventHandler?
    val returnURL: String?
    val loggingLevel: KlarnaLoggingLevel
}

internal fun logSetEnvironment(environment: KlarnaEnvironment?, sdkComponent: SdkComponent?) {
    log("Set environment: $environment")
}

internal fun logSetRegion(region: KlarnaRegion?, sdkComponent: SdkComponent?) {
    log("Set region: $region")
}

internal fun logSetTheme(theme: KlarnaTheme?, sdkComponent: SdkComponent?) {
    log("Set theme: $theme")
}

internal fun logSetResourceEndpoint(resourceEndpoint: KlarnaResourceEndpoint?, sdkComponent: SdkComponent?) {
    log("Set resource endpoint: $resourceEndpoint")
}

internal fun logSetReturnURL(returnURL: String?, sdkComponent: SdkComponent?) {
    log("Set return URL: $returnURL")
}

internal fun logSetEventHandler(eventHandler: KlarnaEventHandler?, sdkComponent: SdkComponent?) {
    log("Set event handler: ${eventHandler != null}")
}
