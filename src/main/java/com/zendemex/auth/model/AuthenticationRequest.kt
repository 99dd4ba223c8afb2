/*
 * Builds the Gson-mapped body of a token request for one of three grants: user password, client
 * credentials, or social login. The constructor is private, so callers must use the companion
 * factories, which fix the grant type and scope and leave as null every field that the grant does
 * not use.
 */
package com.zendemex.auth.model

import com.google.gson.annotations.SerializedName

class AuthenticationRequest private constructor(
		@SerializedName("grant_type") val grantType: String? = null,
		@SerializedName("username") val username: String? = null,
		@SerializedName("password") val password: String? = null,
		@SerializedName("client_id") val clientId: String? = null,
		@SerializedName("client_secret") val clientSecret: String? = null,
		@SerializedName("scope") val scope: String? = null,
		@SerializedName("social_provider_id") val socialProviderId: String? = null,
		@SerializedName("social_auth_data") val socialAuthData: SocialAuthData? = null
) {

	companion object {

		/**
		 * The password grant asks for both the public and customer scopes, while the client grant
		 * below asks only for public.
		 */
		fun newInstanceWithUser(username: String, password: String, clientId: String, clientSecret: String) =
				AuthenticationRequest(
						grantType = "password",
						username = username,
						password = password,
						clientId = clientId,
						clientSecret = clientSecret,
						scope = "public,customer"
				)

		fun newInstanceWithClient(clientId: String, clientSecret: String) =
				AuthenticationRequest(
						grantType = "client_credentials",
						clientId = clientId,
						clientSecret = clientSecret,
						scope = "public"
				)

		/**
		 * The provider name must match exactly and is case-sensitive; any name other than facebook
		 * or google returns a request whose fields are all null, including the grant type.
		 */
		fun newInstanceWithSocialProvider(
			socialProvider: String,
			clientId: String,
			clientSecret: String,
			userId: String,
			accessToken: String
		) =
			when(socialProvider) {
				"facebook" -> {
					newInstanceWithSocialFacebook(
						clientId,
						clientSecret,
						userId,
						accessToken
					)
				}
				"google" -> {
					newInstanceWithSocialGoogle(
						clientId,
						clientSecret,
						userId,
						accessToken
					)
				}
				else -> {
					AuthenticationRequest()
				}
			}

		/**
		 * SocialAuthData defaults id_token to access_token, so this Facebook request sends the
		 * same token under both keys.
		 */
		private fun newInstanceWithSocialFacebook(
			clientId: String,
			clientSecret: String,
			userId: String,
			accessToken: String
		) = AuthenticationRequest(
			grantType = "social_login",
			clientId = clientId,
			clientSecret = clientSecret,
			scope = "public,customer",
			socialProviderId = "facebook",
			socialAuthData = SocialAuthData(
				userId = userId,
				accessToken = accessToken
			)
		)

		/**
		 * Google's token goes only into id_token, and access_token stays null.
		 */
		private fun newInstanceWithSocialGoogle(
			clientId: String,
			clientSecret: String,
			userId: String,
			accessToken: String
		) = AuthenticationRequest(
			grantType = "social_login",
			clientId = clientId,
			clientSecret = clientSecret,
			scope = "public,customer",
			socialProviderId = "google",
			socialAuthData = SocialAuthData(
				userId = userId,
				googleToken = accessToken
			)
		)
	}
}
