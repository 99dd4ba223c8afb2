/*
 * Wraps the domain resend email's address in the raw body sent when resending a freebie invite.
 */
package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.FreebieResendInviteEmailRaw
import com.zendemex.features.hellofriends.domain.model.FreebieResendInviteEmail

class FreebieResendInviteEmailMapper {
    fun toRaw(freebieResendInviteEmail: FreebieResendInviteEmail) =
        FreebieResendInviteEmailRaw(freebieResendInviteEmail.email)
}
