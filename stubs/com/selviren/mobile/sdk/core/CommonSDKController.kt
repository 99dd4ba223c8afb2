// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the check of the app's return URL, as CheckoutSDKController hands it on.
package com.selviren.mobile.sdk.core

import android.net.Uri

internal class CommonSDKController {
    /** Null when the return URL is an absolute URL with a scheme and a host; otherwise the error. */
    fun checkReturnUrl(returnURL: String): Throwable? {
        val uri = try {
            Uri.parse(returnURL)
        } catch (error: Throwable) {
            return error
        }
        if (uri.scheme.isNullOrBlank() || uri.host.isNullOrBlank()) {
            return IllegalArgumentException("Invalid return URL: $returnURL")
        }
        return null
    }
}
