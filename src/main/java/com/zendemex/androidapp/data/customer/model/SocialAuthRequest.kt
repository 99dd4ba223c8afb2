/*
 * Pairs a social provider id with its auth data for Gson under snake_case keys; both may be null.
 */
package com.zendemex.androidapp.data.customer.model

import com.google.gson.annotations.SerializedName
import com.zendemex.auth.model.SocialAuthData

data class SocialAuthRequest(
    @SerializedName("social_provider_id")
    private val socialProviderId: String?,
    @SerializedName("social_auth_data")
    private val socialAuthData: SocialAuthData?
)
