/*
 * Turns the raw freebie resend response into the domain FreebieResendInvite, keeping only its id.
 */
package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.FreebieResendInviteRaw
import com.zendemex.features.hellofriends.domain.model.FreebieResendInvite

class FreebieResendInviteMapper {
    fun toDomain(freebieResendInviteRaw: FreebieResendInviteRaw) =
        FreebieResendInvite(id = freebieResendInviteRaw.id)
}
