/*
 * Keeps per-user subscription flags in shared preferences and reports authorization from the
 * access token repository. The three flag getters default to false when nothing was saved, and
 * each save method writes the same key its matching getter reads. clear() removes the three flag
 * keys and two timestamp keys in one call. saveDateUserLog records the current time under whatever
 * key the caller passes.
 */
package com.zendemex.androidapp.data.manager

import com.zendemex.auth.AccessTokenRepository
import com.zendemex.usecase.repository.LogoutBehaviour
import com.zendemex.storage.SharedPrefsHelper
import java.text.DateFormat
import java.util.GregorianCalendar

class UserManager(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val accessTokenRepository: AccessTokenRepository
) : LogoutBehaviour.Sync {

    /**
     * Authorization depends only on token validity, not on any stored subscription flag.
     */
    val isUserAuthorized: Boolean
        get() {
            return accessTokenRepository.isCustomerAccessTokenValid
        }

    val hasSubscriptions: Boolean
        get() = sharedPrefsHelper.getBoolean(SP_USER_HAS_SUBSCRIPTIONS, false)

    val hasActiveSubscriptions: Boolean
        get() = sharedPrefsHelper.getBoolean(SP_USER_HAS_ACTIVE_SUBSCRIPTIONS, false)

    fun hasMoreThanOneActiveSubscriptions() =
        sharedPrefsHelper.getBoolean(SP_USER_HAS_MORE_THAN_ONE_ACTIVE_SUBCRIPTION, false)

    /**
     * Removes all five keys together, so every flag getter afterwards falls back to false.
     */
    override fun clear() {
        sharedPrefsHelper.removeAll(
            SP_USER_HAS_SUBSCRIPTIONS,
            SP_USER_HAS_ACTIVE_SUBSCRIPTIONS,
            SP_USER_HAS_MORE_THAN_ONE_ACTIVE_SUBCRIPTION,
            SP_USER_LAST_TIME_OPENED,
            SP_USER_LAST_REFRESH
        )
    }

    fun saveUserHasSubscriptions(hasSubscriptions: Boolean) {
        sharedPrefsHelper.putBoolean(SP_USER_HAS_SUBSCRIPTIONS, hasSubscriptions)
    }

    fun saveUserHasActiveSubscriptions(hasActiveSubscriptions: Boolean) {
        sharedPrefsHelper.putBoolean(
            SP_USER_HAS_ACTIVE_SUBSCRIPTIONS,
            hasActiveSubscriptions
        )
    }

    /**
     * Writes the key that hasMoreThanOneActiveSubscriptions reads, despite the shorter parameter
     * name.
     */
    fun saveUserHasMoreThanOneSubscription(hasMoreThanOneSubscription: Boolean) {
        sharedPrefsHelper.putBoolean(
            SP_USER_HAS_MORE_THAN_ONE_ACTIVE_SUBCRIPTION,
            hasMoreThanOneSubscription
        )
    }

    /**
     * Stores the current time as text in the default locale's date-time style, so reading it back
     * needs that same formatter and locale.
     */
    fun saveDateUserLog(key: String) {
        val dateFormat: DateFormat = DateFormat.getDateTimeInstance()
        val calendar = GregorianCalendar.getInstance()
        val date = dateFormat.format(calendar.time)
        sharedPrefsHelper.putString(key, date)
    }

    private companion object {
        const val SP_USER_HAS_SUBSCRIPTIONS = "SP_USER_HAS_SUBSCRIPTIONS"
        const val SP_USER_HAS_ACTIVE_SUBSCRIPTIONS = "SP_USER_HAS_ACTIVE_SUBSCRIPTIONS"
        const val SP_USER_HAS_MORE_THAN_ONE_ACTIVE_SUBCRIPTION = "SP_USER_HAS_MORE_THAN_ONE_ACTIVE_SUBCRIPTION"
        const val SP_USER_LAST_TIME_OPENED = "user:last_time_opened"
        const val SP_USER_LAST_REFRESH = "user:last_refresh"
    }
}
