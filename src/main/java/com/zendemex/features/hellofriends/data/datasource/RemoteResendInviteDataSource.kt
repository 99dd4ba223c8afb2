/*
 * Forwards resend-invite requests to ResendInviteApi. Callers build the raw email bodies first,
 * since the resend-email mappers produce these types, and get back raw Singles.
 */
package com.zendemex.features.hellofriends.data.datasource

import com.zendemex.features.hellofriends.data.model.FreebieResendInviteEmailRaw
import com.zendemex.features.hellofriends.data.model.FreebieResendInviteRaw
import com.zendemex.features.hellofriends.data.model.HelloShareResendInviteEmailRaw
import io.reactivex.rxjava3.core.Single

class RemoteResendInviteDataSource(
    private val resendInviteApi: ResendInviteApi
) {
    fun resendFreebieInvite(id: String, emailRaw: FreebieResendInviteEmailRaw): Single<FreebieResendInviteRaw> =
        resendInviteApi.resendFreebieInvite(id, emailRaw)

    /**
     * The HelloShare resend yields the response body as a plain String rather than a model.
     */
    fun resendHelloShareInvite(id: String, emailRaw: HelloShareResendInviteEmailRaw): Single<String> =
        resendInviteApi.resendHelloShareInvite(id, emailRaw)
}
