/*
 * Maps the HTTP status of a social sign-up call to a status: 200 means an existing sign-up, 201 a
 * new one, and any other code is an error. A 403 body is decoded from JSON, and only the matching
 * error code gives NOT_ALLOWED; everything else gives NO_ACCOUNT.
 */
package com.zendemex.auth.repository.mapper

import com.zendemex.auth.api.domain.model.SocialAuthStatus
import com.zendemex.auth.api.domain.model.SocialAuthStatus.ErrorReason
import com.zendemex.auth.model.raw.SocialAuthErrorBodyRaw
import com.zendemex.serialization.getJson
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Response

class SocialAuthStatusMapper {

    fun toAuthStatus(response: Response<Void>): SocialAuthStatus =
        when (response.code()) {
            HttpURLConnection.HTTP_OK ->
                SocialAuthStatus.ExistingSocialSignUp
            HttpURLConnection.HTTP_CREATED ->
                SocialAuthStatus.NewSocialSignUp
            HttpURLConnection.HTTP_FORBIDDEN -> {
                val errorBodyRaw = parseErrorBody(response.errorBody())
                // A missing body gives null here, so the result falls to NO_ACCOUNT.
                if (errorBodyRaw?.errorCode == NOT_ALLOWED_ERROR_CODE) {
                    SocialAuthStatus.Error(ErrorReason.NOT_ALLOWED)
                } else {
                    SocialAuthStatus.Error(ErrorReason.NO_ACCOUNT)
                }
            }
            else -> {
                SocialAuthStatus.Error(ErrorReason.NO_ACCOUNT)
            }
        }

    private fun parseErrorBody(errorBody: ResponseBody?): SocialAuthErrorBodyRaw? {
        return errorBody?.let {
            // string() reads the body stream, which can be read only once, and malformed JSON
            // makes the decoder throw out of toAuthStatus.
            getJson().decodeFromString<SocialAuthErrorBodyRaw>(
                it.string()
            )
        }
    }

    private companion object {
        const val NOT_ALLOWED_ERROR_CODE = "SOCIAL_LOGIN_ACCOUNT_ASSOCIATION_NOT_ALLOWED_UNAUTHENTICATED_USER"
    }
}
