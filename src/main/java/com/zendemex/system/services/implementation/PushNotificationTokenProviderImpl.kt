/*
 * Keeps the push token in shared preferences under one fixed key. Reads it back as an Observable
 * that queries the preferences only when subscribed and emits at most one value.
 */
package com.zendemex.system.services.implementation

import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.system.services.PushNotificationTokenProvider
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class PushNotificationTokenProviderImpl @Inject constructor(
    private val sharedPrefsHelper: SharedPrefsHelper
) : PushNotificationTokenProvider {

    /**
     * The token is written exactly as given. An empty token makes the getter complete without
     * emitting, because the read filters out empty strings.
     */
    override fun setPushNotificationToken(token: String) {
        sharedPrefsHelper.putString(PUSH_NOTIFICATION_TOKEN_KEY, token)
    }

    /**
     * Emits the stored token, if any, and completes.
     */
    override fun getPushNotificationToken(): Observable<String> =
        Observable.fromCallable { sharedPrefsHelper.getString(PUSH_NOTIFICATION_TOKEN_KEY, "").orEmpty() }
            .filter { it.isNotEmpty() }

    private companion object {
        const val PUSH_NOTIFICATION_TOKEN_KEY = "push_notification_token"
    }
}
