/*
 * Answers a request for whether passwordless login is on by reading a remote feature flag and
 * emitting the answer as a follow-up intent. The filter type ensures only
 * GetPasswordlessLoginEnabled intents reach this middleware. Any error is turned into a disabled
 * result.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent.GetPasswordlessLoginEnabled
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent.PasswordlessLoginEnabled
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class PasswordlessLoginEnabledMiddleware(
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : BaseMviMiddleware<GetPasswordlessLoginEnabled, LoginSignupWithEmailIntent, LoginSignupWithEmailState>() {

    /**
     * The flag is read each time this intent arrives and is wrapped in a single-item stream. The
     * current state is not used.
     */
    override fun processIntent(intent: GetPasswordlessLoginEnabled, state: LoginSignupWithEmailState): Observable<LoginSignupWithEmailIntent> =
        Observable.just(
            PasswordlessLoginEnabled(rcsFeatureFlagProvider.isEnabled(PASSWORDLESS_LOGIN_ENABLED_KEY))
        )

    /**
     * On failure the flow falls back to false, as if passwordless login were switched off.
     */
    override fun getErrorHandler(throwable: Throwable): LoginSignupWithEmailIntent {
        return PasswordlessLoginEnabled(false)
    }

    override fun getFilterType(): Class<GetPasswordlessLoginEnabled> = GetPasswordlessLoginEnabled::class.java

    companion object {
        private const val PASSWORDLESS_LOGIN_ENABLED_KEY = "passwordless_login"
    }
}
