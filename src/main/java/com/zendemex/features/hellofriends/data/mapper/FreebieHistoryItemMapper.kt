/*
 * Maps a list of raw freebie history entries to shared InviteHistoryItem domain objects, one per
 * entry in the same order; an empty list gives an empty list.
 */
package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.FreebieHistoryItemRaw
import com.zendemex.features.hellofriends.domain.model.InviteHistoryItem

class FreebieHistoryItemMapper {
    fun toDomain(list: List<FreebieHistoryItemRaw>): List<InviteHistoryItem> =
        list.map(::toDomain)

    /**
     * Fields copy across unchanged, including the string id.
     */
    private fun toDomain(freebieHistoryItemRaw: FreebieHistoryItemRaw): InviteHistoryItem =
        with(freebieHistoryItemRaw) {
            InviteHistoryItem(
                id = id,
                email = email,
                isEligibleForResend = isEligibleForResend,
                isRedeemed = isRedeemed
            )
        }
}
