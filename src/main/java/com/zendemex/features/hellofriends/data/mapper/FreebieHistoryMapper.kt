/*
 * Builds the domain InviteHistory from raw freebie history by mapping its items, dropping repeated
 * ids and splitting the rest by redemption.
 */
package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.FreebieHistoryRaw
import com.zendemex.features.hellofriends.domain.model.InviteHistory

class FreebieHistoryMapper(
    private val itemMapper: FreebieHistoryItemMapper
) {
    fun toDomain(freebieHistoryRaw: FreebieHistoryRaw): InviteHistory =
        with(freebieHistoryRaw) {
            // Keeps the first entry for each id, so five raw items sharing two ids give a count of
            // 2.
            val mappedItems = itemMapper.toDomain(items).distinctBy { it.id }
            InviteHistory(
                count = mappedItems.size,
                unClaimedInvites = mappedItems.filter { item -> !item.isRedeemed },
                claimedInvites = mappedItems.filter { item -> item.isRedeemed }
            )
        }
}
