/*
 * Turns an incoming deep link into a navigation Route. It tracks a start event, then sends bare
 * brand-host links and unparseable URIs to the Explore bottom tab. Any other link goes to the
 * injected parser, and the parser's result picks either a login route carrying the generated
 * intent or a direct intent route. The login route is chosen when passwordless parameters are
 * present, or when the link needs auth and the session is not authenticated.
 */
package com.zendemex.deeplink

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.navigation.route.DeepLinkIntentRoute
import com.zendemex.deeplink.navigation.route.LoginFromDeepLinkRoute
import com.zendemex.deeplink.parser.DeepLinkParser
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.tracking.DeepLinkProcessingTrackingEvent
import com.zendemex.navigation.Route
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.tracking.events.processor.TrackingEventProcessor

internal class DeepLinkRouteFactory(
    private val deepLinkParser: DeepLinkParser<DeepLinkResult>,
    private val userSessionState: UserSessionState,
    private val buildConfigProvider: BuildConfigProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {
    fun fromDeepLink(params: DeepLinkModel): Route {
        trackingEventProcessor.track(DeepLinkProcessingTrackingEvent.Start(params.uri))
        val fallbackRoute = DeepLinkInternalRoute(
            deepLink = DeepLinkTarget.BottomTab(
                tab = MainRoute.NavigationTabId.EXPLORE
            )
        )
        // A host containing the brand string with no path segments goes straight to Explore
        // without parsing or any failure event; the match is case-sensitive.
        if (params.host.contains(other = buildConfigProvider.brand, ignoreCase = false) && params.pathSegments.isEmpty()) {
            return fallbackRoute
        }
        // When parseOrNull yields null, a failure event is tracked and the return inside run exits
        // fromDeepLink itself, so the parser is never called.
        val deepLinkUri = DeepLinkUri.parseOrNull(params.uri) ?: run {
            trackingEventProcessor.track(DeepLinkProcessingTrackingEvent.Failed.InvalidUrl(params.uri))
            return fallbackRoute
        }

        val parserResult = deepLinkParser.parse(deepLinkUri)

        // Branch order matters: passwordless parameters win even for a signed-in user, and the
        // auth check only runs when they are absent.
        return when {
            // Auth flow for passwordless login
            parserResult.passwordlessLoginParams != null -> {
                LoginFromDeepLinkRoute(params.uri, parserResult.generatedIntent, parserResult.passwordlessLoginParams)
            }
            // Auth flow for deeplinks requiring auth
            parserResult.requiresAuth && !userSessionState.isAuthenticated() -> {
                LoginFromDeepLinkRoute(params.uri, parserResult.generatedIntent)
            }
            // Deeplink that doesn't require auth or user is already authenticated
            else -> DeepLinkIntentRoute(parserResult.generatedIntent)
        }
    }
}
