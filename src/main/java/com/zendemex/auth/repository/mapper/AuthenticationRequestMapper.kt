/*
 * Builds the raw authentication request for one login choice, adding the client id and secret of
 * the selected endpoint. An email login passes username and password; Facebook and Google logins
 * pass the provider, user id and access token.
 */
package com.zendemex.auth.repository.mapper

import com.zendemex.auth.api.domain.model.AuthenticationData
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.model.raw.AuthenticationRequestRaw

class AuthenticationRequestMapper(
    private val endpointHelper: CurrentEndpointHelper
) {

    /**
     * Read on first use and then kept, so this mapper instance does not see a later change of the
     * selected endpoint.
     */
    private val endpoint: Endpoint by lazy { endpointHelper.currentSelectedEndpoint }

    fun toRaw(model: AuthenticationData): AuthenticationRequestRaw {
        // There is no else branch, so every subtype must be listed here.
        return when (model) {
            is AuthenticationData.Email -> AuthenticationRequestRaw.newInstanceWithUser(
                model.username,
                model.password,
                endpoint.clientId,
                endpoint.clientSecret
            )
            is AuthenticationData.Facebook -> AuthenticationRequestRaw.newInstanceWithSocialProvider(
                SocialProvider.FACEBOOK,
                endpoint.clientId,
                endpoint.clientSecret,
                model.userId,
                model.accessToken
            )
            is AuthenticationData.Google -> AuthenticationRequestRaw.newInstanceWithSocialProvider(
                SocialProvider.GOOGLE,
                endpoint.clientId,
                endpoint.clientSecret,
                model.userId,
                model.accessToken
            )
        }
    }
}
