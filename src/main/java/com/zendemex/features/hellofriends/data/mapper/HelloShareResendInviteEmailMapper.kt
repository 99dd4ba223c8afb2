package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.HelloShareResendInviteEmailRaw
import com.zendemex.features.hellofriends.domain.model.HelloShareResendInviteEmail
import kotlin.text.toIntOrNull

class HelloShareResendInviteEmailMapper {
    fun toRaw(referralInviteEmail: HelloShareResendInviteEmail) =
        HelloShareResendInviteEmailRaw(
            email = referralInviteEmail.email,
            origName = "${referralInviteEmail.customer.firstName} ${referralInviteEmail.customer.lastName}",
            origId = referralInviteEmail.customer.id.toIntOrNull(),
            origCountry = referralInviteEmail.country.locale,
            platform = "android"
        )
}
