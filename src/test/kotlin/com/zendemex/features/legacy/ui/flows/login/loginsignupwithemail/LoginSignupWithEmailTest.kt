/*
 * Checks the email login screen's state rules by running intents through the real reducer, with
 * each result becoming the next call's starting state. The passwordless helper lets the real
 * middleware answer a flag query and reduces that answer, and the last test maps a server error to
 * an effect through the real effect handler.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

import com.google.gson.Gson
import com.zendemex.errors.ServerException
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.ui.flows.login.error.LoginErrorHandler
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware.PasswordlessLoginEnabledMiddleware
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Logging in with email: the screen's passwordless middleware and its reducer, as its view model joins them.
 */
class LoginSignupWithEmailTest {

    private val reducer = LoginSignupWithEmailReducer()
    /**
     * Eight text values are passed; the flags, errors and loading checked below come from the
     * state's own defaults.
     */
    private val initial = LoginSignupWithEmailState("Log in", "Email", "Password", "Log in", "", "Forgot?", "or", "Send link")

    /**
     * Sends one GetPasswordlessLoginEnabled intent with one state, blocks for the middleware's
     * first emitted intent and reduces it onto the given state; blockingFirst throws if the
     * middleware completes without emitting.
     */
    private fun passwordless(flags: FeatureFlagProvider, state: LoginSignupWithEmailState): LoginSignupWithEmailState {
        val answer = PasswordlessLoginEnabledMiddleware(flags)
            .invoke(Observable.just<LoginSignupWithEmailIntent>(LoginSignupWithEmailIntent.GetPasswordlessLoginEnabled()), Observable.just(state))
            .blockingFirst()
        return reducer(state, answer)
    }

    @Test
    fun `the passwordless option follows its flag and stays off when the flag can't be read`() {
        val on = passwordless(object : FeatureFlagProvider {
            // Answers true only for "passwordless_login", so the option turning on also shows
            // which flag the middleware reads.
            override fun isEnabled(key: String) = key == "passwordless_login"
        }, initial)
        assertTrue(on.isPasswordlessLoginEnabled)

        // Starts from the enabled state, so a false result shows that a throwing provider turns
        // the option off rather than leaving it as it was.
        val failing = passwordless(object : FeatureFlagProvider {
            override fun isEnabled(key: String): Boolean = throw IllegalStateException("no flags")
        }, on)
        assertFalse(failing.isPasswordlessLoginEnabled)
    }

    @Test
    fun `a login clears old field errors while it loads, and every outcome ends the loading`() {
        val rejected = reducer(initial, LoginSignupWithEmailIntent.NotifyInvalidCredentials("Bad email", null))
        assertEquals("Bad email", rejected.emailErrorMessage)
        assertFalse(rejected.showLoading)

        // A new login attempt turns loading on and drops the email error left by the rejected one.
        val retrying = reducer(rejected, LoginSignupWithEmailIntent.LoginWithCredentials("a@b.c", "secret", false))
        assertTrue(retrying.showLoading)
        assertNull(retrying.emailErrorMessage)

        // Asking to confirm a new account pauses loading, confirming resumes it, and an error ends
        // it.
        val asking = reducer(retrying, LoginSignupWithEmailIntent.ConfirmNewAccountCreation("a@b.c", "secret", false, "News", false))
        assertFalse(asking.showLoading)
        val signingUp = reducer(asking, LoginSignupWithEmailIntent.NewAccountCreationConfirmed("a@b.c", "secret", false))
        assertTrue(signingUp.showLoading)
        assertFalse(reducer(signingUp, LoginSignupWithEmailIntent.NotifyLoginError(RuntimeException())).showLoading)
    }

    @Test
    fun `a refused login whose answer is plain text says the credentials are wrong`() {
        val handler = LoginSignupWithEmailEffectHandler(fake(), fake(), StringProvider, LoginErrorHandler(Gson(), StringProvider))
        // The 401 body is plain text, not JSON, and the test expects the invalid-credentials toast
        // rather than the server's text.
        val refused = LoginSignupWithEmailIntent.NotifyLoginError(ServerException(401, "Unauthorized", "Unauthorized"))
        assertEquals(LoginSignupWithEmailEffect.ShowError("invalidCredentialsToast"), handler(refused, initial))
    }
}
