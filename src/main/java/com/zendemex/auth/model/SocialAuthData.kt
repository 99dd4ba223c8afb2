package com.zendemex.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Holds a social user id and token, and id_token defaults to whatever access_token holds.
 */
data class SocialAuthData(
	@SerializedName("user_id") val userId: String?,
	@SerializedName("access_token") val accessToken: String? = null,
	@SerializedName("id_token") val googleToken: String? = accessToken
)
