/*
 * Builds the raw HelloShare resend request body from a domain resend email.
 */
package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.HelloShareResendInviteEmailRaw
import com.zendemex.features.hellofriends.domain.model.HelloShareResendInviteEmail
import kotlin.text.toIntOrNull

class HelloShareResendInviteEmailMapper {
    /**
     * Joins first and last name with one space. toIntOrNull turns "123" into 123 but "abc" into
     * null, and platform is always android.
     */
    fun toRaw(referralInviteEmail: HelloShareResendInviteEmail) =
        HelloShareResendInviteEmailRaw(
            email = referralInviteEmail.email,
            customerFullName = "${referralInviteEmail.customer.firstName} ${referralInviteEmail.customer.lastName}",
            customerId = referralInviteEmail.customer.id.toIntOrNull(),
            locale = referralInviteEmail.country.locale,
            platform = "android"
        )
}
