package com.zendemex.system.services

import io.reactivex.rxjava3.core.Observable

/**
 * Holds the push token; readers observe it instead of reading a value that may not yet be set.
 */
interface PushNotificationTokenProvider {

    /**
     * Set push notification token.
     */
    fun setPushNotificationToken(token: String)

    /**
     * Get the push notification token.
     */
    fun getPushNotificationToken(): Observable<String>
}
