/*
 * Decides which screen a deep link opens. A zendemex host with no path, or a URI that fails to
 * parse, leads to the explore screen. Otherwise the parser's result is opened directly, or behind
 * the combined login and sign-up screen when it requires auth and the user is not authorized.
 * Every check runs lazily inside a Single.
 */
package com.zendemex.androidapp.deeplink.usecase

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.deeplink.DeepLinkParser
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.domain.customer.UserManager

import io.reactivex.rxjava3.core.Single

class GetNextScreenFromDeeplinkUseCase(
    private val userManager: UserManager,
    private val deepLinksIntentFactory: DeepLinksIntentFactory,
    private val parser: DeepLinkParser<DeepLinkResult>
) {

    fun build(params: DeepLinkModel): Single<NextScreen> {
        return loadScreen(params)
    }

    private fun loadScreen(deeplink: DeepLinkModel): Single<NextScreen> = Single.fromCallable {
        // This is a substring test, so any host containing "zendemex" counts.
        val isZendemex = deeplink.host.contains("zendemex")
        val defaultScreen = NextScreen.ExploreScreen(deepLinksIntentFactory)

        // The empty-path shortcut applies only to matching hosts; other hosts with no path still
        // go on to parsing.
        if (isZendemex && deeplink.pathSegments.isEmpty()) {
            return@fromCallable defaultScreen
        }

        // A URI that cannot be parsed falls back to the explore screen instead of failing the
        // Single.
        val deepLink = DeepLinkUri.parseOrNull(deeplink.uri) ?: run {
            return@fromCallable defaultScreen
        }

        val result = parser.parse(deepLink)

        // The parsed result is kept in both branches; only the auth requirement and login state
        // decide which wrapper is used.
        if (result.requiresAuth && !userManager.isUserAuthorized) {
            NextScreen.CombinedLoginSignUpScreen(result)
        } else {
            NextScreen.GeneratedScreen(result)
        }
    }

    private companion object
}
