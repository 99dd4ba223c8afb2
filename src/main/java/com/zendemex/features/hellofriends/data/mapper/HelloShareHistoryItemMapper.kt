/*
 * Maps raw HelloShare referral entries, in order, to the same item type the freebie history uses.
 */
package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.HelloShareHistoryItemRaw
import com.zendemex.features.hellofriends.domain.model.InviteHistoryItem

class HelloShareHistoryItemMapper {
    fun toDomain(list: List<HelloShareHistoryItemRaw>): List<InviteHistoryItem> =
        list.map(::toDomain)

    private fun toDomain(helloShareHistoryItemRaw: HelloShareHistoryItemRaw): InviteHistoryItem =
        with(helloShareHistoryItemRaw) {
            // The raw id goes through toString so it matches the string ids of freebie items;
            // refereeEmail becomes email.
            InviteHistoryItem(
                id = id.toString(),
                email = refereeEmail,
                isEligibleForResend = isEligibleForResend,
                isRedeemed = isRedeemed
            )
        }
}
