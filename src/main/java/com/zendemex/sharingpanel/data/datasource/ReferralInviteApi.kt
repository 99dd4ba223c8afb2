/*
 * Declares the two invite endpoints as Retrofit POST calls. Each sends its raw model as the
 * request body and returns an RxJava Single.
 */
package com.zendemex.sharingpanel.data.datasource

import com.zendemex.sharingpanel.data.model.FreebieInviteRaw
import com.zendemex.sharingpanel.data.model.FreebieReferralInviteEmailRaw
import com.zendemex.sharingpanel.data.model.HelloShareReferralInviteEmailRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ReferralInviteApi {

    @POST("v3/freebies/invite")
    fun freebieInvite(
        @Body referralInviteEmail: FreebieReferralInviteEmailRaw
    ): Single<FreebieInviteRaw>

    /**
     * The response is read as a plain String, which the repository hands to its callers unchanged.
     */
    @POST("helloshare/invite")
    fun helloShareInvite(
        @Body referralInviteEmail: HelloShareReferralInviteEmailRaw
    ): Single<String>
}
