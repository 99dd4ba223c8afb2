/*
 * Common base for the app's routes: it hands its path patterns to BaseRoute and turns on
 * host-as-path handling only for URIs whose scheme is zendemex.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.deeplink.BaseRoute
import com.zendemex.deeplink.parser.DeepLinkUri

abstract class BaseHfRoute(
    vararg routes: String,
) : BaseRoute<DeepLinkResult>(*routes) {
    override fun treatHostAsPath(uri: DeepLinkUri): Boolean {
        return uri.scheme() == "zendemex"
    }
}
