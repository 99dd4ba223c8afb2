package com.zendemex.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Authentication class represents the access token details
 *
 * accessToken: The access token remains active until it expires. When an access
 * token expires, it is invalidated
 * tokenType: The type of the token
 * expiresIn: The seconds left to expire the token
 * refreshToken: A token to refresh the access token
 * creationTime: The access token creation time
 * isClient: indicates if the access token was issued to the client rather than to a user
 */
data class Authentication(
		@SerializedName("access_token") val accessToken: String?,
		@SerializedName("token_type") val tokenType: String?,
		@SerializedName("expires_in") val expiresIn: String?,
		@SerializedName("refresh_token") val refreshToken: String?,
		val creationTime: Long,
		val isClient: Boolean
)
