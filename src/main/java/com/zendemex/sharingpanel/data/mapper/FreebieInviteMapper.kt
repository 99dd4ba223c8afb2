/*
 * Converts the raw freebie invite response into the domain invite, carrying over only its id.
 */
package com.zendemex.sharingpanel.data.mapper

import com.zendemex.sharingpanel.data.model.FreebieInviteRaw
import com.zendemex.sharingpanel.domain.model.FreebieInvite

class FreebieInviteMapper {
    fun toDomain(freebieInviteRaw: FreebieInviteRaw): FreebieInvite =
        FreebieInvite(id = freebieInviteRaw.id)
}
