/*
 * Retrofit contract for two POST calls that resend an invite. Each puts the invite id in the path
 * and serializes an email model as the body.
 */
package com.zendemex.features.hellofriends.data.datasource

import com.zendemex.features.hellofriends.data.model.FreebieResendInviteEmailRaw
import com.zendemex.features.hellofriends.data.model.FreebieResendInviteRaw
import com.zendemex.features.hellofriends.data.model.HelloShareResendInviteEmailRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ResendInviteApi {
    @POST("referral/freebies/resend_invite/{id}")
    fun resendFreebieInvite(
        @Path("id") id: String,
        @Body freebieResendInviteEmailRaw: FreebieResendInviteEmailRaw
    ): Single<FreebieResendInviteRaw>
    /**
     * The response body is read as a String, so the converter registered with Retrofit must
     * support String.
     */
    @POST("helloshare/referrals/{id}/resend")
    fun resendHelloShareInvite(
        @Path("id") id: String,
        @Body helloShareResendInviteEmailRaw: HelloShareResendInviteEmailRaw
    ): Single<String>
}
