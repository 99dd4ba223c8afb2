/*
 * Contract for sending the two kinds of referral invite, each answering with one asynchronous
 * result or an error.
 */
package com.zendemex.sharingpanel.domain

import com.zendemex.sharingpanel.domain.model.FreebieInvite
import com.zendemex.sharingpanel.domain.model.FreebieReferralInviteEmail
import com.zendemex.sharingpanel.domain.model.HelloShareReferralInviteEmail

import io.reactivex.rxjava3.core.Single

interface ReferralInviteRepository {
    fun freebieInvite(referralInviteEmail: FreebieReferralInviteEmail): Single<FreebieInvite>
    /**
     * Answers with a plain String rather than a model, unlike the freebie invite.
     */
    fun helloShareInvite(referralInviteEmail: HelloShareReferralInviteEmail): Single<String>
}
