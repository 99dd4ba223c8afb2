/*
 * Keeps the Authentication object and the last-used email in shared preferences under two fixed
 * keys. Both validity checks read the stored object back on every call instead of caching it.
 */
package com.zendemex.auth.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.auth.model.Authentication
import com.zendemex.storage.SharedPrefsHelper
import java.lang.reflect.Type

class DiskAccessTokenDatasource(
    private val sharedPrefsHelper: SharedPrefsHelper
) {

    /**
     * True only when a stored object exists and its isClient flag, set by the repository on save,
     * is true.
     */
    fun isCustomerAccessTokenValid(): Boolean =
        readAuthenticationObject()?.isClient == true

    fun isClientAccessTokenValid(): Boolean =
            readAuthenticationObject() != null

    fun getLastUsedEmail(): String =
        sharedPrefsHelper.getString(SP_KEY_LAST_USED_EMAIL, "")!!

    fun readAuthenticationObject(): Authentication? =
        sharedPrefsHelper.getObject(SP_KEY_AUTHENTICATION, type())

    fun persistAuthenticationObject(authentication: Authentication) =
        sharedPrefsHelper.putObject(SP_KEY_AUTHENTICATION, authentication, type())

    fun persistLastUsedEmail(email: String) =
        sharedPrefsHelper.putString(SP_KEY_LAST_USED_EMAIL, email)

    fun clear() =
        sharedPrefsHelper.remove(SP_KEY_AUTHENTICATION)

    /**
     * Supplies the Gson type token used for both reading and writing the object.
     */
    private fun type(): Type =
        (object : TypeToken<Authentication>() {}).type

    private companion object {
        const val SP_KEY_LAST_USED_EMAIL = "SP_LAST_USED_EMAIL"
        const val SP_KEY_AUTHENTICATION = "SP_AUTHENTICATION_DTO"
    }
}
