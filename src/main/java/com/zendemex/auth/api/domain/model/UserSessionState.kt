/*
 * A single query that tells callers whether the user session is authenticated.
 */
package com.zendemex.auth.api.domain.model

interface UserSessionState {
    fun isAuthenticated(): Boolean
}
