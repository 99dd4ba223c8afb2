/*
 * Builds the freebie invite request body from a domain email request. The nested country is
 * flattened into separate country code and locale fields, matching the three-field raw model.
 */
package com.zendemex.sharingpanel.data.mapper

import com.zendemex.sharingpanel.data.model.FreebieReferralInviteEmailRaw
import com.zendemex.sharingpanel.domain.model.FreebieReferralInviteEmail

class FreebieReferralInviteEmailMapper {
    fun toRaw(
        referralInviteEmail: FreebieReferralInviteEmail
    ): FreebieReferralInviteEmailRaw {
        return FreebieReferralInviteEmailRaw(
            email = referralInviteEmail.email,
            country = referralInviteEmail.country.code,
            locale = referralInviteEmail.country.locale
        )
    }
}
