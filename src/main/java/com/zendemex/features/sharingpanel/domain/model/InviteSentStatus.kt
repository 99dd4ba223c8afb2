/*
 * Outcome of sending an invite: a bare failure, or a success carrying a freebie count and a
 * discount credit.
 */
package com.zendemex.features.sharingpanel.domain.model

import com.zendemex.core.hellofriends.domain.model.HelloShareDiscountCredit

sealed interface InviteSentStatus {

    object Failure : InviteSentStatus

    data class Success(
        val freebieCount: Int,
        val discountCredit: HelloShareDiscountCredit
    ) : InviteSentStatus
}
