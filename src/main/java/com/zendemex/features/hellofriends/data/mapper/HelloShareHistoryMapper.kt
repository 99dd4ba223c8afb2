/*
 * Builds the domain InviteHistory from raw HelloShare history the same way as the freebie mapper:
 * it maps items, drops repeated ids and splits the rest by redemption.
 */
package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.HelloShareHistoryRaw
import com.zendemex.features.hellofriends.domain.model.InviteHistory

class HelloShareHistoryMapper(
    private val itemMapper: HelloShareHistoryItemMapper
) {
    fun toDomain(helloShareHistoryRaw: HelloShareHistoryRaw): InviteHistory =
        with(helloShareHistoryRaw) {
            // Ids are compared after the toString conversion, and the first occurrence wins, so
            // count reflects the deduplicated list.
            val mappedItems = itemMapper.toDomain(history).distinctBy { item -> item.id }
            InviteHistory(
                count = mappedItems.size,
                unClaimedInvites = mappedItems.filter { item -> !item.isRedeemed },
                claimedInvites = mappedItems.filter { item -> item.isRedeemed }
            )
        }
}
