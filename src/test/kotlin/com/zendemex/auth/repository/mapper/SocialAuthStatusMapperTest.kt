/*
 * Checks SocialAuthStatusMapper.toAuthStatus against hand-built Retrofit responses. The success
 * code picks between an existing and a new social sign-up, and a failed response becomes an Error
 * whose reason depends on the JSON error_code in its body.
 */
package com.zendemex.auth.repository.mapper

import com.zendemex.auth.api.domain.model.SocialAuthStatus
import com.zendemex.auth.api.domain.model.SocialAuthStatus.ErrorReason
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class SocialAuthStatusMapperTest {

    private val mapper = SocialAuthStatusMapper()

    /**
     * Builds a failed 403 response whose error body is JSON, the form the mapper reads error_code
     * from.
     */
    private fun forbidden(body: String) =
        Response.error<Void>(403, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun `200 is an existing social account and 201 a new sign-up`() {
        assertEquals(SocialAuthStatus.ExistingSocialSignUp, mapper.toAuthStatus(Response.success<Void>(200, null)))
        assertEquals(SocialAuthStatus.NewSocialSignUp, mapper.toAuthStatus(Response.success<Void>(201, null)))
    }

    @Test
    fun `a 403 is not allowed only with the association error code, otherwise no account`() {
        // The extra field shows that other body fields do not stop error_code from matching.
        val notAllowed = forbidden(
            """{"error_code":"SOCIAL_LOGIN_ACCOUNT_ASSOCIATION_NOT_ALLOWED_UNAUTHENTICATED_USER","extra":1}"""
        )
        assertEquals(SocialAuthStatus.Error(ErrorReason.NOT_ALLOWED), mapper.toAuthStatus(notAllowed))
        assertEquals(SocialAuthStatus.Error(ErrorReason.NO_ACCOUNT), mapper.toAuthStatus(forbidden("""{"error_code":"OTHER"}""")))
        // A 500 with an empty body and no content type also maps to NO_ACCOUNT rather than
        // failing, so any failure without the association code ends there.
        assertEquals(
            SocialAuthStatus.Error(ErrorReason.NO_ACCOUNT),
            mapper.toAuthStatus(Response.error<Void>(500, "".toResponseBody(null))),
        )
    }
}
