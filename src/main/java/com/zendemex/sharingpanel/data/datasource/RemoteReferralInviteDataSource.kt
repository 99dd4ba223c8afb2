/*
 * Forwards each raw invite request to the API and returns the resulting Single unchanged, adding
 * no scheduling, retries or error handling. The repository does the mapping of inputs and errors
 * around it.
 */
package com.zendemex.sharingpanel.data.datasource

import com.zendemex.sharingpanel.data.model.FreebieInviteRaw
import com.zendemex.sharingpanel.data.model.FreebieReferralInviteEmailRaw
import com.zendemex.sharingpanel.data.model.HelloShareReferralInviteEmailRaw
import io.reactivex.rxjava3.core.Single

class RemoteReferralInviteDataSource(private val api: ReferralInviteApi) {

    fun freebieInvite(
        referralInviteEmail: FreebieReferralInviteEmailRaw
    ): Single<FreebieInviteRaw> {
        return api.freebieInvite(referralInviteEmail)
    }

    fun helloShareInvite(
        referralInviteEmail: HelloShareReferralInviteEmailRaw
    ): Single<String> {
        return api.helloShareInvite(referralInviteEmail)
    }
}
