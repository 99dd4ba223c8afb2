/*
 * Holds the authentication from passwordless login in an in-memory cache, under a single key in
 * its own namespace.
 */
package com.zendemex.auth.repository.api.datasource

import com.zendemex.auth.model.raw.AuthenticationRaw
import com.zendemex.storage.cache.Cache

class MemoryAccessTokenDataSource(
    private val cache: Cache,
) {

    fun writeAuthentication(authenticationRaw: AuthenticationRaw) {
        cache.put(
            CACHE_KEY_PASSWORDLESS_AUTHENTICATION,
            authenticationRaw,
            NAMESPACE_ACCESS_TOKEN
        )
    }

    /**
     * Returns null when nothing has been written; the cast throws if an object of another type
     * sits under this key.
     */
    fun getAuthentication(): AuthenticationRaw? =
        cache.get(
            CACHE_KEY_PASSWORDLESS_AUTHENTICATION,
            NAMESPACE_ACCESS_TOKEN
        ) as AuthenticationRaw?

    fun clear() {
        // Clears the whole namespace, not only the single key.
        cache.clearNamespace(NAMESPACE_ACCESS_TOKEN)
    }

    companion object {
        private const val CACHE_KEY_PASSWORDLESS_AUTHENTICATION =
            "authentication_passwordless_login"
        private const val NAMESPACE_ACCESS_TOKEN = "access_token_namespace"
    }
}
