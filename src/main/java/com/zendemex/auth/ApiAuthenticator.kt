/*
 * Lets OkHttp retry a rejected request with a new Bearer token, either a fresh anonymous token or
 * a refreshed client token. A static AtomicBoolean picks one thread to do this work. A shared
 * ConditionVariable, closed while that work runs, makes other threads wait up to seven seconds and
 * then reuse whatever token the repository holds. If no token can be obtained, the user is logged
 * out through LogoutNotifier and null is returned, which makes OkHttp stop retrying and hand back
 * the failed response.
 */
package com.zendemex.auth

import android.os.ConditionVariable

import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.storage.SharedPrefsHelper

import dagger.Lazy

import java.text.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import timber.log.Timber

class ApiAuthenticator(
    private val accessTokenRepository: Lazy<AccessTokenRepository>,
    private val currentEndpointHelper: CurrentEndpointHelper,
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val logoutNotifier: LogoutNotifier
) : Authenticator {

    /**
     * Returns a rebuilt request to retry, or null to give up. The final request variable stays
     * null unless the refreshing thread succeeds.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val url = response.request.url.toString()
        val code = response.code
        logInfo("Last time token refreshed: ${getDateUserLog(KEY_LAST_REFRESH_TOKEN_TIMESTAMP)}")
        logInfo("Last time opened: ${getDateUserLog(KEY_LAST_TIME_OPENED)}")

        logInfo("authenticate start url: $url")
        logInfo("authenticate start code: $code")
        logInfo("request id: ${response.header("X-Request-ID", "No request ID")}")
        val authorizationHeader: String? = response.request.headers["Authorization"]
        val clientCredentials = newBasicAuthBase64()
        var request: Request? = null
        // only execute refresh token if Authorization header exists and it is not the client credentials
        if (authorizationHeader != null && !authorizationHeader.equals(clientCredentials, true)) {
            // Only the thread that flips the flag from false to true refreshes. Threads that
            // arrive at the same time take one of the else branches.
            if (isRefreshing.compareAndSet(false, true)) {
                // Closing the lock makes block() in the waiting branch hold until open() runs in
                // the finally block.
                lock.close()
                try {
                    // A null authentication leaves request null, so nothing is retried and no
                    // logout happens.
                    val authentication = accessTokenRepository.get().getAuthentication()
                    if (authentication != null) {
                        logInfo("Is expired: ${authentication.isExpired}")
                        // When isClient is false, a new anonymous token is fetched. When it is
                        // true, the stored refresh token is used.
                        if (!authentication.isClient) {
                            logInfo("authenticate new Anonymous token $url")
                            request = getNewAnonymousToken(response)
                        } else {
                            logInfo("authenticate refreshToken initiator $url")
                            request = refreshToken(response, authentication)
                            if (request != null) {
                                logInfo("authenticate refreshToken seems successful $url")
                                // The date uses the device's default format and is only read back
                                // for the log lines at the start of authenticate.
                                val currentDateTime = DateFormat.getDateTimeInstance().format(Calendar.getInstance().time)
                                sharedPrefsHelper.putString(KEY_LAST_REFRESH_TOKEN_TIMESTAMP, currentDateTime)
                            } else {
                                logException("Logging out. response code: $code $url")
                                logout()
                                request = null
                            }
                        }
                    }
                } finally {
                    // always unlock the waiting ones
                    lock.open()
                    // The flag is reset after the lock opens, so a later 401 can start a new
                    // refresh.
                    isRefreshing.set(false)
                }
            } else if (isLoggingOut) {
                // A thread that arrives during logout gets null and no retry.
                return null
            } else {
                logInfo("authenticate check lock status $url")
                logInfo("authenticate Waiting for refresh $url")
                // block returns true at once if the lock is already open, and false after the 7 s
                // timeout. On timeout, or if a logout began meanwhile, the method falls through
                // and returns null.
                if (lock.block(7_000) && !isLoggingOut) {
                    // it is ok to do blocking access to the repo here,
                    // because the repo is already updated with the fresh token
                    val authentication = accessTokenRepository.get().getAuthentication()
                    if (authentication != null) {
                        logInfo("authenticate executing request with potentially new token $url")
                        return response.request.newBuilder()
                            .removeHeader("Authorization")
                            .addHeader("Authorization", "Bearer " + authentication.accessToken)
                            .build()
                    } else {
                        logInfo("authenticate new authentication is null, exiting $url")
                    }
                }
            }
        }
        return request
    }

    /**
     * Returns null if the failed request had no Authorization header, or if the refresh produced
     * no authentication.
     */
    private fun refreshToken(response: Response, authentication: Authentication): Request? {
        // Refresh your access_token using a synchronous api request
        if (response.request.header("Authorization") != null) {
            val newAuthentication = executeRefreshClientTokenRequest(authentication) ?: run {
                logInfo("Authentication returned by executeRefreshClientTokenRequest is null")
                return null
            }

            return response.request.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "Bearer " + newAuthentication.accessToken)
                .build()
        }
        return null
    }

    /**
     * Any exception from the refresh is logged and turned into null, which makes the caller log
     * the user out.
     */
    private fun executeRefreshClientTokenRequest(authentication: Authentication): Authentication? {
        return try {
            // Blank tokens are only logged, and the refresh is still attempted with them.
            if (authentication.accessToken.isNullOrBlank()) {
                logInfo("Access token is null or empty")
            }

            if (authentication.refreshToken.isNullOrBlank()) {
                logInfo("Refresh token is null or empty")
            }

            // blockingGet holds the OkHttp thread until the repository answers. The basic header
            // is rebuilt from the endpoint selected right now.
            accessTokenRepository.get().refreshClientAccessToken(
                newBasicAuthBase64(),
                authentication.refreshToken
            ).blockingGet()
        } catch (exception: Exception) {
            logInfo(exception.message.orEmpty())
            null
        }
    }

    /**
     * The value is compared with the incoming Authorization header to spot requests sent with
     * client credentials.
     */
    private fun newBasicAuthBase64(): String {
        val endPoint = currentEndpointHelper.getCurrentSelectedEndpoint()
        return Credentials.basic(endPoint.clientId, endPoint.clientSecret)
    }

    /**
     * Any path that does not return a rebuilt request ends in logout.
     */
    private fun getNewAnonymousToken(response: Response): Request? {
        val newAuthentication = executeAnonymousNewTokenRequest()
        if (newAuthentication != null) {
            return response.request.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "Bearer " + newAuthentication.accessToken)
                .build()
        } else {
            logInfo("Authentication returned by executeRefreshClientTokenRequest is null")
        }

        // we could not retrieve a fresh token nor refresh a missing one
        // this is an unexpected exit, log the user out
        logout()
        return null
    }

    /**
     * Errors from blockingGet are not caught here. They leave authenticate through its finally
     * block, which still opens the lock.
     */
    private fun executeAnonymousNewTokenRequest(): Authentication? {
        val endPoint = currentEndpointHelper.getCurrentSelectedEndpoint()
        return accessTokenRepository.get().getAnonymousAccessToken(
            endPoint.clientId,
            endPoint.clientSecret
        ).blockingGet()
    }

    /**
     * The flag is set only while the notifier runs. Threads waiting on the lock check it after
     * waking, so they skip a retry during logout.
     */
    fun logout() {
        if (isLoggingOut) {
            return
        }

        isLoggingOut = true
        logoutNotifier.logout(false)
        isLoggingOut = false
    }

    private fun logInfo(log: String) {
        Timber.tag(AUTHENTICATOR).i(log)
    }

    /**
     * The message is wrapped in an Exception so it is logged at error level with a stack trace.
     */
    private fun logException(log: String) {
        val exception = Exception(log)
        Timber.tag(AUTHENTICATOR).e(exception)
    }

    companion object {
        /**
         * These fields live in the companion object, so every ApiAuthenticator instance shares the
         * same lock and flags.
         */
        private var isLoggingOut = false
        /**
         * Created open, so block() does not wait until a refresh has closed it.
         */
        private val lock = ConditionVariable(true)
        private val isRefreshing: AtomicBoolean = AtomicBoolean(false)
        private const val AUTHENTICATOR = "ApiAuthenticator"
        private const val KEY_LAST_REFRESH_TOKEN_TIMESTAMP = "user:last_refresh"
        private const val KEY_LAST_TIME_OPENED = "user:last_time_opened"
    }

    /**
     * A missing preference prints as an empty value in the log.
     */
    private fun getDateUserLog(key: String): String {
        return sharedPrefsHelper.getString(key, null) ?: ""
    }
}
