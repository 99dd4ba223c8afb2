/*
 * Declares resending of an invite by id, separately for freebie and HelloShare invites. Each
 * method takes its own email model and returns a Single, and the HelloShare variant yields a
 * String.
 */
package com.zendemex.features.hellofriends.domain

import com.zendemex.features.hellofriends.domain.model.FreebieResendInvite
import com.zendemex.features.hellofriends.domain.model.FreebieResendInviteEmail
import com.zendemex.features.hellofriends.domain.model.HelloShareResendInviteEmail
import io.reactivex.rxjava3.core.Single

interface ResendInviteRepository {
    fun resendFreebieInvite(id: String, freebieResendInviteEmail: FreebieResendInviteEmail): Single<FreebieResendInvite>
    fun resendHelloShareInvite(id: String, helloShareResendInviteEmail: HelloShareResendInviteEmail): Single<String>
}
