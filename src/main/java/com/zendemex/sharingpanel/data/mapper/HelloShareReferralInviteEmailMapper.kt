package com.zendemex.sharingpanel.data.mapper

import com.zendemex.sharingpanel.data.model.HelloShareReferralInviteEmailRaw
import com.zendemex.sharingpanel.domain.model.HelloShareReferralInviteEmail

class HelloShareReferralInviteEmailMapper {
    fun toRaw(
        referralInviteEmail: HelloShareReferralInviteEmail
    ): HelloShareReferralInviteEmailRaw {
        return HelloShareReferralInviteEmailRaw(
            email = referralInviteEmail.email,
            firstName = "${referralInviteEmail.customer.firstName} ${referralInviteEmail.customer.lastName}",
            id = referralInviteEmail.customer.id.toIntOrNull(),
            locale = referralInviteEmail.country.locale,
            platform = "android"
        )
    }
}
