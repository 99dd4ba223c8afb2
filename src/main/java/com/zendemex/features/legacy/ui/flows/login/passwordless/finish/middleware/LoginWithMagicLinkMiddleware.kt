/*
 * Finishes a magic-link login and turns the result into a success or failure intent. The link
 * parameters go to the finish-login use case. On success it sends a prospect-classification event
 * and a login event, then resolves an optional redirect URL into a screen route. Any error becomes
 * LoginWithMagicLinkFailed. getFilterType names LoginWithMagicLinkParams as the intent type this
 * middleware handles.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish.middleware

import com.zendemex.auth.AuthTrackingHelper
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.deeplink.DeepLinkRouteFactory
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.usecase.FinishLoginWithMagicLinkUseCase
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginIntent
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginIntent.LoginWithMagicLinkParams
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Middleware implementation which handle {@link FinishPasswordlessLoginIntent.LoginWithMagicLinkParams}
 */
public class LoginWithMagicLinkMiddleware internal constructor(
    private val loginWithMagicLinkUseCase: FinishLoginWithMagicLinkUseCase,
    private val deepLinkRouteFactory: DeepLinkRouteFactory,
    private val loginTrackingHelper: LoginTrackingHelper,
    private val deepLinkModelBuilder: DeepLinkModel.Builder,
    private val authTrackingHelper: AuthTrackingHelper,
) : BaseMviMiddleware<LoginWithMagicLinkParams, FinishPasswordlessLoginIntent, FinishPasswordlessLoginState>() {

    @Override
    override fun processIntent(
        intent: LoginWithMagicLinkParams,
        state: FinishPasswordlessLoginState
    ): Observable<FinishPasswordlessLoginIntent> {
        // The link parameters are cast to a string-to-string map, which is the form the use case
        // takes.
        return loginWithMagicLinkUseCase.get(intent.magicLinkParams as Map<String, String>)
            .flatMap<FinishPasswordlessLoginIntent> {
                // Both tracking events run before the redirect is resolved, so they fire on every
                // successful login, with or without a redirect.
                authTrackingHelper.sendProspectClassificationTrackingEvent()
                // A null or blank publicId is sent as a null userId, so an empty id is never
                // tracked.
                loginTrackingHelper.sendLoginEvent(
                    label = SocialProvider.MAGIC_LINK,
                    userId = it.publicId
                        ?.takeIf { id -> id.isNotBlank() }
                )
                // A null or blank redirectUrl gives a success with no redirect screen. The check
                // here is what keeps the !! below from throwing.
                if (!it.redirectUrl.isNullOrBlank()) {
                    val deepLink = deepLinkModelBuilder.fromUrl(
                        url = it.redirectUrl!!
                    )
                    // The URL is first parsed into a DeepLinkModel, and then the route factory
                    // maps that model to the screen to open.
                    val route = deepLinkRouteFactory.fromDeepLink(
                        params = deepLink
                    )
                    Single.just(
                        FinishPasswordlessLoginIntent.LoginWithMagicLinkSucceeded(
                            redirectScreen = route
                        )
                    )
                } else {
                    Single.just(FinishPasswordlessLoginIntent.LoginWithMagicLinkSucceeded(null))
                }
            }.toObservable()
    }

    /**
     * Every throwable maps to the same failed intent, and its message and type are dropped.
     */
    @Override
    override fun getErrorHandler(throwable: Throwable): FinishPasswordlessLoginIntent =
        FinishPasswordlessLoginIntent.LoginWithMagicLinkFailed

    @Override
    override fun getFilterType(): Class<LoginWithMagicLinkParams> = LoginWithMagicLinkParams::class.java
}
