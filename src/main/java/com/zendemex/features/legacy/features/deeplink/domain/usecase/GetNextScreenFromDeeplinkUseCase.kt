/*
 * Decides which screen a deep link opens. A bare site link goes straight to Explore; any other
 * link is parsed into a URI and then run through the route parser. The parser's result is sent to
 * login when it carries passwordless login parameters, or when the route needs authorization and
 * the user is not signed in. Otherwise the screen generated by the route is shown. A link that
 * cannot be parsed also falls back to Explore.
 */
package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.domain.customer.UserManager
import com.zendemex.features.legacy.features.deeplink.domain.model.NextScreen
import com.zendemex.deeplink.DeepLinkParser
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetNextScreenFromDeeplinkUseCase(
    private val userManager: UserManager,
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val parser: DeepLinkParser<DeepLinkResult>,
) : UseCase<DeepLinkModel, NextScreen> {

    override fun get(params: DeepLinkModel): Single<NextScreen> =
        loadScreen(params)

    private fun loadScreen(model: DeepLinkModel): Single<NextScreen> =
        Single.fromCallable {
            // A ZendeMex host with no path segments, such as the bare site, opens Explore.
            val isDeeplinkModelValid = model.host.contains("zendemex") && model.pathSegments.isEmpty()
            val defaultDestination = NextScreen.ExploreScreen(deeplinkIntentFactory)
            if (isDeeplinkModelValid) {
                return@fromCallable defaultDestination
            }

            // A malformed link yields null here and falls back to Explore rather than failing the
            // Single.
            val deeplinkUri = DeepLinkUri.parseOrNull(model.uri) ?: return@fromCallable defaultDestination

            val deeplinkResult = parser.parse(deeplinkUri)
            val passwordlessParams = deeplinkResult.passwordlessLoginParams
            // Branch order matters: passwordless parameters are checked first, so such a link goes
            // to login even for a user who is already signed in.
            when {
                // redirectUrlAfterPasswordlessLogin is null if the link has no "redirect_url" parameter.
                passwordlessParams != null -> NextScreen.LoginSignUpScreen(
                    deepLinkResult = deeplinkResult,
                    redirectUrlAfterPasswordlessLogin = passwordlessParams[REDIRECT_URL_PARAMETER]
                )
                // The full original link is passed as the redirect URL to use after login.
                deeplinkResult.requiresAuth && !userManager.isUserAuthorized -> NextScreen.LoginSignUpScreen(
                    deepLinkResult = deeplinkResult,
                    redirectUrlAfterPasswordlessLogin = model.uri
                )
                else -> NextScreen.GeneratedScreen(deeplinkResult)
            }
        }

    companion object {
        private const val REDIRECT_URL_PARAMETER = "redirect_url"
    }
}
