/*
 * Keeps the authentication response and the last used email in shared preferences, and tells the
 * status publisher each time the stored authentication is written or removed. Both sign-in checks
 * read the stored object back on every call, so they always reflect what was last persisted.
 */
package com.zendemex.auth.repository.api.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.auth.api.domain.repository.AuthenticationStatusPublisher
import com.zendemex.auth.model.raw.AuthenticationRaw
import com.zendemex.storage.SharedPrefsHelper
import java.lang.reflect.Type

class DiskAccessTokenDatasource(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val authenticationStatusPublisher: AuthenticationStatusPublisher,
) {

    /**
     * Signed in only when a stored object exists and isClient holds; a missing or unreadable
     * entry counts as signed out.
     */
    fun isCustomerAccessTokenValid(): Boolean {
        val authenticationObject = readAuthenticationObject()
        return authenticationObject != null && authenticationObject.isClient
    }

    /**
     * Any stored object counts, whatever its isClient value.
     */
    fun isClientAccessTokenValid(): Boolean {
        return readAuthenticationObject() != null
    }

    fun readAuthenticationObject(): AuthenticationRaw? {
        // The safe cast turns a missing entry, or an object of another type, into null.
        return sharedPrefsHelper.getObject(AUTHENTICATION_DTO, type()) as? AuthenticationRaw
    }

    fun persistAuthenticationObject(authentication: AuthenticationRaw) {
        sharedPrefsHelper.putObject(AUTHENTICATION_DTO, authentication, type())
        // Status is published after the write and read back from the stored copy, so listeners see
        // signed in only when the persisted object has isClient set.
        authenticationStatusPublisher.updateSignInStatus(isCustomerAccessTokenValid())
    }

    fun getLastUsedEmail(): String = sharedPrefsHelper.getString(LAST_USED_EMAIL, "")!!

    fun persistLastUsedEmail(email: String) {
        sharedPrefsHelper.putString(LAST_USED_EMAIL, email)
    }

    fun clear() {
        sharedPrefsHelper.remove(AUTHENTICATION_DTO)
        // Publishes signed out every time, whatever was stored; the last used email is not
        // removed.
        authenticationStatusPublisher.updateSignInStatus(false)
    }

    private fun type(): Type = object : TypeToken<AuthenticationRaw>() {}.type

    companion object {
        private const val AUTHENTICATION_DTO = "SP_AUTHENTICATION_DTO"
        private const val LAST_USED_EMAIL = "SP_LAST_USED_EMAIL"
    }
}
