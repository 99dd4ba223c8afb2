/*
 * Decides which screen a deep link should open and wraps that decision in a Single that only runs
 * when subscribed. Unparsable links fall back to Explore. Parsed links go to a login or sign-up
 * screen when they need auth and the user is not authorized, and otherwise go to the screen the
 * parser built. The returned NextScreen does nothing until its launch is called.
 */
package com.zendemex.androidapp.domain.deeplink

import com.zendemex.androidapp.data.manager.UserManager
import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.deeplink.DeepLinkParser
import com.zendemex.deeplink.parser.DeepLinkUri
import io.reactivex.rxjava3.core.Single

class GetNextScreenFromDeeplinkUseCase(
    private val userManager: UserManager,
    private val deepLinksIntentFactory: DeepLinksIntentFactory,
    private val parser: DeepLinkParser<DeepLinkResult>,
) {

    fun build(params: DeepLinkModel): Single<NextScreen> = loadScreen(params)

    /**
     * Because fromCallable defers the work, the parse and the auth check run on the subscriber's
     * scheduler, and an exception from the parser reaches subscribers as an error.
     */
    private fun loadScreen(params: DeepLinkModel): Single<NextScreen> =
        Single
            .fromCallable {
                // A zendemex host with no path segments goes straight to Explore, without
                // parsing. The host check is a substring match.
                return@fromCallable if (params.host.contains("zendemex") && params.pathSegments.isEmpty()) {
                    NextScreen.ExploreScreen(deepLinksIntentFactory)
                } else {
                    val deepLinkUri = DeepLinkUri.parseOrNull(params.uri)
                    if (deepLinkUri != null) {
                        val result = parser.parse(deepLinkUri)
                        // Auth is checked only after a successful parse, so the login screen still
                        // receives the parsed result to carry on with.
                        if (result.requiresAuth && !userManager.isUserAuthorized()) {
                            NextScreen.CombinedLoginSignUpScreen(result)
                        } else {
                            NextScreen.GeneratedScreen(result)
                        }
                    } else {
                        // A URI that parseOrNull rejects falls back to Explore instead of failing
                        // the Single.
                        NextScreen.ExploreScreen(deepLinksIntentFactory)
                    }
                }
            }
}
