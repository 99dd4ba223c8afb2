/*
 * Builds the body of an authentication token request, with snake_case JSON keys set through
 * SerialName. The constructor is private and every field is nullable, so callers go through the
 * companion factories, each filling only the fields its grant needs: password, client credentials
 * or social login. Social login dispatches by provider to a Facebook or Google builder that nests
 * the provider's token in SocialAuthDataRaw.
 */
package com.zendemex.auth.model.raw

import com.zendemex.auth.api.domain.model.SocialProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AuthenticationRequestRaw private constructor(
    @SerialName("grant_type") val grantType: String? = null,
    val username: String? = null,
    val password: String? = null,
    @SerialName("client_id") val clientId: String? = null,
    @SerialName("client_secret") val clientSecret: String? = null,
    val scope: String? = null,
    @SerialName("social_provider_id") val socialProviderId: String? = null,
    @SerialName("social_auth_data") val socialAuthData: SocialAuthDataRaw? = null
) {

    companion object {

        private const val PUBLIC_SCOPE = "public"
        private const val PASSWORD_GRANT_TYPE = "password"
        private const val CLIENT_CREDENTIALS_GRANT_TYPE = "client_credentials"
        private const val SOCIAL_LOGIN_GRANT_TYPE = "social_login"
        /**
         * Resolves to "public,customer"; the user and social grants request it, while client
         * credentials gets only the public scope.
         */
        private const val PUBLIC_AND_CUSTOMER_SCOPE = "$PUBLIC_SCOPE,customer"

        fun newInstanceWithUser(
            username: String,
            password: String,
            clientId: String,
            clientSecret: String
        ) = AuthenticationRequestRaw(
            clientId = clientId,
            clientSecret = clientSecret,
            grantType = PASSWORD_GRANT_TYPE,
            scope = PUBLIC_AND_CUSTOMER_SCOPE,
            password = password,
            username = username
        )

        /**
         * Sends only the client's own credentials, with no username or password, and asks for the
         * narrower public scope.
         */
        fun newInstanceWithClient(
            clientId: String,
            clientSecret: String
        ) = AuthenticationRequestRaw(
            grantType = CLIENT_CREDENTIALS_GRANT_TYPE,
            scope = PUBLIC_SCOPE,
            clientId = clientId,
            clientSecret = clientSecret
        )

        /**
         * Providers other than FACEBOOK and GOOGLE fall to the else branch, which returns an
         * instance whose fields are all null.
         */
        fun newInstanceWithSocialProvider(
            socialProvider: SocialProvider,
            clientId: String,
            clientSecret: String,
            userId: String,
            accessToken: String
        ) = when (socialProvider) {
            SocialProvider.FACEBOOK -> {
                newInstanceWithSocialFacebook(
                    clientId,
                    clientSecret,
                    userId,
                    accessToken
                )
            }
            SocialProvider.GOOGLE -> {
                newInstanceWithSocialGoogle(
                    clientId,
                    clientSecret,
                    userId,
                    accessToken
                )
            }
            else -> { AuthenticationRequestRaw() }
        }

        /**
         * The Facebook token goes into accessToken of SocialAuthDataRaw, next to the user id.
         */
        private fun newInstanceWithSocialFacebook(
            clientId: String,
            clientSecret: String,
            userId: String,
            accessToken: String
        ) = AuthenticationRequestRaw(
            grantType = SOCIAL_LOGIN_GRANT_TYPE,
            clientId = clientId,
            clientSecret = clientSecret,
            scope = PUBLIC_AND_CUSTOMER_SCOPE,
            socialProviderId = SocialProvider.FACEBOOK.socialId,
            socialAuthData = SocialAuthDataRaw(
                accessToken = accessToken,
                userId = userId
            )
        )

        /**
         * The Google token is placed in googleToken rather than accessToken, so the two social
         * builders differ only in socialProviderId and which token field is set.
         */
        private fun newInstanceWithSocialGoogle(
            clientId: String,
            clientSecret: String,
            userId: String,
            tokenId: String
        ) = AuthenticationRequestRaw(
            grantType = SOCIAL_LOGIN_GRANT_TYPE,
            clientId = clientId,
            clientSecret = clientSecret,
            scope = PUBLIC_AND_CUSTOMER_SCOPE,
            socialProviderId = SocialProvider.GOOGLE.socialId,
            socialAuthData = SocialAuthDataRaw(
                userId = userId,
                googleToken = tokenId
            )
        )
    }
}
