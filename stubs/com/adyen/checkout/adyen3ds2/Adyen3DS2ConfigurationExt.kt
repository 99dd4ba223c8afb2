// Stand-in for Adyen3DS2Configuration.Builder.setThreeDSRequestorAppURL, which the served Adyen
// checkout (4.8.0, the only version a registry serves) lacks: that version has no requestor app
// URL setting, so the builder is handed back unchanged and 3DS2 runs as 4.8.0 runs it.
package com.adyen.checkout.adyen3ds2

@Suppress("UNUSED_PARAMETER")
fun Adyen3DS2Configuration.Builder.setThreeDSRequestorAppURL(threeDSRequestorAppURL: String): Adyen3DS2Configuration.Builder = this
