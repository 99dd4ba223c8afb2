/*
 * Builds the share invite request body from the domain request. Customer data is combined into a
 * full name and a numeric id, and the platform is always tagged as android.
 */
package com.zendemex.sharingpanel.data.mapper

import com.zendemex.sharingpanel.data.model.HelloShareReferralInviteEmailRaw
import com.zendemex.sharingpanel.domain.model.HelloShareReferralInviteEmail

class HelloShareReferralInviteEmailMapper {
    fun toRaw(
        referralInviteEmail: HelloShareReferralInviteEmail
    ): HelloShareReferralInviteEmailRaw {
        return HelloShareReferralInviteEmailRaw(
            email = referralInviteEmail.email,
            customerFullName = "${referralInviteEmail.customer.firstName} ${referralInviteEmail.customer.lastName}",
            customerId = referralInviteEmail.customer.id.toIntOrNull(),
            locale = referralInviteEmail.country.locale,
            platform = "android"
        )
    }
}
