package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.BaseRoute
import com.zendemex.deeplink.parser.DeepLinkUri

/**
 * Base for app routes whose result is a DeepLinkResult; each vararg entry is one path pattern the
 * route matches.
 */
abstract class BaseHfRoute(vararg routes: String) : BaseRoute<DeepLinkResult>(*routes) {

    /**
     * If the scheme is "zendemex" then treat the host as part of the path.
     */
    override fun treatHostAsPath(uri: DeepLinkUri): Boolean {
        return uri.scheme() == "zendemex"
    }
}
