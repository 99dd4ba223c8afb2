/*
 * Reports the session as authenticated exactly when the repository says the customer access token
 * is valid, keeping no state of its own.
 */
package com.zendemex.auth.model

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.auth.api.domain.repository.AccessTokenRepository

class DefaultUserSessionState(
    private val accessTokenRepository: AccessTokenRepository,
) : UserSessionState {

    override fun isAuthenticated(): Boolean {
        return accessTokenRepository.isCustomerAccessTokenValid()
    }

}
