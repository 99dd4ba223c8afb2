/*
 * Answers a LoadSavedEmail intent by reading the last used email from the access token repository
 * and emitting it wrapped in a SavedEmailLoaded intent. If the stream fails, the error handler
 * emits SavedEmailLoaded with an empty string instead.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent.LoadSavedEmail
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent.SavedEmailLoaded
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadSavedEmailMiddleware(
    private val accessTokenRepository: AccessTokenRepository,
) : BaseMviMiddleware<LoadSavedEmail, LoginSignupWithEmailIntent, LoginSignupWithEmailState>() {

    override fun getFilterType(): Class<LoadSavedEmail> = LoadSavedEmail::class.java

    /**
     * The email is read as soon as processIntent is called, because Observable.just receives a
     * value that is already computed. The map step only wraps that value in the result intent.
     */
    override fun processIntent(
        intent: LoadSavedEmail,
        state: LoginSignupWithEmailState,
    ): Observable<LoginSignupWithEmailIntent> =
        Observable.just(accessTokenRepository.getLastUsedEmail())
            .map { SavedEmailLoaded(it) }

    /**
     * This is the failure result. An empty email still yields a SavedEmailLoaded intent, so the
     * screen gets an answer either way.
     */
    override fun getErrorHandler(throwable: Throwable): LoginSignupWithEmailIntent =
        SavedEmailLoaded("")
}
