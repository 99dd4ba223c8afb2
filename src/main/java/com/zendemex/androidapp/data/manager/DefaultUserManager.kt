/*
 * Answers authorization from the access token repository and records user timestamps in shared
 * preferences.
 */
package com.zendemex.androidapp.data.manager

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.storage.SharedPrefsHelper
import java.text.DateFormat
import java.util.Calendar

class DefaultUserManager(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val accessTokenRepository: AccessTokenRepository
) : UserManager {
    override fun isUserAuthorized(): Boolean = accessTokenRepository.isCustomerAccessTokenValid()

    override fun clear() {
        // Clears only these two keys; any other key written through saveDateUserLog remains.
        sharedPrefsHelper.removeAll("user:last_time_opened", "user:last_refresh")
    }

    override fun saveDateUserLog(key: String) {
        // Uses the default locale and time zone, so the stored text has no fixed format.
        val dateNow = DateFormat.getDateTimeInstance().format(Calendar.getInstance().time)
        sharedPrefsHelper.putString(key, dateNow)
    }
}
